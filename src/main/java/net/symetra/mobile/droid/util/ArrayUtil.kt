package net.symetra.mobile.droid.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object ArrayUtil {

    /**
     * The items' text joined by the separator, e.g. [1, 2, 3] with "," gives "1,2,3".
     */
    @JvmStatic
    fun join(array: Array<*>, separator: String): String = array.joinToString(separator)

    @JvmStatic
    fun join(items: Iterable<*>, separator: String): String = items.joinToString(separator)

    /**
     * False for a null array.
     */
    @JvmStatic
    fun <T> arrayContains(array: Array<T>?, value: T): Boolean = array?.contains(value) ?: false

    /**
     * A new array of the given element type: the old items, then the new one.
     */
    @JvmStatic
    fun <T> add(type: Class<T>, array: Array<T>, item: T): Array<T> {
        @Suppress("UNCHECKED_CAST")
        val result = java.lang.reflect.Array.newInstance(type, array.size + 1) as Array<T>
        System.arraycopy(array, 0, result, 0, array.size)
        result[array.size] = item
        return result
    }

    /**
     * A copy of the list and of every item in it, made by serializing them. Null when an item
     * cannot be serialized.
     */
    @JvmStatic
    fun <T : Serializable> deepCopy(items: List<T>): List<T>? {
        return try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(ArrayList(items)) }
            ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
                @Suppress("UNCHECKED_CAST")
                it.readObject() as List<T>
            }
        } catch (e: Exception) {
            null
        }
    }
}
