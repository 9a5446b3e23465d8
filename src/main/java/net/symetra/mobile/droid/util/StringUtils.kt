/*
 * Upper-cases the first character of each space-separated word and leaves the rest of each word
 * unchanged.
 */
package net.symetra.mobile.droid.util

import java.util.Locale

object StringUtils {

    fun capitalizeWords(input: String): String {
        return input.split(" ").joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                // Locale.ROOT keeps the result the same whatever the device locale.
                word.substring(0, 1).uppercase(Locale.ROOT) + word.substring(1)
            } else {
                word
            }
        }
    }
}
