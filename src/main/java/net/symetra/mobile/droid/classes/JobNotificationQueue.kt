/*
 * Keeps a thread-safe queue of unique Long ids that can be written out as a JSON array and rebuilt
 * from one. Adding with a Context also sends a local "ACTION.CHECK.QUEUES" broadcast. join and
 * build both touch the list while holding the write lock.
 */
package net.symetra.mobile.droid.classes

import android.content.Context
import android.content.Intent

import com.lorvavo.datastructures.concurrent.ThreadSafeUniqueQueue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kotlin.concurrent.withLock

import net.symetra.mobile.droid.util.Notify

class JobNotificationQueue: ThreadSafeUniqueQueue<Long> {

    private val LIST_OF_LONG_TYPE: Type = object : TypeToken<List<Long>>() {}.type

    constructor(): super()
    constructor(initialCapacity: Int): super(initialCapacity)

    /**
     * The id is queued before the broadcast goes out, so any listener the broadcast wakes finds it
     * in the queue.
     */
    fun enqueue(item: Long, context: Context)
    {
        enqueue(item)
        Notify
            .with(context)
            .localBroadcast()
            .send(Intent("ACTION.CHECK.QUEUES"))
    }

    fun join(): String
    {
        // This value is returned unchanged when the list is null.
        var s = "[]"

        writeLock.withLock {
                    if (list != null)
                    {
                        // remove any nulls
                        list.removeAll { it == null }
                        s = Gson().toJson(list)
                    }
                }

        return s
    }

    fun build(json: String) {
        writeLock.withLock {
                    val list: List<Long> = Gson().fromJson(json, LIST_OF_LONG_TYPE)
                    list.forEach { item ->

                        if (!this.list.contains(item))
                            this.list.add(item)
                    }
                }
    }
}
