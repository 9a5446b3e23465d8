package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.ScheduleReminderUtil

class FragmentTIStockDamagedCount : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.StockDamagedCount

    override fun init() {
        val title = getaString(R.string.how_many_stock_items_damaged)
        initTextInput(title, null, InputType.TYPE_CLASS_NUMBER)
        setData(title, null, InputType.TYPE_CLASS_NUMBER)
    }

    override suspend fun onEnteredText(textEntered: String) {
        val jobHelper = JobHelper(job)
        val voucher = jobHelper.vouchers
        // only a single voucher can be adjusted from this screen
        if (voucher.size != 1) {
            // More or fewer than one voucher returns without any dialog, and isClicked stays as it
            // was.
            return
        }
        val totalAvailableStock = voucher[0]
            .quantity_available
        // Empty text counts as zero and a number too large for Int counts as exceeding the stock.
        // The number input type has no sign flag, so a minus cannot be typed, but zero still can.
        val damagedStock = textEntered.toIntOrNull() ?: if (textEntered.isEmpty()) 0 else Int.MAX_VALUE
        if (damagedStock > totalAvailableStock) {
            Notify.with(baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(getaString(R.string.damaged_stock_exceeds_total_stock_available,totalAvailableStock))
                .show()
            Transporter.isClicked = false
        }
        else if(damagedStock <= 0) {
            Notify.with(baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(getaString(R.string.damaged_stock_can_not_be_zero))
                .show()
            // Cleared on both rejected paths; the accepted path leaves it unchanged.
            Transporter.isClicked = false
        }

        else {
            // For example, 10 available and 3 damaged set both available and received to 7.
            val okStock = totalAvailableStock - damagedStock
            voucher[0].quantity_available = okStock
            voucher[0].quantity_received = okStock
            jobHelper.suspendUpdateSingleVoucher(voucher[0])
            jobHelper.applyTempState(baseActivity)
            ScheduleReminderUtil.cancelDeliveryReminder(
                baseActivity, job)
            jobHelper.updateJobToServer(
                baseActivity, "Stock not in good condition")
            // The answer is the damaged count entered, so it is 3 in the example above.
            FragmentDataUtil.setAnswerLanding(
                baseActivity, job,
                EnumTypes.AnswerType.SingleText, StringUtil.toList(damagedStock.toString()))
        }
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // screen not used to modify information
        return ""
    }

    override fun viewCreated(view: View) {
    }
}
