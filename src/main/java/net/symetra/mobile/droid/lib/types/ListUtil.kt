/*
 * Small list helpers that copy an array into a mutable list and split a list into consecutive
 * chunks.
 */
package net.symetra.mobile.droid.lib.types

object ListUtil {
    @JvmStatic
    fun <T> toList(array: Array<T>?): MutableList<T> {
        val list: MutableList<T> = ArrayList<T>(array?.size ?: 0)

        for (item: T in array!!) {
            list.add(item)
        }

        return list
    }

    @JvmStatic
    fun <T> splitList(itemsPerList: Int, list: List<T>): MutableList<MutableList<T>> {
        val finalList: MutableList<MutableList<T>> = ArrayList()
        val tempList: MutableList<T> = ArrayList<T>()
        tempList.addAll(list)
        var finalListIndex = 0
        while (tempList.isNotEmpty()) {
            finalList.add(finalListIndex, ArrayList())
            var j = 0
            while (j < itemsPerList && tempList.isNotEmpty()) {
                finalList.get(finalListIndex).add(tempList.removeAt(0))
                j++
            }
            finalListIndex++
        }
        return finalList
    }
}
