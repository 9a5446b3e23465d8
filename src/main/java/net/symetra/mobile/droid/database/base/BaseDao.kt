package net.symetra.mobile.droid.database.base

/**
 * Marks a DAO that declares its own insert, update and delete methods for [T] instead of taking
 * them from [BaseDaoInserts], [BaseDaoUpdates] and [BaseDaoDeletes].
 */
interface BaseDao<T>
