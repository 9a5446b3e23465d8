/*
 * Checks that enqueueing a value already queued returns false, that values leave in the order they
 * were enqueued, and that dequeue on an empty queue returns null.
 */
package com.lorvavo.datastructures.concurrent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ThreadSafeUniqueQueueTest {

    @Test
    fun dropsRepeatsAndKeepsOrder() {
        val queue = ThreadSafeUniqueQueue<Long>()
        queue.enqueue(4L)
        queue.enqueue(9L)
        assertFalse(queue.enqueue(4L))
        assertEquals(4L, queue.dequeue())
        assertEquals(9L, queue.dequeueBlocking(1))
        assertNull(queue.dequeue())
    }
}
