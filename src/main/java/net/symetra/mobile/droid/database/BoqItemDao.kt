/*
 * Room DAO for bill-of-quantity items. Flow queries return observable lists and searches, and
 * suspend queries handle one-off loads. One default method filters phrase results by category name
 * in Kotlin.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.BoqItem

@Dao
interface BoqItemDao
    : BaseDaoInserts<BoqItem>, BaseDaoUpdates<BoqItem>,
    BaseDaoDeletes<BoqItem> {

    @Query("SELECT * FROM $MYTABLE")
    fun loadAllFlow(): Flow<List<BoqItem>>

    // One pattern is bound to all four columns, and no wildcards are added here, so callers must
    // supply any % signs. A row matches when any one of the columns matches.
    @Query("""
        select * from $MYTABLE 
        where upper(name) like :searchQuery
        or upper(longDescription) like :searchQuery 
        or upper(supplierId) like :searchQuery 
        or supplierCatNum like :searchQuery 
    """)
    fun searchOrFindBOQItemsFlow(searchQuery: String): Flow<List<BoqItem>>

    @Query("""
        select * from $MYTABLE 
        where upper(categoriesData) like :category
    """)
    fun loadByCategoryFlow(category: String): Flow<List<BoqItem>>

    // A row is returned only when make, categoriesData and sizeName all match the same pattern.
    @Query("""
        select * from $MYTABLE 
        where upper(make) like :category AND upper(categoriesData) like :category AND upper(sizeName) like :category
    """)
    fun loadByMakeAndSizeFlow(category: String): Flow<List<BoqItem>>

    @Query("SELECT * FROM $MYTABLE WHERE id IN (:ids)")
    suspend fun loadAllByIds(ids: LongArray): List<BoqItem>

    @Query("SELECT COUNT(id) FROM $MYTABLE")
    suspend fun getCount(): Int

    // The phrase is wrapped in % here, so callers pass plain text. A % or _ inside the phrase
    // still acts as a wildcard.
    @Query("SELECT * FROM $MYTABLE WHERE name LIKE '%' || :phrase  || '%'")
    suspend fun loadByPhrase(phrase: String): List<BoqItem>

    // Loads by phrase, then keeps the items that have at least one category name equal, ignoring
    // case, to an entry of categories. For example, ["plumbing"] keeps an item whose categories
    // include "Plumbing". An empty array returns the phrase results unfiltered.
    suspend fun loadByPhraseFilterCategory(phrase: String, categories: Array<String>): List<BoqItem> {
        val boqItemsList = this.loadByPhrase(phrase)
        if(categories.isNotEmpty()) {
            val filteredList = mutableListOf<BoqItem>()
            // Each item is added once, as soon as one of its categories matches
            boqItemsList.forEach {boqItem ->
                val matches = categories.any { category ->
                    boqItem.categories.any { boqCategory ->
                        boqCategory.name.equals(category, true)
                    }
                }
                if (matches) {
                    filteredList.add(boqItem)
                }
            }
            return filteredList
        }else {
            return boqItemsList
        }
    }

    // Matches the whole name, ignoring case. If several rows match, LIMIT 1 returns one of them,
    // and null is returned when none match.
    @Query("select * from $MYTABLE where upper(name) = upper(:boqName) LIMIT 1")
    suspend fun findBoqByName(boqName: String): BoqItem?

    @Query("delete from $MYTABLE")
    suspend fun deleteAll()

    companion object {
        const val MYTABLE = AppDatabase.TABLE_BILL_OF_QUANTITY_ITEM
    }
}
