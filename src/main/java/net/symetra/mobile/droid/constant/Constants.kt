/*
 * Collects the app's shared constants: coroutine error handling, fixed pick lists, and many string
 * keys and int codes, grouped in nested objects and reached as Constants.Group.NAME. Most members
 * are compile-time consts, so their values are inlined wherever they are used. The few non-const
 * members (arrays, decoration and colour pairs, the handler) are single instances built when their
 * enclosing object or companion is first touched. The key strings must match exactly what was
 * stored earlier or what the other side expects.
 */
package net.symetra.mobile.droid.constant

import android.content.Context
import kotlin.ReplaceWith
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.DrawableTextPair
import net.symetra.mobile.droid.util.RecyclerViewSpaceItemDecoration

@Suppress("PropertyName", "Unused")
class Constants {

	/**
	 * Members here are reached as Constants.X, with no nested group name in between.
	 */
	companion object {
		// if we need to log all networking logs
		const val LOG_NETWORKING = false

		/**
		 * One array instance is shared by every reader; val fixes the reference, so a write to an
		 * element would be seen everywhere. Entries are plain display labels, including the
		 * leading digit in "2 Vacuum Breaker".
		 */
		val GEYSER_COMPONENTS = arrayOf("Element", "Thermostat", "Thermostat Pocket", "Draincock",
				"Safety Valve", "Geyser Flange Gasket", "Float valve incl. float",
				"Thermostat and TP valve", "PRV","PRV Cartridge" ,"Relief Valve",
				"2 Vacuum Breaker", "Shutoff", "Twin port drain cock", "Combination TP", "Heat Pump Diffuser","AC Circulation Pump","DC Circulation Pump","Photovoltaic Panel", "Air Release Valve", "Temperature Valve")
		val GLASS_REPAIR_TYPES = arrayOf("Sliding Door", "Window", "Shower Door", "Skylight", "Glass Hob")
		/**
		 * Extending AbstractCoroutineContextElement with CoroutineExceptionHandler.Key lets this
		 * object be added to a CoroutineContext and found under that key. Because it is a var, a
		 * context captures whichever instance is assigned at the time it is built.
		 */
		var coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				// Only prints the trace and does not rethrow, so an uncaught failure routed here
				// does not crash the process.
				exception.printStackTrace()
			}
		}
	}

	/**
	 * Answers are lowercase strings, so comparisons with == against them are case-sensitive.
	 */
	object SurveyResponse {
		const val YES = "yes"
		const val NO = "no"
		const val DID_NOT_USE_MAP = "did_not_use_map"
	}

	/**
	 * DEFAULT is 0, the same as an unset JVM int field.
	 */
	object LoginMethod {
		const val DEFAULT = 0
		const val AZURE = 1
	}

	/**
	 * The Azure request, result and error codes never overlap: requests are 18091–18092, results
	 * 18093–18096 and errors 18100–18101. One int can therefore be matched against all three
	 * groups without ambiguity.
	 */
	object AzureRequestCode {
		const val AZURE_LOGIN = 0x46AB  //18091
		const val AZURE_LOGOUT = 0x46AC  //18092
	}

	object AzureResultCode {
		const val AZURE_LOGIN_SUCCESS = 0x46AD //18093
		const val AZURE_LOGIN_ERROR = 0x46AE //18094
		const val AZURE_LOGOUT_SUCCESS = 0x46AF //18095
		const val AZURE_LOGOUT_ERROR = 0x46B0 //18096
	}

	/**
	 * These error values are not contiguous with the result codes above.
	 */
	object AzureErrorReason {
		const val AZURE_ERROR_NETWORK = 0x46B4 // 18100
		const val AZURE_ERROR_OTHER = 0x46B5 // 18101
	}

	/**
	 * LOAN_INFORMATION has the same value as RequestParam.LOAN_INFORMATION.
	 */
	object ClaimTag {
		const val CLAIM_TYPE = "claim_type"
		const val LOAN_INFORMATION = "loan_information"
	}

	/**
	 * Most of these keys have no separators, unlike the first three. Each value must stay exactly
	 * as written to match stored data.
	 */
	object LoanInfoTag {

		const val CUSTOMER_NAME = "customer_name"
		const val CUSTOMER_NUMBER = "customer_number"
		const val DSTV_ACCOUNT_NUMBER = "dstv_account_number"
		const val CLAIMDESCRIPTION = "claimdescription"
		const val DATEOFLOSS = "dateofloss"
		const val ONSITECONTACT = "onsitecontact"
		const val JOBCARDREQUEST = "jobcardrequest"
		const val ONSITEPERSON = "onsiteperson"
		const val ONSITENOTES = "onsitenotes"
		const val SUMINSURED = "suminsured"
		const val CLAIMHISTORY = "claimhistory"
		const val MAVENCLAIMNUMBER = "mavenclaimnumber"
		const val POLICY_DETAILS = "policydetails"
		const val IA_REQUESTED_REASON = "ia_requested_reason"
		const val WHATMATTERS = "whatmatters"
	}

	class ConsignmentPrefix {

		companion object {
			private const val Bettersure = "BSR"
			private const val Brolink = "BRO"
			private const val Builders = "BWH"
			private const val SIL = "SIL"
			private const val Santam = "SAN"
			private const val Game = "GAM"

			@JvmStatic
			val flavorPrefix: String
				get() = ""
		}
	}

	object ApkUrl {

		/**
		 * Reads the private const declared further down; consts are inlined, so declaration order
		 * does not matter. With the value as written, urlFlavor yields "multichoice".
		 */
		@JvmStatic
		val urlFlavor: String
			get() = Multichoice

		/**
		 * These are private, so code outside ApkUrl can reach them only through urlFlavor.
		 */
		private const val SIL = "sil"
		private const val PingGo = "pinggo"
		private const val CIA = "cia"
		private const val SCS = "scs"
		private const val Multichoice = "multichoice"
		private const val Bettersure = "bettersure"
		private const val ClaimConnect = "claimconnect"
		private const val Santam = "santam"
		private const val Builders = "builders"
		private const val Brolink = "brolink"
		private const val Game = "game"
		private const val HOC = "hoc"
	}

	/**
	 * Keys for per-job information. The string value is what gets stored, and several values
	 * differ from their constant names, so look up by value when matching data.
	 */
	object JobInfoTag {
		const val HEAT_PUMP_REPLACEMENT = "heat_pump_replacement"
		const val HEAT_PUMP_ORIGINAL = "heat_pump_original"
		const val HEAT_PUMP_WARRANTY = "heat_pump_warranty"
		const val GEYSER_REPLACEMENT = "geyser_replacement"
		const val GEYSER_ORIGINAL = "geyser_original"
		const val GEYSER_WARRANTY = "geyser_warranty"
		const val CANCEL_REASON ="cancel_reason"
		const val CANCEL_REASON_ID = "cancel_reason_id"
		const val SKILLS_NEEDED = "skills_needed"
		const val DISTANCE_FROM_JOB = "distance_from_job"
		const val REPAIR_TYPE = "repair_type"
		const val CHECKED_FOR_BOQ = "checked_for_boq"
		const val STATE_AT_PAUSE = "state_at_pause"
		/**
		 * ReplaceWith lets the IDE rewrite uses to STATE_AT_PAUSE, but the two values differ
		 * ("stateAtPause" vs "state_at_pause"). The rewrite changes which key is read, and data
		 * saved under the old key would no longer be found.
		 */
		@Deprecated("this is for backward compatibility for older jobs", replaceWith = ReplaceWith("STATE_AT_PAUSE", "net.symetra.mobile.droid.constant.Constants.JobInfoTag"))
		const val STATE_AT_PAUSE_old = "stateAtPause"
		const val PAUSED_REASON = "paused_reason"
		const val ALL_DONE_JOB_COMMENTS = "all_done_job_comments"
		/**
		 * The stored key is the abbreviated "resc_reason", not the constant name.
		 */
		const val RESCHEDULING_REASON ="resc_reason"
		const val RESCHEDULING_REASON_ID = "resc_reason_id"
		const val TOTAL_REASON = "total_reason"
		const val AMP_REASON_INVALID_CLAIM = "amp_reason_invalid_claim"
		const val AMP_AMOUNT_OF_SPARES = "amp_amount_of_spares"
		const val AMP_WHY_AMOUNT_EXCEEDS = "amp_why_amount_exceeds"
		const val CIRCUMSTANCE_OF_LOSS = "circumstance_of_loss"
		const val REPUDIATION_REASON ="repudiation_reason"
		const val REPUDIATION_REASON_ID = "repudiation_reason_id"
		const val DISTANCE_TO_CLOSEST_POI_KM = "distance_to_closest_poi_km"
		const val WAS_CLOSEST_POI = "was_closest_poi"
		const val CLOSEST_POI_ID = "closest_poi_id"
		const val DISTANCE_TO_SELECTED_KM = "distance_to_selected_km"
		const val SELECTED_POI_NAME = "selected_poi_name"
		const val SELECTED_POI_ID = "selected_poi_id"
		const val INDICATE_INSTALLATION_CANCEL_REASON = "reason_for_installation_cancelled"
		const val INSTALLATION_CANCEL_REASON_TAG = "installation_cancel_reason"
		const val RETURN_TO_STATE = "return_to_state"
		const val FORCED_LOCATION = "forced_location"
		const val SP_REWORK = "sp_rework"
		const val LEAVE_TIME = "leave_time"
		const val FORCE_ON_SITE = "force_on_site"
		const val LATEST_APPOINTMENT = "latest_appointment"
		/**
		 * Not the same key as REWORK_REASON further down: this one stores "return_tl_reasons",
		 * that one "rework_reason".
		 */
		const val REWORKREASON = "return_tl_reasons"
		const val USED_DRIPTRAY = "used_driptray"
		const val USED_NRV = "used_nrv"
		const val REPUDIATION_OVERTURNED = "repudiation_overturned"
		const val REPUDIATION_OVERTUNED_REASON = "repudiation_overturned_reason"
		const val REPUDIATION_OTHER_REASON = "repudiation_other_reason"
		const val ETA_TIME = "eta_time"
		const val ETA_DISTANCE = "eta_distance"
		const val ETA_DURATION = "eta_duration"
		const val COMPONENTS = "components"
		const val MOBI_JOB_REPORT = "job_report"
		const val MOBI_FROM_87_TAG = "mobi_from_87"
		/**
		 * It has no ReplaceWith, so uses are not rewritten automatically; MOBI_FROM_87_TAG holds
		 * the other key, "mobi_from_87".
		 */
		@Deprecated(message = "This is the old tag, to be used for backward compatibility only")
		const val FROM_87_TAG = "from_87"

		const val INSTALLATION_REPORT_INFO = "installation_report_info"
		const val EXCESS_COLLECTED_AMOUNT = "excess_collected_amount"
		const val EXCESS_NOT_COLLECTED_REASON = "excess_not_collected_reason"
		const val EXCESS_COLLECTED = "excess_collected"
		const val EXTRA_COST_AMOUNT = "extra_cost_amount"
		/**
		 * The value also mentions imei, so data under this key lives at
		 * "replacement_serial_imei_number".
		 */
		const val REPLACEMENT_SERIAL_NUMBER = "replacement_serial_imei_number"
		const val IS_VALID = "is_valid"
		const val STOCK_NOT_PURCHASED = "stock_not_purchased_reason"
		const val TO_JOB = "to_job"
		const val SELECTED_REPAIR_TYPE_COMPONENT = "selected_repair_type_component"
		const val DESCRIPTION_OF_LOSS = "description_of_loss"
		const val DESCRIPTION_OF_CLAIM = "description_of_claim"
		const val PHOTO_TYPE = "photo_type"
		const val UNABLE_TO_ACTIVATE_REASON = "unable_to_activate_reason"
		const val CODE = "code"
		const val DIAGNOSIS = "diagnosis"
		const val ELECTRONIC_ASSESSMENT = "electronic_assessment"
		const val ASSESSED_COST = "assessed_cost"
		const val GENERAL_COMMENTS = "general_comments"
		const val RECOMMENDATIONS = "recommendations"
		const val MAKE = "make"
		const val SERIAL = "serial"
		const val SUPPLIER_ID = "supplier_id"
		const val MAKE_ID = "make_id"
		const val TYPE = "type"
		const val SIZE = "size"
		const val REWORK_REASON = "rework_reason"
		const val EXISTING_DISH = "existing_dish"
		const val EXISTING_DISH_SIZE = "existing_dish_size"
		const val SIM_SERIAL_NUMBER = "sim_serial_number"
		const val USED_CONSIGNMENT = "used_consignment"
		const val EXTRA_COST_TOTAL = "extra_cost_total"
		const val INTERSTATE_COMMENTS = "interstate_comments"
		const val WAS_CLOSEST_SUPPLIER = "was_closest_supplier"
		const val CLOSEST_SUPPLIER_ID = "closest_supplier_id"
		const val COLLECTED_DELIVERY = "collected_delivery"
		const val PLUMBLINK_STOCK = "plumblink_stock"
		const val CUSTOMER_PAYING_COMPONENT = "customer_paying_component"
		const val CONSIGNMENT_SUPPLIER_META = "consignment_supplier_meta"
		const val WAS_PIPE_CONCEALED = "was_pipe_concealed"
		/**
		 * The value drops "multichoice", so the key is just "installation_complies", and its
		 * comments key is "installation_complies_reason".
		 */
		const val INSTALLATION_COMPLIES_WITH_MULTICHOICE = "installation_complies"
		const val INSTALLATION_COMPLIES_WITH_MULTICHOICE_COMMENTS = "installation_complies_reason"
		const val INTERNET_CONNECTIVITY_ON_SITE = "internet_connectivity"
		const val INTERNET_CONNECTIVITY_ON_SITE_COMMENTS = "internet_connectivity_reason"
		const val INTERNET_DOWNLOAD_SPEED = "internet_download_speed"
		const val MULTICHOICE_INSURANCE = "multichoice_insurance"
		const val SURVEY_RESPONSE = "survey"
		const val QA_INSTALLATION_DATA_SENT = "qa_installation_data_sent"
		const val INSTALLATION_TYPE_QA = "installation_type_qa"
		const val INSTALLATION_TYPE_TL = "installation_type_tl"
		const val TL_INSTALLATION_DATA_SENT = "tl_installation_data_sent"
		const val SMART_CARD_NUMBER = "smartcard_number"
		/**
		 * Signal keys come in threes, with _ber, _mer and _str suffixes. Constant names take the
		 * last two digits of the number in the value, for example TWO_EIGHT for 11928 and
		 * FIVE_FOUR for 11554.
		 */
		const val TWO_EIGHT_HORIZONTAL_HIGH_BER = "signal_11928_hor_high_ber"
		const val TWO_EIGHT_HORIZONTAL_HIGH_MER = "signal_11928_hor_high_mer"
		const val TWO_EIGHT_HORIZONTAL_HIGH_STRENGTH = "signal_11928_hor_high_str"
		const val FIVE_FOUR_VERTICAL_LOW_BER = "signal_11554_ver_low_ber"
		const val FIVE_FOUR_VERTICAL_LOW_MER = "signal_11554_ver_low_mer"
		const val FIVE_FOUR_VERTICAL_LOW_STRENGTH = "signal_11554_ver_low_str"
		const val FIVE_FOUR_HORIZONTAL_LOW_BER = "signal_11554_hor_low_ber"
		const val FIVE_FOUR_HORIZONTAL_LOW_MER = "signal_11554_hor_low_mer"
		const val FIVE_FOUR_HORIZONTAL_LOW_STRENGTH = "signal_11554_hor_low_str"
		const val EIGHT_EIGHT_VERTICAL_HIGH_BER = "signal_11888_ver_high_ber"
		const val EIGHT_EIGHT_VERTICAL_HIGH_MER = "signal_11888_ver_high_mer"
		const val EIGHT_EIGHT_VERTICAL_HIGH_STRENGTH = "signal_11888_ver_high_str"
		const val QUALITY_OF_DECODER_INSTALLATION = "quality_of_decoder_installation"
		const val QUALITY_OF_COAXIAL_INSTALLATION = "quality_of_coaxial_installation"
		const val QUALITY_OF_DISH_INSTALLATION = "quality_of_dish_installation"
		const val STATE_137_GEO_LOCATION = "state_137_geo_location"
		/**
		 * The names and values cross over: OTHER_ITEMS_USED is "other_items", while
		 * OTHER_ITEMS_USED_TAG is "other_items_used".
		 */
		const val OTHER_ITEMS_USED = "other_items"
		const val OTHER_ITEMS_USED_TAG = "other_items_used"
		const val OTHER_USED_ITEMS_INFO = "other_used_items_info"
	}

	object ResponseFailReasons {
		/**
		 * A full message text, so any match against it depends on the exact wording and
		 * punctuation.
		 */
		const val NoPermission = "You do not have permission to modify this job"
	}

	object ImageState {
		/**
		 * Numbering starts at 1, so 0 is not any named state.
		 */
		const val CAPTURED = 1
		const val QUEUED = 2
		const val UPLOADING = 3
		const val UPLOADED = 4
		const val FAILED = 5
	}

	object JobUpdateReason {
		// Current supported reasons
		const val STOCK_NOT_PURCHASED_REASON = "MC Insurance  - No stock available for replacement decoder"
		const val STOCK_PURCHASED_REASON = "MC Insurance - Stock has been purchased"
	}

	/**
	 * 38322 lies outside the Azure code ranges above, so it does not clash with them.
	 */
	object RequestCode {
		const val NewJobExcessActivity = 38322
	}

	/**
	 * Parameter names for requests. Several constants share one value: ID, ITEM_TYPE_ID and
	 * MAKE_ID are all "id", and ITEM_TYPE_NAME and MAKE_NAME are both "name". Which field they
	 * mean depends on the object they are written into.
	 */
	object RequestParam {

		const val APPLICATION = "application"
		const val TOKEN = "token"
		const val DEVICE_UUID = "device_uuid"
		const val CURRENT_STATE = "current_state"
		const val REQUESTED_STATE_ID = "requested_state_id"
		const val REASON = "reason"
		const val NOTE = "note"
		const val USER = "user"
		const val NEW_STATE = "new_state"
		const val NEW_CLAIM_STATE = "new_claim_state"
		const val NEW_SKILL = "new_skill"
		const val CAN_QUOTE = "can_quote"
		const val DESCRIPTION = "description"
		const val CLAIM_VALUE = "claim_value"
		const val CREATION_REASON = "creation_reason"
		const val NEW_CLAIM_CLASS = "new_claim_class"
		const val CLAIM = "claim"

		const val JOB_ID = "job_id"
		const val JOBS = "jobs"
		const val SP_ID = "sp_id"
		const val REQUESTED_APPOINTMENT_TIME = "requestedappointmenttime"
		const val REQUESTED_APPOINTMENT_DATE = "requestedappointmentdate"
		const val MESSAGE = "message"
		const val FORCE_ONSITE = "force_onsite"
		const val SKILL_ID = "skill_id"
		const val VOUCHER_NUMBER = "voucher_number"
		const val AREA = "area"
		const val DATA = "data"
		const val PASSKEY = "passkey"
		const val ID = "id"
		const val REPLY_ID = "reply_id"
		const val FILENAME = "filename"
		const val THUMBNAIL = "thumbnail"
		const val PROVIDERTYPE = "providertype"
		const val PROVIDERTYPE_ID = "providertype_id"
		const val APPOINTMENT = "appointment"
		const val STAFF_ID = "staff_id"
		const val TEAM_ID = "team_id"
		const val PREV_USER_ID = "prev_user_id"
		const val CREATE_SP_REPORT = "create_sp_report"
		const val ORIGINATING_JOB = "originating_job"
		const val RESPOND_NOTES = "respond_notes"
		const val EXCESS = "excess"
		const val EXCESS_AMOUNT = "excess_amount"
		const val WHO_COLLECTS_EXCESS = "who_collects_excess"
		const val EXCESS_PAYMENT_METHOD = "excess_payment_method"
		const val EXCESS_DESCRIPTION = "excess_description"
		const val EXCESS_PAYMENT_METHOD_DESC = "excess_payment_method_desc"
		const val WHO_COLLECTS_EXCESS_DESC = "who_collects_excess_desc"
		const val DECODER_NUMBER = "decoder_number"
		const val FORCE_SP = "force_sp"
		const val JOB_ONLY = "job_only"
		const val LIGHT = "light"
		const val LOCK = "lock"
		const val STAFF_MEMBER = "staffmember"
		const val TEAM = "team"
		const val APPOINTMENTDATETYPE = "appointmentdatetype"
		const val JSON = "json"
		/**
		 * The same value as LoanInfoTag.JOBCARDREQUEST.
		 */
		const val JOB_CARD_REQUEST = "jobcardrequest"
		const val INCLUDE_CUSTOM_ITEMS = "include_custom_items"
		const val PHRASE = "phrase"
		const val SKILLCATAGORY = "skillcatagory"
		const val EFFECTED_TIME = "effected_time"
		const val TIMESTAMP = "timestamp"
		const val OFFICE_USE = "office_use"
		const val APPOINTMENT_TYPE = "appointment_type"
		const val APPOINTMENT_TYPE_ID = "appointment_type_id"

		const val ITEM_TYPE = "item_type"
		const val ITEM_TYPE_ID = "id"
		const val ITEM_TYPE_NAME = "name"
		const val MAKE = "make"
		const val MODEL = "model"
		const val ITEMS = "items"
		const val QUANTITY = "quantity"

		const val LOAN_INFORMATION = "loan_information"
		const val PURPOSE = "purpose"
		const val LIST = "list"
		const val MAKE_ID = "id"
		const val MAKE_NAME = "name"
		const val JOB_INFORMATION = "job_information"
		const val SKILL = "skill"
		const val SKILLREQUESTED = "skillrequested"

		const val LATITUDE = "latitude"
		const val LONGITUDE = "longitude"
	}

	object Core {
		/**
		 * One decoration instance is created on first access to Core and reused by every
		 * RecyclerView it is added to.
		 */
		val RECYCLER_VIEW_SPACING = RecyclerViewSpaceItemDecoration(16, 48)
	}

	/**
	 * Standard HTTP status codes; 504 is the HTTP gateway timeout, named SERVER_TIMEOUT here.
	 */
	object VolleyResponseStatusCode {
		const val BAD_REQUEST = 400
		const val UNAUTHORIZED = 401
		const val FORBIDDEN = 403
		const val NOT_FOUND = 404
		const val METHOD_NOT_ALLOWED = 405
		const val REQUEST_TIMEOUT = 408
		const val SERVER_ERROR = 500
		const val SERVICE_UNAVAILABLE = 503
		const val SERVER_TIMEOUT = 504
	}

	object VolleyNetworkMessages {
		/**
		 * "TimeoutError" is the simple class name of Volley's TimeoutError. The other two are
		 * exception message texts, so a match relies on the exact wording the lower layers
		 * produce.
		 */
		const val VOLLEY_TIMEOUT = "TimeoutError"
		const val NO_ADDRESS_ASSOCIATED_WITH_HOST = "No address associated with hostname"
		const val SSL_HANDSHAKE_ERROR = "SSL handshake aborted"
	}

	object DashboardItemUI {
		/**
		 * Each pair holds a background drawable and a text colour resource id. Green, blue and
		 * white use the dark text colour; orange and red use the light one.
		 */
		val DASHBOARD_GREEN = DrawableTextPair(R.drawable.rounded_corners_green, R.color.text_dark)
		val DASHBOARD_BLUE = DrawableTextPair(R.drawable.rounded_corners_blue, R.color.text_dark)
		val DASHBOARD_ORANGE = DrawableTextPair(R.drawable.rounded_corners_orange, R.color.text_light)
		val DASHBOARD_RED = DrawableTextPair(R.drawable.rounded_corners_red, R.color.text_light)
		val DASHBOARD_WHITE = DrawableTextPair(R.drawable.rounded_corners_white, R.color.text_dark)
	}

	object Directions {
		/**
		 * Two plain string keys, separate from the get helper below.
		 */
		const val CONFIRM_PURCHASED_DEVICE = "confirm_purchased_device"
		const val SHOW_PURCHASED_DEVICE = "show_purchased_device"
		@JvmStatic
		fun get(context: Context): String {
			// App.PROD_MODE is checked on every call, not cached, and picks between the two string
			// resources.
			return if (App.PROD_MODE) {
				context.getString(R.string.multichoice_prd)
			} else {
				context.getString(R.string.dev)
			}
		}
	}

}
