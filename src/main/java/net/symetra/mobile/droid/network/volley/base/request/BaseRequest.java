/*
 * Builds, sends and parses JSON HTTP calls through one shared Volley queue. A subclass supplies
 * the URL, HTTP method and response class; callers set listeners, query parameters, headers and a
 * body, then call send. send builds the URL and checks the stored JWT unless the route is a login,
 * token-callback or maps call, then either queues an inner VolleyRequest or fails it at once.
 * VolleyRequest adds the auth and fixed headers, serializes the body, parses the reply into the
 * response class with a shared Gson, and on failure logs, may broadcast a re-login or log-out, and
 * may swap the error for the server's reason. The error listener must be set before send, since
 * each VolleyRequest takes it when it is constructed.
 */
package net.symetra.mobile.droid.network.volley.base.request;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.annotations.CanMakeCallType;
import net.symetra.mobile.droid.helper.JwtHelper;
import net.symetra.mobile.droid.lib.util.Tools101;
import net.symetra.mobile.droid.network.volley.base.body.BaseBody;
import net.symetra.mobile.droid.network.volley.base.response.BaseResponse;
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse;
import net.symetra.mobile.droid.util.Notify;
import net.symetra.mobile.droid.util.UserPreferences;

/**
 * Base class from which extensions should be made for every request
 *
 * @param <R> the expected response from this response
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseResponse, B extends BaseBody> {
    /**
     * Turns on the URL, header, parameter, body and JSON logging in this class whenever the app is
     * not in production mode.
     */
    public static final boolean LOGGING = !App.PROD_MODE;

    /**
     * Timeouts are in milliseconds: 60 seconds for normal calls, and 120 seconds for URLs
     * containing ROUTE_UPLOAD_FILE.
     */
    public static final int NETWORK_TIMEOUT = 60000;
    public static final int FILE_TIMEOUT = 2 * 60000;

    /**
     * Passed as the Volley retry count, so with 0 each request gets a single attempt and the
     * backoff multiplier has nothing to act on.
     */
    public static final int RETRY_COUNT = 0;
    public static final float RETRY_BACKOFF = 1f;

    /**
     * Route suffixes are appended as given to the base URL by getRoute, so they carry no leading
     * slash.
     */
    public static final String ROUTE_GET_FLOWS = "static/mobile/flow/1/flows.json";
    public static final String ROUTE_GET_FLOW_VERSION = "static/mobile/flow/1/manifest.json";
    public static final String ROUTE_GET_ALL_INFO = "api/v1/all_info/";
    public static final String ROUTE_GET_SP_STAFF = "api/v1/staff_action/get_sp_staff/";
    public static final String ROUTE_GET_SUMMARY = "api/v1/staff_action/get_summary/";
    public static final String ROUTE_UPDATE_FIREBASE_ID = "api/v1/staff_action/update_firebase_id/";
    public static final String ROUTE_NEW_JOB = "api/v1/job_action/new_job/";
    public static final String ROUTE_UPLOAD_FILE = "api/v1/file_action/upload_file/";
    public static final String ROUTE_NEW_APPOINTMENT = "api/v1/job_action/new_appointment/";
    public static final String ROUTE_GET_JOB = "api/v1/job_action/get_job/";
    public static final String ROUTE_UPDATE_JOB = "api/v1/job_action/update_job/";
    public static final String ROUTE_AUTH_USER = "api/v2/auth/user/";
    public static final String ROUTE_ADD_NOTE = "api/v1/job_action/add_note/";
    public static final String ROUTE_ADD_ASSESSMENT_NOTE = "api/v1/job_action/add_assessment_note/";
    public static final String ROUTE_GET_NOTES = "api/v1/job_action/get_notes/";
    public static final String ROUTE_GET_ASSESSMENT_NOTES = "api/v1/job_action/get_assessment_notes/";
    public static final String ROUTE_GET_RELATED_JOBS = "api/v1/job_action/get_related_jobs/";
    public static final String ROUTE_GET_STAFFMEMBER = "api/v1/staff_action/get_staffmember/";
    public static final String ROUTE_GET_EXCESS_DETAILS = "api/v1/claim_action/get_excess_details/";
    public static final String ROUTE_DIVA_CHECK_VOUCHER_NUMBER = "api/v1/mc_actions/check_voucher_number";
    public static final String ROUTE_MAKE_CASH_PAYMENT = "api/v1/mc_actions/cash_payment_notification";
    public static final String ROUTE_INSTALLATION_DATA = "api/v1/mc_actions/create_installation_data";
    public static final String ROUTE_LINK_DECODER_TO_JOB = "api/v1/job_action/link_installed_decoder_to_job";
    public static final String ROUTE_RICA_DEVICE = "api/v1/mc_actions/rica_notification";
    public static final String ROUTE_UPDATE_JOB_SKILL = "api/v1/mc_actions/change_job_skill";
    public static final String ROUTE_POST_UPDATE_LOCATION = "api/v1/staff_action/update_location/";

    public static final String ROUTE_GET_ITEM_TYPES = "api/v2/boq_action/get_item_types/";
    public static final String ROUTE_GET_BOQ_PRICE_YEARS = "api/v2/boq_action/get_list_price_year/";
    public static final String ROUTE_GET_BILL_OF_QUANTITY_TEMPLATES = "api/v2/boq_action/get_list_boq_templates";
    public static final String ROUTE_GET_BILL_OF_QUANTITY = "api/v2/boq_action/get_boq_items/";
    public static final String ROUTE_GET_BOQ_MEASUREMENTS = "api/v2/boq_action/get_units_of_measurement/";
    public static final String ROUTE_GET_SKILL_CATEGORY = "api/v2/boq_action/get_skill_categories/";
    public static final String ROUTE_POST_BOQ_UPDATE_CUSTOM_ITEM = "api/v2/boq_action/update_custom_item/";
    public static final String ROUTE_POST_BOQ_SEND_CUSTOM_ITEM = "api/v2/boq_action/create_custom_item/";
    public static final String ROUTE_POST_BILL_OF_QUANTITY = "api/v2/boq_action/create_boq/";
    public static final String ROUTE_POST_BILL_OF_QUANTITY_UPDATE = "api/v2/boq_action/update_boq";
    public static final String ROUTE_POST_LOGIN = "api/v2/auth/login/";
    public static final String ROUTE_ROUTE_GET_INSTALLER_IMAGE = "api/v1/sp_action/manage_get_staff_image";
    public static final String ROUTE_ROUTE_GET_STAFF_DETAILS = "api/v1/sp_action/manage_get_staff_details";
    public static final String ROUTE_POST_JOB_INTEREST = "api/v1/job_action/state_job_interest/";
    public static final String ROUTE_POST_TL_ASSIGN = "api/v1/job_action/assign_team/";
    public static final String ROUTE_GET_JOB_CARDS = "api/v1/job_action/get_jobcards/";

    //Azure
    public static final String ROUTE_AZURE_LOGIN = "api/v1/auth/azure/login/?client=mobile";
    public static final String ROUTE_AZURE_TOKEN_CALLBACK = "api/v1/auth/azure/";
    public static final String ROUTE_AZURE_LOGOUT = "api/v1/auth/azure/logout/";

    /**
     * getHeaders replaces the "%1s;" part of this template with the token, so a token "abc" gives
     * the header value "Token abc".
     */
    public static final String HEADER_KEY_AUTHORIZATION_PREFIX = "Token %1s;";
    public static final String HEADER_KEY_AUTHORIZATION_REPLACE = "%1s;";
    public static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language";
    public static final String HEADER_KEY_ACCEPT_ENCODING = "Accept-Encoding";

    public static final String HEADER_VALUE_CONTENT_TYPE = "application/json";
    public static final String HEADER_VALUE_IDENTITY = "identity";

    public static final String URL_GOOGLE_MAPS_ETA = "https://maps.googleapis.com/maps/api/directions/json";

    public static final int STATUS_CODE_SUCCESS = 200;
    public static final int STATUS_CODE_BAD_REQUEST = 400;
    public static final int STATUS_CODE_FORBIDDEN = 403;

    /**
     * Server reason strings are matched by exact equality against GenericResponse.getReason in
     * deliverError; either one triggers a re-login broadcast.
     */
    public static final String AUTH_TOKEN_EXPIRED_SERVER_RESPONSE = "Invalid authentication. Signature has expired.";

    /**
     * Messages for errors made locally in send; printError and deliverError recognise them by
     * exact message equality, so they must not change independently.
     */
    public static final String AUTH_TOKEN_EXPIRED = "Auth Token is expired";
    public static final String NO_AUTH_TOKEN = "No Auth token!";
    public static final String INVALID_TOKEN_HEADER_SERVER_RESPONSE = "Invalid token header. No credentials provided.";
    public static final String AZURE_LOGOUT_CALLBACK_URL = "auth/login";

    @interface Method {
    }

    public Context context;

    /**
     * Lazily created by the first getRequestQueue call and then shared by every request; the
     * context of later calls is ignored.
     */
    private static RequestQueue requestQueue; // only one queue for app
    protected static final Gson gson = new Gson();
    /**
     * Per-request maps; adding an existing key replaces the earlier value. getHeaders writes its
     * fixed headers into this same headers map, so those keys always win over caller values.
     */
    protected Map<String, String> queryString = new HashMap<>();
    protected Map<String, String> headers = new HashMap<>();
    public B body;

    /**
     * The success listener is read when the response is delivered, while the error listener is
     * copied into each VolleyRequest when it is built.
     */
    private Response.Listener<R> listener;
    private Response.ErrorListener errorListener;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) { // lazy load
            // The HurlStack is given the factory from createSslSocketFactory, which may be null if
            // TLS setup failed.
            requestQueue = Volley.newRequestQueue(context, new HurlStack(null, createSslSocketFactory()));
        }
        return requestQueue;
    }

    /**
     * Returns a SSL/TLS socket factory that validates certificates against the platform trust store.
     *
     * @return SSLSocketFactory instance, or null if it could not be created
     */
    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;
        // Set the SSL/TLS version
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults; on failure
            // the error is logged and null is returned.
            sslContext.init(null, null, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            App.Log.e("BaseRequest", "SSLSocketFactory: ", e);
        }
        return sslSocketFactory;
    }

    /**
     * Sets the response listener to callback with the success listener
     *
     * @param listener the listener for Android Main Thread
     * @return this request
     */
    public BaseRequest<R, B> setResponseListener(Response.Listener<R> listener) {
        this.listener = listener;
        return this;
    }

    public BaseRequest<R, B> setErrorResponseListener(Response.ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    /**
     * Sends the request, where the volley request is handed to the Volley manager for processing
     */
    public void send() {
        // Order matters: the URL, including query parameters, is built first so canMakeCall can
        // test it against the exempt routes.
        String url = buildUrl();
        int canMakeCallType = canMakeCall(url);
        // canMakeCall returns 0 to send, 1 for an expired token or 2 for no token; the failure
        // cases never reach the queue, and deliverError runs at once on the calling thread.
        switch (canMakeCallType) {
            case 0:
                final VolleyRequest volleyRequest = new VolleyRequest(url);
                getRequestQueue(context).add(volleyRequest);
                break;
            case 1:
                new VolleyRequest(url).deliverError(new VolleyError(AUTH_TOKEN_EXPIRED));
                break;
            case 2:
                new VolleyRequest(url).deliverError(new VolleyError(NO_AUTH_TOKEN));
                break;
        }

    }


    @CanMakeCallType
    private int canMakeCall(String url) {
        // Exempt routes are matched by substring, so any URL containing "api/v1/auth/azure/" also
        // skips the check, for example ROUTE_AZURE_LOGOUT.
        if (!(url.contains(ROUTE_POST_LOGIN) ||
                url.contains(URL_GOOGLE_MAPS_ETA) ||
                url.contains(ROUTE_AZURE_LOGIN) ||
                url.contains(ROUTE_AZURE_TOKEN_CALLBACK))) {
            JwtHelper jwtHelper = JwtHelper.with(context);
            // The missing-token test comes first, so a request with no token gives 2 even though
            // it could also be seen as expired.
            if (!jwtHelper.getHasToken()) {
                return 2;
            } else if (jwtHelper.isTokenExpired()) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Returns the url to send to the network, including query params
     *
     * @return the url as a string
     */
    protected String buildUrl() {
        StringBuilder urlWithParams = new StringBuilder(getRequestUrl());

        // With no query parameters the URL from getRequestUrl is returned unchanged, with no "?"
        // added.
        if (queryString.size() > 0) {
            urlWithParams.append("?");
            boolean first = true;
            for (String key : queryString.keySet()) {
                if (first) {
                    first = false;
                } else {
                    urlWithParams.append("&");
                }
                // Values are URL-encoded, keys are appended as given, and HashMap order is not
                // fixed. {a=1, b=2} may give "?a=1&b=2" or "?b=2&a=1".
                urlWithParams.append(key).append("=").append(Uri.encode(queryString.get(key)));
            }
        }
        return urlWithParams.toString();
    }

    /**
     * Adds a header to the request
     *
     * @param key   the key for the header
     * @param value the value for the header
     * @return this request
     */
    public BaseRequest<R, B> addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Adds a query to the request
     *
     * @param key   the key for the query
     * @param value the value for the query
     * @return this request
     */
    public BaseRequest<R, B> addQuery(String key, String value) {
        queryString.put(key, value);
        return this;
    }

    public B getBody() {
        return body;
    }

    public BaseRequest<R, B> setBody(B body) {
        this.body = body;
        return this;
    }

    public Response.ErrorListener getResponseErrorListener() {
        return errorListener;
    }

    /**
     * Stores the current time in milliseconds under the given tag in UserPreferences, with no
     * check that the tag is unused.
     */
    public static void setFetchedTimestamp(Context context, String tag) {
        UserPreferences.with(context).setLong(tag, System.currentTimeMillis());
    }

    /**
     * Only logs the error: local token messages at debug level, unknown-host causes at verbose,
     * other failures without a response at error level, and HTTP failures at error level for 500
     * or info for any other status.
     */
    private void printError(VolleyError error) {
        if (error == null || error.networkResponse == null) {
            if (error != null) {
                if (AUTH_TOKEN_EXPIRED.equals(error.getMessage())) {
                    App.Log.d(this, "User Auth Token is expired");
                } else if (NO_AUTH_TOKEN.equals(error.getMessage())) {
                    App.Log.d(this, "User has no Auth Token");
                } else {
                    if (error.getCause() != null) {
                        Throwable cause = error.getCause();
                        if (cause instanceof UnknownHostException) {
                            App.Log.v(this, "ERROR: Request Failed, likely there is no internet connection or the URL is incorrect or the server is down", cause);
                        } else {
                            App.Log.e(this, "ERROR: Request Failed!", error.getCause());
                        }
                    } else {
                        App.Log.e(this, "ERROR: Request Failed!", error);
                    }
                }
            } else {
                App.Log.e(this, "ERROR: Request Failed!, error is null");
            }
        } else {
            String statusCode = String.valueOf(error.networkResponse.statusCode);
            int statusCodeNumber = Integer.parseInt(statusCode);
            String baseResponseString = parseNetworkResponseBody(error.networkResponse.data);
            if (statusCodeNumber == 500) {
                App.Log.e(this, ("Error in network request, statusCode:" + statusCode + ", responseBody:" + baseResponseString), error);
            } else {
                App.Log.i(this, ("Error in network request, statusCode:" + statusCode + ", responseBody:" + baseResponseString), error);
            }
        }
    }

    /**
     * Decodes as UTF-8 and gives null for null data, which printError then logs as the text
     * "null".
     */
    public static String parseNetworkResponseBody(byte[] data) {
        if (data != null) {
            return new String(data, StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * Returns the url for this request and any parameters in the url string are replaced correctly
     *
     * @return the string url
     */
    public abstract String getRequestUrl();

    /**
     * Returns the response class which is used for custom parsing
     *
     * @return the response class for this request
     */
    public abstract Class<R> getResponseClass();

    /**
     * Returns the method for this request
     *
     * @return the method for this request
     */
    public abstract int getRequestMethod();

    /**
     * Helper method to return method as a string
     *
     * @return the method of this request as a string
     */
    public String getMethodString() {
        // Maps the Volley method constants for logging; any value outside them gives "UNKNOWN
        // METHOD".
        switch (getRequestMethod()) {
            case Request.Method.GET:
                return "GET";
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "UNKNOWN METHOD";
        }
    }

    /**
     * Volley Request class for executing a request through the volley library
     */
    public class VolleyRequest extends Request<R> {
        String url;

        /**
         * Creates a new Volley request based on the URL
         *
         * @param url the URL to request for
         */
        public VolleyRequest(String url) {
            // The method and URL come from the outer request, and the error listener is taken now,
            // so a listener set after this point never receives this request's errors.
            super(getRequestMethod(), url, getResponseErrorListener());
            this.url = url;
            //set the volley specific config for the request
            if (getUrl().contains(ROUTE_UPLOAD_FILE)) {
                setRetryPolicy(new DefaultRetryPolicy(FILE_TIMEOUT, RETRY_COUNT, RETRY_BACKOFF));
            } else {
                setRetryPolicy(new DefaultRetryPolicy(NETWORK_TIMEOUT, RETRY_COUNT, RETRY_BACKOFF));
            }

            if (LOGGING) {
                App.Log.i(this, ("constructor, URL " + getMethodString() + ": " + url));
            }
        }

        @Override
        protected Response<R> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonFromServerAsString = getJsonFromResponse(response);
                // The body is decoded by getJsonFromResponse, converted by
                // parseJsonToResponseModel and returned with cache data from the response headers;
                // only a Gson syntax error becomes a ParseError, and other exceptions are not
                // caught here.
                return Response.success(parseJsonToResponseModel(jsonFromServerAsString), HttpHeaderParser.parseCacheHeaders(response));
            } catch (JsonSyntaxException exception) {
                App.Log.e(this, "Error in parseNetworkResponse: ", exception);
                return Response.error(new ParseError(exception));
            }
        }

        @Override
        protected void deliverResponse(R response) {
            // With no success listener the parsed response is dropped silently.
            if (listener != null) {
                listener.onResponse(response);
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // The result of the superclass call is not used; headers are built up in the outer
            // request's own map.
            super.getHeaders();
            if (!(getUrl().contains(ROUTE_POST_LOGIN) ||
                    getUrl().contains(ROUTE_AZURE_TOKEN_CALLBACK) ||
                    getUrl().contains(ROUTE_AZURE_LOGIN))) {


                // Every URL except login, the token callback and ROUTE_AZURE_LOGIN gets the
                // Authorization header, read fresh from JwtHelper on each call.
                String prefix = HEADER_KEY_AUTHORIZATION_PREFIX.replace(HEADER_KEY_AUTHORIZATION_REPLACE, JwtHelper.with(context).getToken());
                headers.put(HEADER_KEY_AUTHORIZATION, prefix);
            }
            // These three headers are put after any caller headers, so they override caller values
            // for the same keys on every call.
            headers.put(HEADER_KEY_ACCEPT_LANGUAGE, Locale.getDefault().getLanguage());
            headers.put(HEADER_KEY_ACCEPT_ENCODING, HEADER_VALUE_IDENTITY);
            headers.put(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE);

            if (LOGGING) {
                App.Log.i(this, buildLogMessage("HEADERS", headers));
            }
            return headers;
        }

        /**
         * Returns the same map buildUrl already encoded into the URL, after logging it when
         * LOGGING is on.
         */
        protected Map<String, String> getQueryString() {
            if (LOGGING) {
                App.Log.i(this, (buildLogMessage("PARAMS", queryString)));
            }
            return queryString;
        }

        private String buildLogMessage(String title, Map<String, String> map) {
            StringBuilder logMessage = new StringBuilder(title + ": ");

            // An empty map gives "PARAMS: NONE"; otherwise entries are joined with ", ", as in
            // "HEADERS: Accept-Encoding=identity, Content-Type=application/json", in HashMap
            // order.
            if (map.size() == 0) {
                logMessage.append("NONE");
            }

            boolean first = true;
            for (String key : map.keySet()) {
                if (first) {
                    first = false;
                } else {
                    logMessage.append(", ");
                }
                // the auth token is masked so it never reaches the log
                logMessage.append(key).append("=").append(HEADER_KEY_AUTHORIZATION.equals(key) ? "***" : map.get(key));
            }
            return logMessage.toString();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // A POST with no body fails here with an IllegalStateException naming the response
            // class, before anything is sent.
            if (getMethod() == Method.POST && body == null) {
                throw new IllegalStateException(getResponseClass() + ": " + "POST methods must provide a body");
            }
            if (body != null) {
                String body = BaseRequest.this.body.generateBody();

                if (LOGGING)
                    App.Log.i(this, ("BODY: " + (body.isEmpty() ? "NONE" : body)));
                // The local string shadows the body field; it is the text from generateBody turned
                // into bytes.
                return body.getBytes();
            } else {
                return super.getBody();
            }
        }

        @Override
        public void deliverError(VolleyError error) {
            // Logging comes first, so the error is logged as received even if it is swapped for
            // the server reason below.
            printError(error);

            if (error != null) {
                if (AUTH_TOKEN_EXPIRED.equals(error.getMessage())) {
                    handleTokenExpiredError(context);
                } else if (NO_AUTH_TOKEN.equals(error.getMessage())) {
                    handleNoAuthTokenError(context);
                } else {
                    if (error.networkResponse != null) {
                        String errorResponseString = "";
                        try {
                            errorResponseString = new String(error.networkResponse.data, StandardCharsets.UTF_8);

                            // A 500 is logged here and then still goes on to the GenericResponse
                            // parsing below, since only 404 skips it.
                            if (error.networkResponse.statusCode == 500) {
                                App.Log.e(this, ("Server error on call, \", url:\"" + url + "\", response body: \"" + errorResponseString + "\""), error);
                            }

                            if (error.networkResponse.statusCode == 404) {
                                App.Log.e(this, ("Encountered a 404 for url: " + url), error);
                            } else {
                                // The error body is read as a GenericResponse; a body that is not
                                // JSON throws JsonSyntaxException, which is logged and leaves the
                                // error unchanged.
                                GenericResponse genericResponse = gson.fromJson(errorResponseString, GenericResponse.class);
                                if (genericResponse != null) {
                                    String reason = genericResponse.getReason();
                                    // A token reason from the server triggers the re-login
                                    // broadcast but still delivers the original error to the
                                    // listener.
                                    if (AUTH_TOKEN_EXPIRED_SERVER_RESPONSE.equals(reason) ||
                                            INVALID_TOKEN_HEADER_SERVER_RESPONSE.equals(reason)) {
                                        handleTokenExpiredError(context);
                                    } else if (!reason.isEmpty()) {
                                        // The listener then gets a new error whose message is the
                                        // server reason and whose networkResponse is null, for
                                        // example a reason "Job not found" arrives as that message
                                        // alone.
                                        error = new VolleyError(genericResponse.getReason());
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            App.Log.e(this, ("Error in deliverError, Body:\"" + errorResponseString + "\", url:\"" + url + "\""), e);
                        }
                    }
                }
            }
            // Always runs, whatever the branches above did, so the error listener from
            // construction is called once per delivered error.
            super.deliverError(error);
        }

        @Override
        public String getBodyContentType() {
            // Declares the body as UTF-8 JSON, matching the Content-Type header set in getHeaders.
            return "application/json; charset=utf-8";
        }

        /**
         * Both handlers only send a local broadcast through Notify: re-login for an expired or
         * rejected token, log-out when no token is stored.
         */
        private void handleTokenExpiredError(Context context) {
            Notify.with(context).localBroadcast().sendReLoginUser();
        }

        private void handleNoAuthTokenError(Context context) {
            Notify.with(context).localBroadcast().sendLogOutUser();
        }
    }

    /**
     * Gets the JSON resoponse from the network response
     *
     * @param response the volley response
     * @return the JSON string from the network response
     */
    protected String getJsonFromResponse(NetworkResponse response) {
        String json = "";
        try {
            // Any exception while decoding is logged and the empty string is returned, so parsing
            // then runs on "".
            json = new String(response.data, Charset.forName("UTF-8"));
            if (LOGGING) {
                App.Log.i(this, "JSON: " + json);
            }
        } catch (Exception e) {
            App.Log.e(this, "Error reading json from response", e);
        }
        return json;
    }

    /**
     * Parses the JSON string returned by the network and translates it to the model required
     *
     * @param json the JSON string returned by network
     * @return a model representing the response required
     */
    protected R parseJsonToResponseModel(String json) {
        // Uses the shared Gson and the class from getResponseClass; a JSON syntax error propagates
        // to parseNetworkResponse, which turns it into a ParseError.
        return gson.fromJson(json, getResponseClass());
    }

    public static String getRoute(Context context, String route) {
        // Joins the base URL and the route as they are, with no separator added; base "B" and
        // ROUTE_GET_JOB give "Bapi/v1/job_action/get_job/".
        return Tools101.INSTANCE.getBaseUrl(context) + route;
    }

}
