/*
 * Lets the user build a local server base URL and hands it to a callback on save. The user picks a
 * protocol with radio buttons. The address is either four IP parts plus an optional port, or a
 * free-text host. The protocol and IP/URL fields are state shared by the radio handlers and
 * getFullURL. Every radio click or text edit calls updateURL, which rebuilds the preview from all
 * fields. Save checks the active mode's fields, then dismisses and passes on the same string that
 * the preview shows.
 */
package net.symetra.mobile.droid.ui.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.LocalEnvSettupDialogBinding
import net.symetra.mobile.droid.util.Notify

class LocalEnvironmentSetupDialog(
    activity: Activity,
    private val onSaveListener: (url: String) -> Unit,
    private val onCancelListener: () -> Unit
) :
    Dialog(activity) {

    private var _binding: LocalEnvSettupDialogBinding? = null
    /**
     * Starts in free-text mode with "http", whatever the radio buttons show in the layout at
     * first.
     */
    private var isIP = false
    private var protocol = "http"

    private fun getUrlPt1() = _binding?.lesEt1?.text.toString()
    private fun getUrlPt2() = _binding?.lesEt2?.text.toString()
    private fun getUrlPt3() = _binding?.lesEt3?.text.toString()
    private fun getUrlPt4() = _binding?.lesEt4?.text.toString()
    private fun getUrlPort() = _binding?.lesEtPort?.text.toString()
    private fun getUrlText(): String {
        return _binding?.lesEtUrl?.text.toString()
    }

    /**
     * Picks one of three format strings and always passes the arguments in the order protocol, the
     * four parts, then the port. A blank port selects the no-port form, so for example parts 10,
     * 0, 2, 2 with an empty port never take the with-port string.
     */
    private fun getFullURL(): String {
        return if (isIP) {
            if (getUrlPort().isEmpty()) {
                context.getString(
                    R.string.local_url_no_port,
                    protocol,
                    getUrlPt1(),
                    getUrlPt2(),
                    getUrlPt3(),
                    getUrlPt4(),
                )
            } else {
                context.getString(
                    R.string.local_url_with_port,
                    protocol,
                    getUrlPt1(),
                    getUrlPt2(),
                    getUrlPt3(),
                    getUrlPt4(),
                    getUrlPort()
                )
            }
        } else {
            context.getString(R.string.local_url, protocol, getUrlText())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LocalEnvSettupDialogBinding.inflate(layoutInflater)
        _binding = binding
        setContentView(binding.root)

        binding.apply {
            lesBtnSave.setOnClickListener { onSave(it) }
            // The cancel callback runs only from this button; other ways of dismissing the dialog
            // do not invoke it here.
            lesBtnCancel.setOnClickListener {
                dismiss()
                onCancelListener()
            }

            lesRadHttp.setOnClickListener {
                protocol = "http"
                updateURL()
            }

            lesRadHttps.setOnClickListener {
                protocol = "https"
                updateURL()
            }

            // The mode flag must change before updateURL so that the preview uses the right
            // format.
            lesRadIp.setOnClickListener {
                showIpInput()
                updateURL()
            }

            lesRadUrl.setOnClickListener {
                showUrlInput()
                updateURL()
            }

            // One listener is shared by all six fields and ignores the text it receives, because
            // any edit may change the combined URL.
            val listener = AfterTextChangeListener { updateURL() }

            lesEt1.addTextChangedListener(listener)
            lesEt2.addTextChangedListener(listener)
            lesEt3.addTextChangedListener(listener)
            lesEt4.addTextChangedListener(listener)
            lesEtPort.addTextChangedListener(listener)
            lesEtUrl.addTextChangedListener(listener)

            // Renders the preview once for the starting state, before any user input.
            updateURL()
        }
    }

    private fun showUrlInput() {
        isIP = false
        _binding?.lesContentGroupInput?.visibility = View.GONE
        _binding?.lesEtUrl?.visibility = View.VISIBLE
    }

    private fun showIpInput() {
        isIP = true
        _binding?.lesContentGroupInput?.visibility = View.VISIBLE
        _binding?.lesEtUrl?.visibility = View.GONE
    }

    private fun updateURL() {
        _binding?.lesTvUrl?.text = getFullURL()
    }

    /**
     * The URL is built first but used only if the checks pass. In IP mode each of the four parts
     * must be non-empty, while the port may stay blank. In URL mode only the free-text field is
     * checked.
     */
    private fun onSave(v: View) {
        val url = getFullURL()
        if (isIP && (
                    _binding?.lesEt1?.text?.isEmpty() == true ||
                            _binding?.lesEt2?.text?.isEmpty() == true ||
                            _binding?.lesEt3?.text?.isEmpty() == true ||
                            _binding?.lesEt4?.text?.isEmpty() == true
                    )
        ) {
            Notify.with(context).toast().text("Please enter all parts of the IP address")
            return
        }
        if (!isIP && _binding?.lesEtUrl?.text.toString().isEmpty()) {
            Notify.with(context).toast().text("Please enter a URL")
            return
        }
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        dismiss()
        onSaveListener(url)
    }

    /**
     * Turns TextWatcher into one lambda called after each edit with the full current text; the
     * before and during hooks do nothing.
     */
    class AfterTextChangeListener(private val afterTextChanged: (text: String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    }
}
