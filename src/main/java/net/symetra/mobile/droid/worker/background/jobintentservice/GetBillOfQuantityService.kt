package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.v2.request.GETBoqItemTypeRequest
import net.symetra.mobile.droid.network.volley.v2.request.GETBoqItemsRequest
import net.symetra.mobile.droid.network.volley.v2.request.GETBoqPriceYearRequest
import net.symetra.mobile.droid.network.volley.v2.request.GETBoqSkillCategoryRequest
import net.symetra.mobile.droid.network.volley.v2.request.GetBoqMeasurementRequest
import net.symetra.mobile.droid.util.UserPreferences

/**
 * Keeps the five bill-of-quantity data sets (items, measurements, skill categories, item types,
 * price years) in step with the current environment.
 */
class GetBillOfQuantityService : BaseJobIntentService() {

    /**
     * BOQ fetching and checking run on the IO dispatcher through this scope.
     */
    private val scope = CoroutineScope(DispatchersHelper.IO)

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // When the DO_QUOTING setting is off, the intent is dropped without being queued, so
            // no BOQ data is fetched.
            if (CustomSettingsHelper.with(context).getDO_QUOTING()) {
                // JobIntentService needs one job ID per service class, so 1014 must not be reused
                // by another service or changed between enqueues.
                JobIntentService.enqueueWork(context, GetBillOfQuantityService::class.java, 1014, intent)
            }
        }
    }

    /*
    Prepare the bill of quantity data
    1. Items data is handled first, before the others
    2. Then the remaining data is fetched or checked
     */
    override fun onHandleWork(intent: Intent) {
        runBlocking(scope.coroutineContext) {
            prepare()
        }
    }

    /**
     * This class only reads boq_fetch_environment and never writes it, so the branch depends on
     * whatever else stores that key.
     */
    private suspend fun prepare() {
        /*
    since environment may change and data cannot be virtually categorized
    based on environment, here we fetch the data with its environment.
    1. Environment is changed
     - so we start fetching all of the boq data
    2. Environment is same
     - well we just check if all of them are ok
     */
        if (UserPreferences.with(this)
                .getString("boq_fetch_environment", "") != Tools101.getEnvironmentString(this)
        ) {
            fetchItemsData()
            fetchMeasurementsData()
            fetchItemCategoryData()
            fetchItemTypeData()
            fetchPriceYearData()
        } else {
            checkItemsData()
            checkMeasurementsData()
            checkItemCategoryData()
            checkItemTypeData()
            checkPriceYearData()
        }
    }

    private suspend fun checkItemsData() {
        // Each check fetches again only when its request says so. A full refetch happens only on
        // an environment change.
        if (GETBoqItemsRequest.needToFetch(this)) {
            fetchItemsData()
        }
    }

    private fun fetchItemsData() {
        GETBoqItemsRequest.fetchAndStore(this)
    }

    private fun checkItemCategoryData() {
        if (GETBoqSkillCategoryRequest.needToFetch(this)) {
            fetchItemCategoryData()
        }
    }

    private fun fetchItemCategoryData() {
        GETBoqSkillCategoryRequest.fetchAndStore(this)
    }

    private fun checkItemTypeData() {
        if (GETBoqItemTypeRequest.needToFetch(this)) {
            fetchItemTypeData()
        }
    }

    private fun fetchItemTypeData() {
        GETBoqItemTypeRequest.fetchAndStore(this)
    }

    private fun checkPriceYearData() {
        if (GETBoqPriceYearRequest.needToFetch(this)) {
            fetchPriceYearData()
        }
    }

    private fun fetchPriceYearData() {
        GETBoqPriceYearRequest.fetchAndStore(this)
    }

    private fun checkMeasurementsData() {
        if (GetBoqMeasurementRequest.needToFetch(this)) {
            fetchMeasurementsData()
        }
    }

    private fun fetchMeasurementsData() {
        GetBoqMeasurementRequest.fetchAndStore(this)
    }
}
