package com.lorvavo.flexilogger

/**
 * Splits into pieces of at most maxLength characters, e.g. 9000 characters gives 4000, 4000 and
 * 1000. An empty string gives an empty list. maxLength must be positive.
 */
fun String.chopDown(maxLength: Int = 4000): List<String> {
    val list = mutableListOf<String>()
    var p = 0
    var p2 = maxLength

    while (p < length) {
        if (p2 > length) {
            p2 = length
        }

        list.add(this.substring(p, p2))

        p = p2
        p2 += maxLength
    }

    return list
}
