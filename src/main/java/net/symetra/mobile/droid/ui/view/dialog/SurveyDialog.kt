/*
 * Asks the user for one answer about a given address and reports it through a callback. Back
 * presses and outside taps cannot close the dialog. After an answer it swaps to an acknowledgement
 * panel, which closes on tap or by itself after five seconds. onCreate must inflate the binding
 * before the listeners and the address use it.
 */
package net.symetra.mobile.droid.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import net.symetra.mobile.droid.databinding.SurveyDialogBinding

class SurveyDialog(
    context: Context,
    private val address: String,
    private val onResponseListener: (response: SurveyResponse) -> Unit,
) : Dialog(context) {

    lateinit var binding: SurveyDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SurveyDialogBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setCancelable(false)
        setListeners()
        setAddress()
    }

    private fun setAddress() {
        binding.surveyAddress.text = address
    }

    private fun setListeners() {
        binding.surveyYesResponseButton.setOnClickListener { respond(SurveyResponse.Yes) }
        binding.surveyNoResponseButton.setOnClickListener { respond(SurveyResponse.No) }
        binding.surveyDidNotUseMapResponseButton.setOnClickListener { respond(SurveyResponse.DidNotUseMap) }
        binding.surveyAcknowledgementContainer.setOnClickListener { dismiss() }
    }

    /**
     * The callback gets the answer at once, before the panels swap, so the answer is delivered
     * even if the user never closes the acknowledgement.
     */
    private fun respond(surveyResponse: SurveyResponse) {
        onResponseListener.invoke(surveyResponse)
        binding.surveyContainer.visibility = View.GONE
        binding.surveyAcknowledgementContainer.visibility = View.VISIBLE
        // The delayed close runs on the main thread 5000 ms later. It closes the dialog only while
        // the acknowledgement panel is still not GONE.
        Handler(Looper.getMainLooper()).postDelayed({
            if (binding.surveyAcknowledgementContainer.visibility != View.GONE) dismiss()
        }, 5000)
    }

    /**
     * Each answer carries a fixed string, for example DidNotUseMap gives "did_not_use_map". The
     * class is sealed, so a when over it covers exactly these three.
     */
    sealed class SurveyResponse(val jobInformationString: String) {
        object Yes : SurveyResponse(jobInformationString = "yes")
        object No : SurveyResponse(jobInformationString = "no")
        object DidNotUseMap : SurveyResponse(jobInformationString = "did_not_use_map")
    }
}
