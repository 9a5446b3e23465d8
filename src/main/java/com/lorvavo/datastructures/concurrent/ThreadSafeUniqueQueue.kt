package com.lorvavo.datastructures.concurrent

import kotlin.concurrent.withLock

/**
 * A [ThreadSafeQueue] that holds each item at most once: enqueuing an item already queued leaves
 * the queue unchanged.
 */
open class ThreadSafeUniqueQueue<T> : ThreadSafeQueue<T> {

    constructor() : super()
    constructor(initialCapacity: Int) : super(initialCapacity)

    override fun enqueue(item: T): Boolean = writeLock.withLock {
        if (list.contains(item)) false else super.enqueue(item)
    }
}
