/*
 * Base for fragments hosted by the bill-of-quantity activity: onCreate binds the host, then the
 * navigation and header helpers forward to it. The view model comes from Koin's sharedViewModel,
 * so fragments of the same activity share one instance. Opening item details stores the item in
 * that model before switching fragments. calculateTotalPrice sums the item totals off the main
 * thread.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.ui.activity.BillOfQuantityActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.viewmodel.BillOfQuantityViewModel

abstract class BaseBillOfQuantityFragment : BaseFragment() {
    /**
     * Assigned only in onCreate, so navigate and the header setters need onCreate to have run
     * first.
     */
    protected lateinit var boqActivity: BillOfQuantityActivity
    /**
     * Renames the property getter so it does not clash on the JVM with the explicit
     * getBoqViewModel below.
     */
    @get:JvmName("boqViewModel")
    val boqViewModel: BillOfQuantityViewModel by sharedViewModel()

    fun getBoqViewModel(): BillOfQuantityViewModel = boqViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity is BillOfQuantityActivity)
            boqActivity = activity
        else {
            App.Log.e("BOQ_Fragment", "Error activity is not instanceof BillOfQuantityActivity")
            activity!!.finish()
        }
    }

    /**
     * Read from the host activity on each access, and throws if the fragment is detached or the
     * job is null.
     */
    val job: Job
        get() = (requireActivity() as BillOfQuantityActivity).job!!

    fun navigateToBoqDetailsFragment(boqItem: BoqItem, operation: Operation) {
        val bundle = Bundle().apply { putSerializable("operation", operation) }

        // The item goes into the shared model before the fragment switch.
        boqViewModel.setBoqItem(boqItem)

        navigate(BillOfQuantityItemDetailFragment(), bundle, true)
    }

    fun navigate(baseBillOfQuantityFragment: BaseBillOfQuantityFragment, bundle: Bundle?, next: Boolean) =
        boqActivity.setFragment(baseBillOfQuantityFragment, bundle, next)

    protected suspend fun calculateTotalPrice(boqItemsPrices: List<BoqItem>): Float {
        return withContext(Dispatchers.Default) {
            var totalPrice = 0F
            boqItemsPrices.forEach {
                // Items with an empty price are skipped, and a non-numeric price makes toFloat
                // throw. For example, amount 2 and price "1,5" add 3.0.
                if (it.price.isNotEmpty()) {
                    // Normalize a comma decimal separator before parsing; the item keeps the normalized price
                    it.price = it.price.replace(',', '.')
                    totalPrice += it.amount * it.price.toFloat()
                }
            }

            totalPrice
        }
    }

    fun setHeaderTitle(title: String) {
        boqActivity.setHeaderTitle(title)
    }

    fun setHeaderSubTitle(subTitle: String) {
        boqActivity.setHeaderSubTitle(subTitle)
    }

    fun setHeaderViewVisibility(isVisible: Boolean) {
        boqActivity.setHeaderViewVisibility(isVisible)
    }

}
