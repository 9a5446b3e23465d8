/*
 * Signs the user in or out of Azure inside a WebView and reports the outcome to the calling
 * activity through setResult. The "requestCode" extra picks which backend URL to load, and each
 * path installs an AzureWebViewClient with its own success and error callbacks. When a finished
 * page carries "?code=", the login path exchanges that code on an IO coroutine through
 * GETTokenWithAzure, and the answer comes back through onGetTokenResponse or onGetTokenError.
 * Sign-out pages pass true to the logout path instead. Load errors outside the allowed pages end
 * the activity through onErrorCallback, and every result is sent back in the activity's own intent
 * with extras added before finish.
 */
package net.symetra.mobile.droid.ui.activity

import android.graphics.Bitmap
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.v1.request.GETTokenWithAzure
import net.symetra.mobile.droid.network.volley.v2.response.POSTLoginResponse
import net.symetra.mobile.droid.ui.activity.base.BaseActivity

class AzureLoginActivity : BaseActivity() {

    private lateinit var baseUrl: String
    private val context = this
    private lateinit var azureWebView: WebView
    private lateinit var progressContainer: LinearLayout
    private lateinit var progressText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // mActivity is set before super.onCreate and before any AzureWebViewClient is built,
        // because that nested client reads mActivity!! for the Azure base URL and would throw if
        // it were still null.
        mActivity = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_azure_login)
        azureWebView = findViewById<WebView>(R.id.azure_login_web_view)!!
        progressContainer = findViewById<LinearLayout>(R.id.progress_container)!!
        progressText = findViewById<TextView>(R.id.progress_text)!!
        // baseUrl is joined directly with the "api/v1/..." paths below, so it must end with a
        // slash.
        baseUrl = Tools101.getBaseUrl(mActivity!!.applicationContext)

        loadAzureTask()
    }

    override fun onBackPressed() {
        finish()
    }

    private fun loadAzureTask() {
        // A missing extra gives -1, and any code other than login or logout loads nothing, leaving
        // an empty WebView until the user goes back.
        val requestCode = intent.getIntExtra("requestCode", -1)
        when (requestCode) {
            Constants.AzureRequestCode.AZURE_LOGIN -> loadAzureLoginUrl()
            Constants.AzureRequestCode.AZURE_LOGOUT -> loadAzureLogoutUrl()
        }
    }

    private fun loadAzureLogoutUrl() {
        // Runs when the client sees a sign-out page finish; the activity's own intent is returned
        // as result data, so the caller still gets its original extras.
        val successCallback: (T: Boolean) -> Unit = {
            ShowLoading("Logout in progress")
            azureWebView.visibility = View.GONE
            if (it) {
                setResult(Constants.AzureResultCode.AZURE_LOGOUT_SUCCESS, this.intent)
            } else {
                setResult(Constants.AzureResultCode.AZURE_LOGOUT_ERROR, this.intent)
            }
            HideLoading()
            finish()
        }

        val errorCallback: (errorCode: Int) -> Unit = {
            onErrorCallback(it, Constants.AzureResultCode.AZURE_LOGOUT_ERROR)
        }

        azureWebView.webViewClient = AzureWebViewClient(progressText, progressContainer, successCallback, errorCallback)
        azureWebView.settings.javaScriptEnabled = true
        azureWebView.settings.domStorageEnabled = true

        azureWebView.loadUrl("${baseUrl}api/v1/auth/azure/logout/")
    }

    private fun loadAzureLoginUrl() {

        // Receives the "code" query value parsed by the client; the WebView is hidden and the
        // exchange runs on Dispatchers.IO rather than the main thread.
        val successCallback: (T: String) -> Unit = {
            Log.d("Auth Success", "Sending code to backend")
            ShowLoading("Authentication in progress")
            azureWebView.visibility = View.GONE
            CoroutineScope(Dispatchers.IO).launch {
                loginWithAzureToken(this@AzureLoginActivity, it)
            }
        }

        val errorCallback: (errorCode: Int) -> Unit = {
            onErrorCallback(it, Constants.AzureResultCode.AZURE_LOGIN_ERROR)
        }

        azureWebView.webViewClient = AzureWebViewClient(progressText, progressContainer, successCallback, errorCallback)
        azureWebView.settings.javaScriptEnabled = true
        azureWebView.settings.domStorageEnabled = true
        ShowLoading("Loading login")
        azureWebView.loadUrl("${baseUrl}api/v1/auth/azure/login/?client=mobile")
    }

    /**
     * The response is serialized with Gson under "loginResponse" for the caller; a null response
     * sets no result and does not finish, so the loading text stays.
     */
    internal fun onGetTokenResponse(tokenResponse: POSTLoginResponse?) {
        if (tokenResponse != null) {
            intent.putExtra("loginResponse", Gson().toJson(tokenResponse))
            setResult(Constants.AzureResultCode.AZURE_LOGIN_SUCCESS, this.intent)
            HideLoading()
            finish()
        }
    }

    /**
     * Stores the Volley message under "status_message" (null when error is null) and returns
     * AZURE_LOGIN_ERROR.
     */
    internal fun onGetTokenError(error: VolleyError?) {
        intent.putExtra("status_message", error?.message)
        setResult(Constants.AzureResultCode.AZURE_LOGIN_ERROR, this.intent)
        HideLoading()
        finish()
    }

    /**
     * Exchanges the Azure authorization code for a login token; the answer goes back through
     * onGetTokenResponse or onGetTokenError.
     */
    private fun loginWithAzureToken(activity: AzureLoginActivity, code: String) {
        GETTokenWithAzure(activity, code)
            .setResponseListener { activity.onGetTokenResponse(it) }
            .setErrorResponseListener { activity.onGetTokenError(it) }
            .send()
    }

    private fun ShowLoading(text: String) {
        progressText.text = text
        progressContainer.visibility = View.VISIBLE
    }

    private fun HideLoading() {
        progressContainer.visibility = View.GONE
        progressText.text = ""
    }

    /**
     * An errorCode of -3 maps to AZURE_ERROR_OTHER and a host lookup failure maps to
     * AZURE_ERROR_NETWORK; any other code adds no ERROR_REASON but still returns actionIdentifier
     * as the result code.
     */
    private fun onErrorCallback(errorCode: Int, actionIdentifier: Int) {
        when (errorCode) {
            -3 -> {
                intent.putExtra("ERROR_REASON", Constants.AzureErrorReason.AZURE_ERROR_OTHER)
            }
            WebViewClient.ERROR_HOST_LOOKUP -> {
                intent.putExtra("ERROR_REASON", Constants.AzureErrorReason.AZURE_ERROR_NETWORK)
            }
        }
        setResult(actionIdentifier, intent)
        finish()
    }


    /**
     * A nested class shared by both flows: T is String for login and Boolean for logout, and the
     * callbacks receive values cast to T.
     */
    class AzureWebViewClient<T>(
            val progressText: TextView,
            val progressContainer: LinearLayout,
            val successCallback: (code: T) -> Unit,
            val errorCallback: (errorCode: Int) -> Unit
    ) : WebViewClient() {

        /**
         * Holds the last authorization code parsed in onPageFinished.
         */
        private var azureToken: String = ""
        // Load errors on pages matching these URLs or fragments are ignored
        var acceptableUrls: MutableList<String> = mutableListOf(
                "${Tools101.getAzureBaseUrl(mActivity!!.applicationContext)}auth/login",
                "https://login.microsoftonline.com/common/DeviceAuthTls/reprocess",
                "https://mobile.vendor.example:10000/auth/login#",
                "https://mobile.vendor.example:9000/auth/login#",
                "https://mobile.vendor.example/auth/login#"
        )
        /**
         * Substring matches: any error while the WebView's current URL contains one of these, for
         * example a redirect carrying "?code=", is ignored.
         */
        var acceptableContains: MutableList<String> = mutableListOf(
                "?code=",
                "/logoutsession",
                "https://sts.customer.example/adfs/ls/?wa=wsignout1.0"
        )

        /**
         * Shows the loading text at each page start, and onPageFinished hides it again.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            ShowLoading("Loading")
        }

        /**
         * Every navigation is loaded into this same WebView and reported as handled, so
         * identity-provider redirects stay inside the activity.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            HideLoading()
            if (url.contains("?code=")) {
                val tokenSanitizer = UrlQuerySanitizer()
                // No parameters are registered on the sanitizer, so without this flag the code
                // parameter would be dropped and getValue would find nothing.
                tokenSanitizer.allowUnregisteredParamaters = true
                tokenSanitizer.parseUrl(url)
                azureToken = tokenSanitizer.getValue("code")
                Log.d("SUCCESS CALLBACK", "Authorization code received")
                successCallback.invoke(azureToken as T)
            }
            // An exact match with the Azure login page, or any URL containing "/logoutsession",
            // counts as a completed sign-out.
            if (url == "${Tools101.getAzureBaseUrl(
                            mActivity!!.applicationContext
                    )}auth/login" || url.contains("/logoutsession")) successCallback.invoke(true as T)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {

            // Both checks use the WebView's current page URL, not the failing request, so errors
            // from any resource of an allowed page are dropped. When the URL is null, neither
            // check matches and the error is reported.
            val musLeave = acceptableUrls.filter { view.url == it }.any()
            val musStay = acceptableContains.filter { view.url?.contains(it) == true }.any()
            if (!musStay && !musLeave) {
                Log.d("RECEIVED ERROR", error?.description.toString())
                Log.d("RECEIVED CODE", error?.errorCode.toString())

                // A host lookup failure keeps its own code only while App.canMakeSmores() is true.
                // Every other case, including a null error, is sent as -3, which onErrorCallback
                // maps to AZURE_ERROR_OTHER.
                if (!App.canMakeSmores() || error?.errorCode != WebViewClient.ERROR_HOST_LOOKUP)
                    errorCallback.invoke(-3)
                else errorCallback.invoke(error.errorCode)
            }
        }

        private fun ShowLoading(text: String) {
            progressText.text = text
            progressContainer.visibility = View.VISIBLE
        }

        private fun HideLoading() {
            progressContainer.visibility = View.GONE
            progressText.text = ""
        }
    }
}
