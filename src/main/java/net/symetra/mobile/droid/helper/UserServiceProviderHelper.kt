/*
 * Reads and saves user service provider records through the UserServiceProviderDao of AppDatabase,
 * and builds those records from ResponseServiceProvider network models. Each lookup or save has
 * two forms: a "Now" method that calls the DAO directly, and a callback form that runs the "Now"
 * method in a new coroutine on DispatchersHelper.DB. The skills and regions lookups read the full
 * provider record and return only one of its lists.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.UserServiceProviderDao
import net.symetra.mobile.droid.database.tables.UserServiceProvider
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseServiceProvider

class UserServiceProviderHelper private constructor(context: Context) {

    private val serviceProviderDao: UserServiceProviderDao =
        AppDatabase.getDb(context).userServiceProviderDao

    fun getServiceProvider(serviceProviderId: Long, callback: (UserServiceProvider?) -> Unit) {
        // The lookup runs in a new coroutine on DispatchersHelper.DB, and the callback is
        // invoked from that coroutine rather than from the calling code.
        CoroutineScope(DispatchersHelper.DB).launch {
            callback.invoke(getServiceProviderNow(serviceProviderId))
        }
    }

    /**
     * Queries the DAO on the caller's own thread and returns null when no provider has this id.
     */
    fun getServiceProviderNow(serviceProviderId: Long): UserServiceProvider? {
        return serviceProviderDao.getServiceProvider(serviceProviderId)
    }

    fun getSkills(serviceProviderId: Long, callback: (List<Int>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback.invoke(getSkillsNow(serviceProviderId))
        }
    }

    fun getSkillsNow(serviceProviderId: Long): List<Int> {
        // A missing provider or a null skills list both give an empty list, so callers never get
        // null.
        return getServiceProviderNow(serviceProviderId)?.skills.orEmpty()
    }

    fun getRegions(serviceProviderId: Long, callback: (List<Int>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback.invoke(getRegionsNow(serviceProviderId))
        }
    }

    fun getRegionsNow(serviceProviderId: Long): List<Int> {
        // A missing provider or a null regions list gives an empty list, as in getSkillsNow.
        return getServiceProviderNow(serviceProviderId)?.regions.orEmpty()
    }

    /**
     * The annotation gives Java callers an overload that takes only the provider and passes no
     * callback.
     */
    @JvmOverloads
    fun saveServiceProvider(
        userServiceProvider: UserServiceProvider,
        callback: (() -> Unit)? = null
    ) {
        CoroutineScope(DispatchersHelper.DB).launch {
            saveServiceProviderNow(userServiceProvider)
            // The callback runs only after the save has finished, and it runs on the DB coroutine.
            callback?.invoke()
        }
    }

    suspend fun saveServiceProviderNow(userServiceProvider: UserServiceProvider) {
        serviceProviderDao.saveServiceProvider(userServiceProvider)
    }

    fun convert(responseServiceProvider: ResponseServiceProvider): UserServiceProvider {
        val userServiceProvider = UserServiceProvider()
        // The response id is converted to a Long to match the table's id type.
        userServiceProvider.id = responseServiceProvider.id.toLong()
        userServiceProvider.setMid(responseServiceProvider.mid)
        userServiceProvider.name = responseServiceProvider.name
        userServiceProvider.skills = responseServiceProvider.skills
        userServiceProvider.regions = responseServiceProvider.regions
        // A null afterHours flag in the response is stored as false.
        userServiceProvider.afterHours = responseServiceProvider.afterHours == true
        userServiceProvider.accreditationNumber = responseServiceProvider.accreditationNumber
        return userServiceProvider
    }

    companion object {
        /**
         * Each call builds a new helper.
         */
        @JvmStatic
        fun with(context: Context): UserServiceProviderHelper = UserServiceProviderHelper(context)
    }
}
