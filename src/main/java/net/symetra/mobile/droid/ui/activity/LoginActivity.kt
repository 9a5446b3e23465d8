/*
 * Logs a user in three ways: by sending a typed username and password, by taking the result handed
 * back from the Azure sign-in screen, or automatically from a stored user and staff member.
 * Automatic login is used only when the device has a secure lock and the saved JWT has not
 * expired. A successful response stores the token and fills the shared User singleton from the
 * staff member and service provider. It also saves the user, staff member and provider to the
 * database, and scheduler users then fetch their service provider's staff. Every successful path
 * ends in checkAllInfoAndFinishUp, which may wait for AllInfo work before the activity returns
 * RC_LOGIN_SUCCESS and finishes. Failures go through onLoginError or showAlertMessage, which reset
 * the busy flag, progress bar and text inputs.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.database.tables.StaffMember
import net.symetra.mobile.droid.database.tables.UserEntity
import net.symetra.mobile.droid.database.tables.UserServiceProvider
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.AllInfoHelper
import net.symetra.mobile.droid.helper.BoqTemplatesHelper
import net.symetra.mobile.droid.helper.JwtHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.helper.StaffMemberHelper
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.helper.UserServiceProviderHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.BoqTemplate
import net.symetra.mobile.droid.network.volley.v1.request.GETStaffForSpRequest
import net.symetra.mobile.droid.network.volley.v1.request.GETStaffMember
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetInstallerImage
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateFirebaseTokenRequest
import net.symetra.mobile.droid.network.volley.v1.response.GETStaffForSpResponse
import net.symetra.mobile.droid.network.volley.v1.response.GetStaffImageResponse
import net.symetra.mobile.droid.network.volley.v1.response.GetStaffMemberResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseServiceProvider
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseStaffMember
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseUser
import net.symetra.mobile.droid.network.volley.v2.body.POSTLoginBody
import net.symetra.mobile.droid.network.volley.v2.request.POSTLoginRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETBoqTemplatesResponse
import net.symetra.mobile.droid.network.volley.v2.response.POSTLoginResponse
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.jobintentservice.AllInfoService
import net.symetra.mobile.droid.worker.background.jobintentservice.GetSummaryService

/**
 * This Class contains the Login UI with username and password and responsible for sending the credentials to the API.
 *
 */
class LoginActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener {
    private val loginContext: LoginActivity = this
    private lateinit var progressBar: ProgressBar
    private lateinit var usernameEditText: EditText
    private lateinit var loginButton: Button
    private lateinit var azureLoginButton: LinearLayout
    private lateinit var passwordEditText: EditText
    private lateinit var forgotPass: AppCompatTextView

    private lateinit var appVersionTextView: AppCompatTextView
    private lateinit var background: ConstraintLayout
    private lateinit var azureWebView: WebView
    /**
     * Set to true when a typed login request is sent, and back to false by showAlertMessage or
     * sendLoginActivityResult. It is public, so code outside this class can read whether a login
     * is in flight.
     */
    var executing = false
    private var isAzureLogin = false
    private val cacheChecked = AtomicBoolean(false)
    /**
     * Holds the text of the launching intent's "NotificationFragment" extra, or stays empty.
     * setDestinationAfterLogin copies it into the result intent, and an empty string means no
     * destination.
     */
    var NotificationFragment = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // mActivity is assigned before super.onCreate, so it is already set for anything the base
        // class does during its own onCreate.
        mActivity = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        background = findViewById<ConstraintLayout>(R.id.background)!!
        usernameEditText = findViewById<EditText>(R.id.tv_username)!!
        passwordEditText = findViewById<EditText>(R.id.edt_password)!!
        azureLoginButton = findViewById<LinearLayout>(R.id.btnazurelogin)!!
        loginButton = findViewById<Button>(R.id.btnlogin)!!
        forgotPass = findViewById<AppCompatTextView>(R.id.forgot_password)!!
        appVersionTextView = findViewById<AppCompatTextView>(R.id.app_version)!!

        forgotPass.setOnClickListener(this)
        background.setOnClickListener(this)
        loginButton.setOnClickListener(this)
        azureLoginButton.setOnClickListener(this)

        // initialView may start the automatic login through asynchronous database callbacks, so
        // the inputs are enabled here before any of those callbacks have run.
        initialView()

        enableTextInput(true)

        // Clears the shared shutdown flag each time the login screen is created.
        Transporter.mApplicationShutdown = false
    }

    private fun initialView() {
        val intent = intent
        if (intent.hasExtra("NotificationFragment")) {
            // toString turns the serializable extra into text. A String extra such as "NewJobs"
            // comes through unchanged.
            NotificationFragment = intent.getSerializableExtra("NotificationFragment").toString()
        }
        ShowProgressBar(false)

        setAutoFillForUsernameAndPassword()

        // The Done action on the soft keyboard, or a hardware Enter key-down, submits the login.
        // Returning true consumes the event, and false lets the default editor handling run.
        passwordEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                login()
                true
            } else {
                false
            }
        }
        // A long press on the version label opens EnvironmentActivity and closes this screen.
        appVersionTextView.setOnLongClickListener {
            switchEnvironment()
            true
        }
        // Automatic login needs four things: a previously logged-in user, a stored authorised
        // staff member with a username and an enabled role, a secure lock screen on the device,
        // and a JWT that has not expired. If any is missing, the user must type the password.
        UserHelper.with(applicationContext).getPreviousLoggedInUser { entity: UserEntity? ->
            if (entity != null) {
                // The lookups are callback based: the stored user's staffId picks the staff member
                // row, and the whole check runs inside that callback.
                StaffMemberHelper.with(applicationContext)
                        .getStaffMember(entity!!.staffId) { dbStaffMember: StaffMember? ->
                            val jwtHelper = JwtHelper.with(this@LoginActivity)
                            // The role check passes when at least one of the staff member's role
                            // ids is among the flavor's login roles. For example, roles [3, 7]
                            // pass if the flavor's list contains 7.
                            if (dbStaffMember != null && dbStaffMember.username != null
                                    && dbStaffMember.authorised == true
                                    && dbStaffMember.roles.any { App.getFlavorLoginRoles().contains(it) }
                                    && DeviceUtil.hasSecureLockedEnabled(this@LoginActivity) && !jwtHelper!!.isTokenExpired()) {

                                // The token is still valid here, so its renewal is checked and
                                // scheduled before the user is logged in.
                                jwtHelper!!.checkAndScheduleRenewal()

                                // The stored username is shown and the keyboard hidden even though
                                // no password is needed, so the screen looks filled in while the
                                // login completes.
                                usernameEditText.setText(dbStaffMember.username)
                                passwordEditText.requestFocus()
                                DeviceUtil.hideKeyboard(mActivity, background)
                                //IF there is a SP ID attached go and get it, then Save the User Data, Set them to Logged in, finish() and GO!
                                if (dbStaffMember.serviceProviderId != -1L) {
                                    // A serviceProviderId of -1 means the staff member has no
                                    // provider. If the provider lookup returns null,
                                    // setOfflineUserData leaves the provider fields of User
                                    // untouched.
                                    UserServiceProviderHelper.with(applicationContext)
                                            .getServiceProvider(dbStaffMember.serviceProviderId) { dbUserServiceProvider: UserServiceProvider? ->
                                                setOfflineUserData(dbStaffMember, dbUserServiceProvider)
                                                UserHelper.with(this@LoginActivity).logUserIn(entity) {
                                                    // The logged-in flag is set again after logUserIn
                                                    // calls back, and only then does the login carry on
                                                    // towards the result.
                                                    user.setIsLoggedIn(true)
                                                    checkAllInfoAndFinishUp()
                                                }
                                            }
                                } else {
                                    setOfflineUserData(dbStaffMember, null)
                                    UserHelper.with(this@LoginActivity).logUserIn(entity) {
                                        user.setIsLoggedIn(true)
                                        checkAllInfoAndFinishUp()
                                    }
                                }
                            } else {
                                // When any condition fails, the user is left on the form with the
                                // username field focused for manual entry.
                                usernameEditText.requestFocus()
                                DeviceUtil.hideKeyboard(mActivity, background)
                            }
                        }
            }
        }
    }

    private fun setAutoFillForUsernameAndPassword() {
        // Autofill hints exist only from API 26 (Android O), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            usernameEditText.setAutofillHints("username")
            passwordEditText.setAutofillHints("password")
        }
    }

    fun login() {
        // The trim removes every character with a code up to a space, which covers spaces and
        // control characters. For example, "  bob\t" becomes "bob", and input made only of spaces
        // counts as empty.
        val username = usernameEditText.getText().toString().trim { it <= ' ' }
        val password = passwordEditText.getText().toString().trim { it <= ' ' }

        //Insert username and password entered checks here
        if (username.length > 0 && password.length > 0) {
            executing = true
            enableTextInput(false)
            ShowProgressBar(true)
            DeviceUtil.hideKeyboard(mActivity, background)

            // A typed login records the DEFAULT method and clears the alternative-login flag. That
            // makes the Azure button start a login rather than a logout afterwards.
            setLoginMethod(Constants.LoginMethod.DEFAULT)
            setAlternativeLoginActive(false)
            val request = POSTLoginRequest(this)
            request.setBody(POSTLoginBody(username, password))
            // Successful responses go to onLoginResponse, and Volley errors go to onLoginError.
            request.setResponseListener(Response.Listener<POSTLoginResponse> { response: POSTLoginResponse -> onLoginResponse(response) })
            request.setErrorResponseListener(Response.ErrorListener { error -> onLoginError(error) })
            request.send()
        } else {
            showAlertMessage("LoginActivity", "Please supply a Username and Password")
            enableTextInput(true)
        }
    }

    /**
     * Handle an Login Endpoint Error
     *
     * @param error
     */
    private fun onLoginError(error: Throwable?) {
        // Only Volley's NoConnectionError gets the connection message. Other errors, and the null
        // passed for unsuccessful responses, get the generic failure message.
        if (error is NoConnectionError) {
            showAlertMessage("Internet Connection", "Please check your internet connection before proceeding")
        } else {
            showAlertMessage("login Information", "login failed, please try again.")
        }
        // showAlertMessage has already reset the busy flag, the inputs and the progress bar, so
        // the error is only logged here.
        App.Log.d(this, "login Error", error)
        ShowProgressBar(false)
    }

    /**
     * Enable or Disable Progress bar
     *
     * @param value
     */
    fun ShowProgressBar(value: Boolean) {
        // When shown, the bar spins indeterminately with its drawable tinted by white using
        // MULTIPLY. When hidden, GONE means it also takes no layout space.
        if (value) {
            progressBar!!.isIndeterminate = true
            progressBar!!.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)

            progressBar!!.visibility = View.VISIBLE
        } else {
            progressBar!!.visibility = View.GONE
        }
    }

    /**
     * Extract basic information from database of  staff and serviceProvider
     * into the User information structure
     */
    private fun setOfflineUserData(dbStaffMember: StaffMember, dbUserServiceProvider: UserServiceProvider?) {
        // Fills the User singleton from database rows without any network call. Authorised is set
        // to "1" because automatic login reaches this only for staff whose stored authorised flag
        // is true.
        val user = User.getInstance()
        user.setId(dbStaffMember.id)
        user.setIsLoggedIn(true)
        user.setAuthorised("1")

        //Roles
        user.setRoleIds(this, dbStaffMember.roles)
        user.setStaffMid(dbStaffMember.getMidValue())
        user.setStaffType(dbStaffMember.staffType.toString())
        user.setFullName(dbStaffMember.getFullNameValue())
        user.setContactNumber(dbStaffMember.getContactNumberValue())
        user.setEmailAddress(dbStaffMember.getEmailAddressValue())
        user.setBranches(dbStaffMember.branches)
        user.setUsername(dbStaffMember.username)
        user.setStaffId(dbStaffMember.id)
        if (dbUserServiceProvider != null) {
            user.setSpId(dbUserServiceProvider.id.toString())
            user.setUserServiceProvider(dbUserServiceProvider)
        }
        user.setStaffMember(dbStaffMember)
    }

    /**
     * Send the BaseActivity.RESULT information for a response the Main Activity
     */
    private fun sendLoginActivityResult() {
        //Update Firebase Token
        POSTUpdateFirebaseTokenRequest(this).send()
        // Queues the summary work, and its callback removes stored notes for the current user's
        // id.
        GetSummaryService.enqueueLoginWork(applicationContext) {
            val user = User.getInstance()
            NoteHelper.cleanNotesNow(this@LoginActivity, user!!.id)
        }
        User.getInstance().setRolesData(applicationContext)
        //create activity destination
        val data = intent
        setDestinationAfterLogin(data)
        setResult(App.RC_LOGIN_SUCCESS, data)
        // The busy flag is cleared before finishing, so a caller checking executing sees the login
        // as done.
        executing = false
        finish()
    }

    private fun showErrorMessage(error: VolleyError) {
        // Logs a failed BOQ template fetch with the Volley error message.
        App.Log.e("BOQ_Activity", "BOQ Templates fetch failed " + error.message)
    }

    private fun saveBoqTemplates(response: GETBoqTemplatesResponse) {
        // Each BoqTemplate is converted to its database model, and the resulting list is saved in
        // one call.
        val boqTemplates = ArrayList(response.boqTemplates
                .map { obj: BoqTemplate -> obj.toDatabaseModel() })
        BoqTemplatesHelper(this).saveBoqTemplates(boqTemplates)
    }

    /**
     * If AllInfo data is needed, enqueue the AllInfo work and send the login result once it calls back,
     * otherwise send the login result straight away
     */
    fun checkAllInfoAndFinishUp() {
        // AllInfoHelper decides whether AllInfo data is needed. If it is, the login result waits
        // for the queued work's callback, which is switched to the UI thread. The result is sent
        // whatever completion value the callback passes.
        if (AllInfoHelper.with(this).needsData()) {
            App.Log.v(this, "Enqueueing AllInfo work")
            AllInfoService.enqueuePeriodicRefreshWork(this) { complete: Boolean ->
                App.Log.v(this@LoginActivity, "hit AllInfo Callback")
                runOnUiThread { sendLoginActivityResult() }
            }
        } else {
            sendLoginActivityResult()
        }
    }

    /**
     * Are we in Prod mode? Show the user profile in Sentry, else it is clear the App is not in Production.
     * This code below should ONLY be in Prod mode
     */
    private fun setSentryUser() {
        // The user profile is sent to Sentry only when App.PROD_MODE is true.
        if (App.PROD_MODE) {
            val h = UserHelper.with(this)
            h!!.setSentryUser()
        }
    }

    /**
     * 1. Store the token; if the response has no staff member, fetch it separately
     * 2. Set and save the User, Staff Member and Service Provider
     * 3. Check the staff member is authorised and the user's role is enabled
     * 4. Fetch the service provider staff for schedulers, or check AllInfo and finish the activity
     *
     * @param response of the Login Credentials
     */
    private fun onLoginResponse(response: POSTLoginResponse) {
        if (response.success) {
            val user: ResponseUser = response.user
            val staffMember = user.staffMember
            // A response without a staff member is treated as token-only. The token is stored with
            // that flag, and the staff member is then fetched with the user id before the login
            // continues.
            val jwtOnly = staffMember == null
            JwtHelper.with(this).setToken(user.token, jwtOnly)

            if (jwtOnly) {
                GETStaffMember.fetchStaffMember(this, user.user.id,
                        { onGetStaffMember(user, it) },
                        { onLoginError(it) })
            } else {
                // This bare non-null assertion lets the compiler smart-cast staffMember to
                // non-null for the lines that follow.
                staffMember!!
                val sp = staffMember.serviceProvider
                // Roles here come from the staff member in the response. The token-only path in
                // onGetStaffMember prefers the roles inside the JWT.
                setUserData(user, staffMember, sp, staffMember.roles)
                saveUser(user, staffMember)
                saveStaffMember(staffMember)
                saveServiceProvider(sp)
                setSentryUser()
                // Checks run in a fixed order: not authorised, then role not enabled, then
                // scheduler, then finish. For example, an authorised scheduler whose role is not
                // enabled gets the role message and never fetches provider staff.
                runOnUiThread {
                    when {
                        staffMember.authorised.not() -> {
                            val errNotAuthhMsg = getString(R.string.login_not_authorized_message)
                            showAlertMessage("Login Information", errNotAuthhMsg)
                            ShowProgressBar(false)
                        }
                        User.getInstance().isRoleEnabled.not() -> {
                            val errRoleNotEnbled = getString(R.string.login_role_not_enabled_message)
                            showAlertMessage("Login Information", errRoleNotEnbled)
                            ShowProgressBar(false)
                        }
                        User.getInstance().isSPScheduler -> {
                            fetchTeamLeaderStaffForServiceProvider()
                        }
                        else -> {
                            checkAllInfoAndFinishUp()
                        }
                    }
                }
            }
        } else {
            // A response with success false is reported with the generic failure message.
            onLoginError(null)
        }
    }

    private fun onGetStaffMember(responseUser: ResponseUser, response: GetStaffMemberResponse) {
        if (response.success) {
            val staffMember = response.payload
            if (staffMember != null) {
                // Mapping and database saves run on the IO dispatcher, and the outcome checks
                // switch back to the main dispatcher afterwards.
                CoroutineScope(DispatchersHelper.IO).launch {
                    val jwtHelper = JwtHelper.with(this@LoginActivity)
                    val sp = staffMember.serviceProvider
                    val jwtUser = jwtHelper.jwtUser
                    // Roles come from the user object decoded from the stored token when it can be
                    // read, and otherwise from the staff member payload.
                    val roles = if (jwtUser != null) jwtUser.roles else staffMember.roles
                    setUserData(responseUser, staffMember, sp, roles)
                    saveUser(responseUser, staffMember)
                    saveStaffMember(staffMember)
                    saveServiceProvider(sp)
                    setSentryUser()

                    if (jwtUser == null) {
                        // The log states whether the token was empty: "yes" means no token is
                        // held, "no" means a token exists but could not be decoded.
                        val isTokenNull = if (jwtHelper.hasToken) "no" else "yes"
                        val e = "Could not read 'user' object from User Auth Token, is Token empty:$isTokenNull"
                        App.Log.e("LoginActivity", e)
                    }

                    // The dialogs and the next network step must run on the main thread. The
                    // outcome checks here follow the same order as in onLoginResponse.
                    withContext(DispatchersHelper.main) {
                        when {
                            staffMember.authorised.not() -> {
                                val errNotAuthhMsg = getString(R.string.login_not_authorized_message)
                                showAlertMessage("Login Information", errNotAuthhMsg)
                                ShowProgressBar(false)
                            }
                            User.getInstance().isRoleEnabled.not() -> {
                                val errRoleNotEnbled = getString(R.string.login_role_not_enabled_message)
                                showAlertMessage("Login Information", errRoleNotEnbled)
                                ShowProgressBar(false)
                            }
                            User.getInstance().isSPScheduler -> {
                                fetchTeamLeaderStaffForServiceProvider()
                            }
                            else -> {
                                checkAllInfoAndFinishUp()
                            }
                        }
                    }
                }
            } else {
                // A successful response with no payload is reported as a generic failure.
                onLoginError(null)
            }
        }
        else {
            onLoginError(null)
        }
    }

    /**
     * Copies the network staff member into the User singleton. Staff type id and staff type both
     * receive the same string, and spId is changed only when a provider is present, so otherwise
     * an earlier value stays.
     */
    private fun setUserData(responseUser: ResponseUser, responseStaffMember: ResponseStaffMember, responseServiceProvider: ResponseServiceProvider?, staffMemberRoles: List<Int?>?) {
        val user = User.getInstance()
        user.setId(responseStaffMember.id)
        user.setIsLoggedIn(true)
        user.setAuthorised("1")

        //Roles now
        user.setRoleIdsNow(this, staffMemberRoles)

        user.setStaffMid(responseStaffMember.mid)
        user.setStaffTypeId(responseStaffMember.staffType.toString())
        user.setStaffType(responseStaffMember.staffType.toString())
        user.setFullName(responseStaffMember.fullName)
        user.setContactNumber(responseStaffMember.contactNumber)
        user.setEmailAddress(responseStaffMember.emailAddress)
        user.setBranches(responseStaffMember.branches)
        user.setUsername(responseStaffMember.username)
        if (responseServiceProvider != null) {
            user.setSpId(responseServiceProvider.id.toString())
        }
        user.setStaffId(responseStaffMember.id)

    }

    /**
     * Fetches the staff of the user's Service Provider (used for Scheduler users) before finishing the login.
     */
    fun fetchTeamLeaderStaffForServiceProvider() {
        // The response is handled by onStaffForSpResponse, and errors take the same path as a
        // failed login.
        val request = GETStaffForSpRequest(applicationContext, 10)
        request.setResponseListener { o -> onStaffForSpResponse(o!!) }
        request.setErrorResponseListener { error -> onLoginError(error) }
        request.send()
    }

    private fun saveUser(responseUser: ResponseUser, responseStaffMember: ResponseStaffMember?) {
        // Builds a new user row marked logged in and stamped with the current time in
        // milliseconds. The email, staffId and spId are filled in only when the response has them.
        val dbUser = UserEntity()
        val emailAddress = responseUser.emailAddress
        if (emailAddress != null) {
            dbUser.setEmailAddress(emailAddress)
        }
        if (responseStaffMember != null) {
            dbUser.staffId = responseStaffMember.id
            val sp = responseStaffMember.serviceProvider
            if (sp != null) {
                dbUser.spId = sp.id.toLong()
            }
        }
        dbUser.loggedIn = 1
        dbUser.dateTime = Date().time
        UserHelper.with(applicationContext).saveUser(dbUser)
    }

    private fun saveStaffMember(responseStaffMember: ResponseStaffMember?) {
        if (responseStaffMember != null) {
            // Copies the response fields into a database StaffMember. Contact number and provider
            // id are set only when present, and the provider id is widened to Long.
            val staffId = responseStaffMember.id

            val staffMember = StaffMember()
            staffMember.id = staffId
            staffMember.setMid(responseStaffMember.mid)
            staffMember.username = responseStaffMember.username
            val contactNumber = responseStaffMember.contactNumber
            if (contactNumber != null) {
                staffMember.setContactNumber(contactNumber)
            }
            staffMember.qualificationNumber = responseStaffMember.qualificationNumber
            val sp = responseStaffMember.serviceProvider
            if (sp != null) {
                staffMember.serviceProviderId = sp.id.toLong()
            }
            staffMember.authorised = responseStaffMember.authorised
            staffMember.setFullName(responseStaffMember.fullName)
            staffMember.maxAuth = responseStaffMember.maxAuth
            staffMember.staffType = responseStaffMember.staffType
            staffMember.branches = responseStaffMember.branches
            staffMember.roles = responseStaffMember.roles
            staffMember.editStates = responseStaffMember.editStates

            //If you're a Team Leader then download and save the staff image
            if (User.getInstance().isSPTeamLeader) {
                //Download the picture in the background from the API
                runBlocking {
                    // runBlocking holds this thread until fetchStaffImage returns. The image
                    // request's callbacks save the staff member, so this branch does not save it
                    // directly.
                    fetchStaffImage(staffMember)
                }
            } else {
                // This calls the overload that takes a database StaffMember, not a recursive call.
                saveStaffMember(staffMember)
            }
        }
    }

    /***
     * Sets the staff member on the current User and saves it to the database.
     * @param staffMember The staff member.
     */
    private fun saveStaffMember(staffMember: StaffMember) {
        // Sets the staff member on the current User before writing it to the database.
        val h = StaffMemberHelper.with(applicationContext)
        val user = User.getInstance()
        user.staffMember = staffMember
        h.saveStaffMember(staffMember)
    }

    private suspend fun fetchStaffImage(staffMember: StaffMember) {
        withContext(DispatchersHelper.IO) {
            // The staff member is saved in both the success and the error callback, so the row is
            // stored whether or not an image arrives. The image is written only when the payload
            // carries one, and the username must be non-null at that point.
            POSTGetInstallerImage.fetchStaffImage(this@LoginActivity, staffMember.id, { response: GetStaffImageResponse ->
                if (response.success && response.payload != null) {
                    val payload = response.payload
                    if (payload != null && payload.staffImage != null) saveImage(this@LoginActivity, payload.staffImage!!, staffMember.username!!)
                }
                saveStaffMember(staffMember)
            }) { saveStaffMember(staffMember) }
        }
    }

    private fun saveImage(context: Context, imageData: String, staffName: String): File? {
        var returnFile: File? = null
        // Decodes the Base64 image, then writes it to the app's external Pictures folder as
        // "<username>_digital_id.jpg", for example "jsmith_digital_id.jpg". Any existing file of
        // that name is deleted first.
        val imageString = Base64.decode(imageData, Base64.DEFAULT)

        // get the Pictures directory
        val app = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val strName = "%s_digital_id.jpg".format(staffName)
        val f = File(app!!.toString(), strName)
        if (f.exists()) {
            f.delete()
        }
        try {
            // On an IOException the method returns null, and no file is reported as
            // written.
            SentryFileOutputStream.Factory.create(FileOutputStream(f.path), f.path).use { it.write(imageString) }
            returnFile = f
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return returnFile
    }

    private fun saveServiceProvider(responseServiceProvider: ResponseServiceProvider?) {
        // A null provider changes nothing. Otherwise the provider is converted once, saved, and
        // the same object is set on the current User.
        if (responseServiceProvider != null) {
            val h = UserServiceProviderHelper.with(applicationContext)
            val provider = h.convert(responseServiceProvider)
            h.saveServiceProvider(provider)
            User.getInstance().userServiceProvider = provider
        }
    }

    /**
     * Display alert boxes for errors occurring when logging in.
     *
     * @param messageHeader  The Message Header
     * @param messageContent The Reason for the Alert
     */
    fun showAlertMessage(messageHeader: String, messageContent: String) {
        // The dialog is skipped while the activity is finishing. The busy flag, progress bar and
        // inputs are reset either way, so every caller can rely on the form being usable again
        // afterwards.
        if (!isFinishing) {
            Notify.with(this)
                    .dialog()
                    .title(messageHeader)
                    .message(messageContent)
                    .show()
        }
        executing = false
        ShowProgressBar(false)
        enableTextInput(true)
    }


    /**
     * Enable the Text Input for the Username and password
     *
     * @param b Should the Text input field be enabled
     */
    private fun enableTextInput(b: Boolean) {
        // Only the two text fields are toggled; the login and Azure buttons stay enabled.
        passwordEditText!!.isEnabled = b
        usernameEditText!!.isEnabled = b
    }

    /**
     * Saves the Staff Members returned for the Service Provider, then checks AllInfo and finishes up
     *
     * @param response The Response back from the webservice
     */
    private fun onStaffForSpResponse(response: GETStaffForSpResponse) {
        // Staff are saved before moving on. The next step is posted to the UI thread because it
        // may send the result and finish the activity.
        saveServiceProviderTeamLeaders(response)
        runOnUiThread { checkAllInfoAndFinishUp() }
    }

    private fun saveServiceProviderTeamLeaders(response: GETStaffForSpResponse) {
        val staffList = response.staff
        // Each returned staff entry is turned into a StaffMember using the current User, and the
        // whole list is saved in one call.
        val staffMemberToBeAdded: MutableList<StaffMember> = ArrayList<StaffMember>()
        val helper = StaffMemberHelper.with(applicationContext)

        // create list of staff members
        for (staffMember in staffList) {
            val user = User.getInstance()
            staffMemberToBeAdded.add(StaffMember(staffMember, user))
        }
        // save the staff members
        helper.saveStaffMember(staffMemberToBeAdded)
    }

    @Deprecated("")
    private fun setDestinationAfterLogin(data: Intent) {
        //Check notification Destinations and create intent
        if (NotificationFragment.length != 0) {
            // Only "NewJobs", "MessageGroup" and "NewPing" are copied onto the result intent; any
            // other value adds nothing.
            when (NotificationFragment) {
                "NewJobs" -> {
                    data.putExtra("NotificationFragment", "NewJobs")
                }
                "MessageGroup" -> {
                    data.putExtra("NotificationFragment", "MessageGroup")
                }
                "NewPing" -> {
                    data.putExtra("NotificationFragment", "NewPing")
                }
            }
        }
    }

    private fun switchEnvironment() {
        // Opens the environment screen and closes the login screen, so the user comes back through
        // a new login.
        startActivity(Intent(this, EnvironmentActivity::class.java))
        finish()
    }

    override fun onClick(v: View) {
        // Every click on this screen, including login and keyboard hiding, is ignored with a toast
        // when no camera is available.
        if (isCameraAvailable.not()) {
            Notify.with(mActivity)
                    .toast()
                    .text(R.string.no_camera)
                    .show()
        } else {
            when (v.id) {
                // While alternative login is active, the Azure button starts AzureLoginActivity
                // with the logout request code, and otherwise with the login request code. The
                // outcome returns through onActivityResult.
                R.id.btnazurelogin -> startAzureActivity(Intent(this, AzureLoginActivity::class.java), when (alternativeLoginActive) {
                    true -> Constants.AzureRequestCode.AZURE_LOGOUT
                    else -> Constants.AzureRequestCode.AZURE_LOGIN
                })

                R.id.btnlogin -> login()

                R.id.background -> DeviceUtil.hideKeyboard(mActivity, background)
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches are passed to the shared gesture detector, and the method returns false when
        // there is none.
        return BaseFragment.gestureDetector?.onTouchEvent(event) ?: false
    }

    override fun onBackPressed() {
        // Going back returns RC_LOGIN_BACK, so the caller can tell this apart from a successful
        // login.
        setResult(App.RC_LOGIN_BACK)
        finish()
    }

    override fun onResume() {
        cacheChecked.set(false)
        // The label shows the version name, a dot and the environment letter in upper case, for
        // example "1.2.0" with "d" gives "1.2.0.D". Any failure is logged and the label is left as
        // it was.
        try {
            val pInfo = packageManager.getPackageInfo(baseContext.packageName, 0)
            val versionName = pInfo.versionName
            val environmentLetter = Tools101.getEnvironmentLetter(this)
            val appVersion = String.format("%s.%s", versionName, environmentLetter!!.uppercase())
            appVersionTextView.text = appVersion
        } catch (e: Exception) {
            App.Log.e(this, "onResume", e)
        }
        super.onResume()
    }

    /**
     * The bottom sheet is never shown on the login screen.
     */
    override fun canShowBottomSheet(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful Azure result carries the login response as JSON in "loginResponse". It
        // records the AZURE method, marks alternative login active, and continues through the same
        // onLoginResponse path as a typed login.
        if (resultCode == Constants.AzureResultCode.AZURE_LOGIN_SUCCESS) {
            ShowProgressBar(true)
            val response: POSTLoginResponse = Gson().fromJson((if (data != null) data.getStringExtra("loginResponse") else null), POSTLoginResponse::class.java)
            setLoginMethod(Constants.LoginMethod.AZURE)
            setAlternativeLoginActive(true)
            onLoginResponse(response)
        } else if (resultCode == Constants.AzureResultCode.AZURE_LOGIN_ERROR) {
            val errorReason = data?.getIntExtra("ERROR_REASON", 0)
            val message = data?.getStringExtra("status_message")
            // A non-empty status message from the Azure screen takes priority, then the network
            // error reason. Any other error shows the generic Azure/network message, and other
            // result codes go to the base class.
            if (message != null && message != "") {
                showAlertMessage("Error", message)
            } else if (errorReason != null && errorReason == Constants.AzureErrorReason.AZURE_ERROR_NETWORK) {
                showAlertMessage("Network Error", "There seems to be no network connection. Please try again.")
            } else {
                showAlertMessage("Error", "There seems to be an error with Azure or an error with your network. Please try again.")
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setLoginMethod(loginMethod: Int) {
        // Stores the chosen login method under the "LoginMethod" preference key.
        UserPreferences.with(applicationContext).setInteger("LoginMethod", loginMethod)
    }

    /**
     * Read from preferences on every access and false when the key is unset, so it always reflects
     * the last value saved.
     */
    private val alternativeLoginActive: Boolean
        get() = UserPreferences.with(applicationContext).getBoolean("AlternativeLoginActive", false)
}
