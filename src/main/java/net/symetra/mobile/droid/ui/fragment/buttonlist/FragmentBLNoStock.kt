/*
 * After a no-stock result, offers to reschedule or to find another store. Either choice asks the
 * view model to set a new job state and passes this fragment as the Request callback. onLoading,
 * onSuccess and onError then drive the progress overlay, move to the landing page, or show a retry
 * dialog. The view binding is only set in viewCreated, so the callbacks that use it depend on the
 * view having been created.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.view.View

import androidx.fragment.app.viewModels

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ButtonListPageBinding
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.VoucherConfirmationViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentBLNoStock : FragmentButtonList(), Request {
    override var myPage = FlowPage.NoStock

    private var _binding: ButtonListPageBinding? = null

    /**
     * Throws if read while _binding is still null, for example before viewCreated runs.
     */
    private val binding get() = _binding!!

    /**
     * Created through viewModels(), so the view model is scoped to this fragment.
     */
    private val viewModel: VoucherConfirmationViewModel by viewModels()

    override fun init() {
        val listBtnItem = arrayOf<ButtonListItem>(
            ButtonListItem(getaString(R.string.reschedule), ButtonColor.red),
            ButtonListItem(getaString(R.string.find_an_other_store), ButtonColor.green)
        )
        // The subtitle is an empty string, and the title is a literal, not a string resource.
        setData("What's next?", "", listBtnItem, true)
    }

    override fun viewCreated(view: View) {
        _binding = ButtonListPageBinding.bind(view)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // Any text other than reschedule, which here means the find-another-store button, falls
        // into else and uses state 279.
        when {
            itemSelected.text == getaString(R.string.reschedule) -> {
                updateJobState(256)
            }

            else -> {
                updateJobState(279)
            }
        }
    }

    /**
     * Both buttons send the same message text; only the state number differs.
     */
    private fun updateJobState(jobState: Int) {
        viewModel.updateJobState(
            jobState,
            "Contoso Cover  - No stock available for replacement decoder",
            job, this
        )
    }

    private fun showDialog(title: String, message: String) {
        val nc = requireContext()
        Notify.with(nc).dialog().title(title).message(message).show()
    }

    override fun onLoading(loadingMessage: String) {
        binding.progressOverlay.startLoader(loadingMessage)
    }

    override fun onSuccess(responseMessage: String) {
        director?.goTo_Landing()
    }

    /**
     * The loader is stopped and the user stays on this page, so a button can be tapped again after
     * the dialog.
     */
    override fun onError(message: String) {
        // Handle error
        binding.progressOverlay.stopLoader()
        showDialog(getString(R.string.error),getString(R.string.unable_to_update_job_retry))
    }
}
