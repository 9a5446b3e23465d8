package com.lorvavo.datastructures.concurrent

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * A first-in first-out queue guarded by a read/write lock. Subclasses may work on [list] directly
 * while they hold [writeLock].
 */
open class ThreadSafeQueue<T> @JvmOverloads constructor(initialCapacity: Int = 10) {

    private val lock = ReentrantReadWriteLock()
    private val readLock: Lock = lock.readLock()
    protected val writeLock: Lock = lock.writeLock()
    private val notEmpty: Condition = writeLock.newCondition()

    protected val list: ArrayList<T> = ArrayList(initialCapacity)

    /**
     * Adds the item at the tail and wakes one waiting [dequeueBlocking]. Returns false when the
     * item was not added.
     */
    open fun enqueue(item: T): Boolean = writeLock.withLock {
        list.add(item)
        notEmpty.signal()
        true
    }

    /**
     * Takes the head item, or null when the queue is empty.
     */
    fun dequeue(): T? = writeLock.withLock {
        if (list.isEmpty()) null else list.removeAt(0)
    }

    /**
     * Waits up to [timeoutSeconds] for an item; null when none arrived in that time.
     */
    @Throws(InterruptedException::class)
    fun dequeueBlocking(timeoutSeconds: Long): T? = writeLock.withLock {
        var nanos = TimeUnit.SECONDS.toNanos(timeoutSeconds)
        while (list.isEmpty()) {
            if (nanos <= 0L) return null
            nanos = notEmpty.awaitNanos(nanos)
        }
        list.removeAt(0)
    }

    fun remove(item: T): Boolean = writeLock.withLock { list.remove(item) }

    fun isEmpty(): Boolean = readLock.withLock { list.isEmpty() }
}
