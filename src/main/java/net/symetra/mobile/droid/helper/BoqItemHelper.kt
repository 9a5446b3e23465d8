package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.BoqItemDao
import net.symetra.mobile.droid.model.BoqItem

/**
 * BOQ表操作辅助类
 *
 * @param context application context
 */
class BoqItemHelper(context: Context) {
    /**
     * BOQ表操作数据访问类实例
     */
    var dao: BoqItemDao = AppDatabase.getDb(context).boqDao

    /**
     * 保存BOQ表单项
     * 协程异步模式
     *
     * @param boqItem 需要保存的表单项
     */
    fun saveBoqItem(boqItem: BoqItem) {
        // Each call starts a new scope with no tie to any lifecycle, so this returns at once and
        // the insert cannot be cancelled or awaited. A failure is not reported back to the caller.
        CoroutineScope(DispatchersHelper.IO).launch {
            saveBoqItemNow(boqItem)
        }
    }

    /**
     * 保存BOQ表单项
     * 协程同步模式
     *
     * @param selectedBoqItem 需要保存的表单项
     */
    private suspend fun saveBoqItemNow(selectedBoqItem: BoqItem) {
        dao.insert(selectedBoqItem)
    }

    /**
     * 保存BOQ表单项
     * 协程同步模式
     *
     * @param boqItems 需要保存的表单项
     */
    suspend fun saveBoqItemNow(boqItems: List<BoqItem>) {
        // This runs in the caller's context. The async wrappers launch it on IO first.
        dao.insert(boqItems)
    }

    /**
     * 保存BOQ表单项
     * 协程异步模式
     *
     * @param boqItems 需要保存的表单项
     * @param callback 存储后执行的函数
     */
    fun saveBoqItem(boqItems: List<BoqItem>, callback: () -> Unit) {
        CoroutineScope(DispatchersHelper.IO).launch {
            saveBoqItemNow(boqItems)
            // The callback runs on the main dispatcher, and only after the insert has finished. If
            // the insert throws, the callback never runs.
            withContext(DispatchersHelper.main) {
                callback()
            }
        }
    }

    /**
     * 保存BOQ表单项
     * 协程异步模式
     *
     * @param boqItems 需要保存的表单项
     */
    fun saveBoqItems(boqItems: List<BoqItem>) {
        CoroutineScope(DispatchersHelper.IO).launch {
            saveBoqItemNow(boqItems)
        }
    }

    /**
     * 删除BOQ表全部内容
     * 协程同步模式
     *
     */
    suspend fun deleteAllItemsNow() {
        // This runs in the caller's context with no dispatcher switch.
        dao.deleteAll()
    }

    /**
     * 通过关键词和物料组查询BOQ表
     * 协程异步模式
     *
     * @param phrase 需要查询的关键词
     * @param categories 需要筛选的物料组
     * @param callback 该方法执行后需要继续执行的函数
     */
    fun getBoqItemsByPhraseFilterCategory(
        phrase: String,
        categories: String,
        callback: (List<BoqItem>) -> Unit
    ) {
        CoroutineScope(DispatchersHelper.IO).launch {
            val list = getBoqItemsByPhraseFilterCategoryNow(phrase, categories)
            withContext(DispatchersHelper.main) {
                // The result list is handed to the callback on the main dispatcher.
                callback(list)
            }
        }
    }

    /**
     * 更新BOQ表项
     * 协程同步模式
     *
     * @param item 需要更新的BOQ表项
     */
    suspend fun updateBoqItem(item: BoqItem): Int {
        return withContext(DispatchersHelper.IO) {
            dao.update(item)
        }
    }

    /**
     * 通过关键词和物料组查询BOQ表
     * 协程同步模式
     *
     * @param phrase 需要查询的关键词
     * @param categories 需要筛选的物料组列表
     */
    suspend fun getBoqItemsByPhraseFilterCategoryNow(
        phrase: String,
        categories: Array<String>
    ): List<BoqItem> {
        return withContext(DispatchersHelper.IO) {
            dao.loadByPhraseFilterCategory(phrase, categories)
        }
    }

    /**
     * 通过关键词和物料组查询BOQ表
     * 协程同步模式
     *
     * @param phrase 需要查询的关键词
     * @param categories 需要筛选的物料组
     */
    suspend fun getBoqItemsByPhraseFilterCategoryNow(
        phrase: String,
        categories: String,
    ): List<BoqItem> {
        return dao.loadByPhraseFilterCategory(phrase, arrayOf(categories))
    }

    /**
     * 通过ID批量查询BOQ表内容
     * 协程异步模式
     *
     * @param ids ID列表
     * @param callback 执行后所需继续执行的函数
     */
    fun getBoqItemsAllByIds(ids: LongArray, callback: (List<BoqItem>) -> Unit) {
        CoroutineScope(DispatchersHelper.IO).launch {
            val list = getBoqItemsAllByIdsNow(ids)
            withContext(DispatchersHelper.main) {
                callback(list)
            }
        }
    }

    /**
     * 通过ID批量查询BOQ表内容
     * 协程同步模式
     *
     * @param ids ID列表
     * @return 符合筛选条件的BOQ表列表
     */
    private suspend fun getBoqItemsAllByIdsNow(ids: LongArray): List<BoqItem> {
        return withContext(DispatchersHelper.IO) {
            dao.loadAllByIds(ids)
        }
    }

    /**
     * 通过ID删除BOQ表内容
     * 协程异步模式
     *
     * @param item 需要删除的项目
     */
    fun deleteItemById(item: BoqItem) {
        CoroutineScope(DispatchersHelper.IO).launch {
            // The Int returned by the delete is discarded here.
            deleteItemByIdNow(item)
        }
    }

    /**
     * 通过ID删除BOQ表内容
     * 协程同步模式
     *
     * @param item 需要删除的项目
     */
    private suspend fun deleteItemByIdNow(item: BoqItem): Int {
        return withContext(DispatchersHelper.IO) {
            dao.delete(item)
        }
    }

    /**
     * 通过ID删除BOQ表内容
     * 协程异步模式
     *
     * @param item 需要删除的项目列表
     */
    fun deleteItemsById(item: List<BoqItem>) {
        CoroutineScope(DispatchersHelper.IO).launch {
            // The Int returned by the delete is discarded here.
            deleteItemsByIdNow(item)
        }
    }

    /**
     * 通过ID删除BOQ表内容
     * 协程同步模式
     *
     * @param item 需要删除的项目列表
     */
    private suspend fun deleteItemsByIdNow(item: List<BoqItem>): Int {
        return withContext(DispatchersHelper.IO) {
            dao.delete(item)
        }
    }

}
