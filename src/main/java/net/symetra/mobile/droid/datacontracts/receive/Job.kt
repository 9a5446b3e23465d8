/*
 * Holds one job as exchanged with the server through Gson, along with locally kept state, and
 * gives typed accessors over its raw fields. A job is built either blank with fixed defaults or
 * from a SummaryJob, from which only the non-null, non-empty and non-zero values are copied. Many
 * text fields are CryptoString holders, read with retrieveValue and written with setValue. The job
 * information XML is the main shared state: its setters parse it into a DataObject, move its
 * history elements into the separate history field and store the rest, while a JobHelper built
 * lazily over this job reads it back for flags, ETA data and vouchers. Appointment strings carry a
 * suffix chosen by the appointment type id, and the timestamp and the today, tomorrow and passed
 * checks are all derived from that string.
 */
package net.symetra.mobile.droid.datacontracts.receive

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.IllegalCharacterException
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.annotations.JobSkill
import net.symetra.mobile.droid.annotations.Partiality
import net.symetra.mobile.droid.classes.AssessmentNotesManager
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.JobAppointmentHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.SkillHelper
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.lib.types.base.ConvertUtil
import net.symetra.mobile.droid.model.LatLong
import net.symetra.mobile.droid.model.OtherJob
import net.symetra.mobile.droid.model.data.components.Identities
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob
import net.symetra.mobile.droid.ui.activity.JobFlowActivity
import net.symetra.mobile.droid.util.DateTimeUtil

/**
 * Gson maps each JSON key named in a SerializedName annotation onto the field below it, and fields
 * without the annotation, such as serverState or token, use their Kotlin names as keys. The
 * non-null fields have no initializers, so each constructor must assign every one of them, and
 * both constructors assign the same defaults.
 */
class Job {
    @SerializedName("AtBeforeAfterType")
    var AtBeforeAfterType: String? = null

    @SerializedName("CLAIM_TYPE_FLAG")
    var CLAIM_TYPE_FLAG: String? = null

    @SerializedName("DateString")
    var DateString: String? = null

    @SerializedName("TimeString")
    var TimeString: String? = null

    /**
     * Read by appendAppointmentType, appointmentDisplayString and isPassed. Only the ids 4, 5 and
     * 6 add a suffix to the appointment string, so the default of 0 leaves appointments without
     * one.
     */
    @SerializedName("appointment_type")
    var appointment_type_Id = 0

    var assessmentNotesManager: AssessmentNotesManager? = null

    @SerializedName("assessor")
    var assessor: Long = 0

    @SerializedName("atBeforeAfterTypeID")
    var atBeforeAfterTypeID: String? = null

    @SerializedName("claim_id")
    var claim_id: Long = 0

    @SerializedName("claim_type_id")
    var claim_type_id: Long = 0

    @SerializedName("creator_id")
    var creator_id: String? = null

    @SerializedName("date_created")
    var date_created: String? = null

    /**
     * Epoch milliseconds. Until setDeliveryNotificationTimeToNow or the setter runs it stays 0,
     * and deliveryNotificationTimeAsCalendar then returns the start of the epoch.
     */
    var deliveryNotificationTimeInMills: Long = 0

    @SerializedName("id")
    var id: Long = 0

    var identities: Identities? = null

    @SerializedName("isExpanded")
    var isExpanded = false

    @SerializedName("local_file")
    var local_file: String? = null

    @SerializedName("messageID")
    var messageID: Long = 0

    @SerializedName("modified_date")
    var modified_date: String? = null

    @SerializedName("notificationNewApp")
    var notificationNewApp = false

    @SerializedName("notificationNewAppCnt")
    var notificationNewAppCnt = 0

    @SerializedName("onsitenotified")
    var onSiteNotified: Long = 0

    /**
     * Nullable so that "not yet known" differs from false; the onSiteValue getter fills it from
     * the job information when it is null or false.
     */
    @SerializedName("on_site")
    var onsite: Boolean? = null

    @SerializedName("other_jobs")
    var other_jobs: List<OtherJob>? = null

    var readNotesCount = 0

    /**
     * The summary constructor sets this together with stateIdValue, but writing it never marks the
     * job as changed the way the stateIdValue setter does.
     */
    var serverState = 0

    var serverStateChangeDate: String? = null

    @SerializedName("showConsign")
    var showConsign = false

    @SerializedName("skill")
    var skillName: String? = null

    /**
     * Compared with fixed skill ids and with the configured skill list in shouldDoBOQ.
     */
    @JobSkill
    @SerializedName("skill_id")
    var skill_id = 0

    @SerializedName("sp_id")
    var spId: Long = 0

    @SerializedName("state_at_pause")
    var stateAtPause = 0

    @SerializedName("stateChanged")
    var stateChanged = false

    @SerializedName("state")
    var state_ID = 0

    @SerializedName("state_change")
    var state_change: String? = null

    @SerializedName("summaryNoteCount")
    var summaryNoteCount = 0

    @SerializedName("task_ids")
    var task_ids: String? = null

    /**
     * Only setTempState guards writes to this; the tempStateValue setter writes it without any
     * check.
     */
    @SerializedName("tempState")
    var tempState = 0

    @SerializedName("voucher")
    var voucherType: String? = null

    /**
     * Taken from the User singleton when the job is constructed, not when it is read. The Expose
     * flags keep it out of JSON only when the Gson instance in use honours Expose annotations.
     */
    @field:Expose(serialize = false, deserialize = false)
    var userID: Long

    var shouldFetchJobCard: Boolean

    @SerializedName("excess")
    var excess: CryptoString

    /**
     * Both constructors start it at -1, and it keeps that value until something sets a partiality.
     */
    @Partiality
    @JvmField
    @SerializedName("isPartial")
    var isPartial: Int

    @SerializedName("job_information")
    var job_information: CryptoString

    @SerializedName("creator")
    var creator: CryptoString

    @SerializedName("area")
    var area: CryptoString

    @SerializedName("suburb")
    var suburb: CryptoString

    @SerializedName("address")
    var address: CryptoString

    /**
     * Written from the summary's updated value only when that value is non-empty, so an empty
     * string from the server keeps the previous value.
     */
    @SerializedName("updated")
    var serverUpdated: String

    /**
     * -1 until initApptTimeStamp first runs; afterwards it is 0 for no appointment or the epoch
     * milliseconds of the appointment calendar.
     */
    var appointmentTimestamp: Long

    /**
     * The raw stored appointment string, with or without a type suffix; read it through
     * appointmentValue, which appends the suffix for the current type id.
     */
    @SerializedName("appointment")
    var appointment: String

    var appointment_type_name: String

    @SerializedName("team_leader")
    var team_leader: CryptoString

    @SerializedName("claim_mid")
    var claim_mid: CryptoString

    @SerializedName("Slocation")
    var Slocation: CryptoString

    @SerializedName("UPDATE_FLAG")
    var UPDATE_FLAG: String

    @SerializedName("customer_name")
    var customer_name: CryptoString

    @SerializedName("instruction")
    var instruction: CryptoString

    @SerializedName("phone")
    var phone: CryptoString

    @SerializedName("longitude")
    var longitude: CryptoString

    @SerializedName("latitude")
    var latitude: CryptoString

    @SerializedName("task")
    var task: CryptoString

    @SerializedName("SP")
    var SP: CryptoString

    @SerializedName("claim")
    var claim: CryptoString

    @SerializedName("excess_recover")
    var excess_recover: CryptoString

    @SerializedName("excess_instructions")
    var excess_instructions: CryptoString

    /**
     * Starts at -9.9 in both constructors, while setTotalExcess turns unreadable input into 0.0,
     * so these two values stay distinguishable.
     */
    @SerializedName("totalExcess")
    var totalExcess: Double

    @SerializedName("job_info_history")
    var history: CryptoString

    var token: CryptoString
    var consignmentToken: CryptoString
    var applicantID: CryptoString

    @SerializedName("source_id")
    var client_id: Int

    var stateDescription: String
    var subSection: String

    /**
     * Created on first use and bound to this job, so each helper call sees the job information as
     * stored at the time of the call.
     */
    private val jobHelper: JobHelper by lazy {
        JobHelper(this)
    }

    @SerializedName("source")
    var client: String? = null

    @SerializedName("source_key")
    var source_key: String? = null

    /**
     * Set to true by the stateIdValue setter when the state actually changes, and cleared at the
     * end of the summary constructor.
     */
    @SerializedName("UpdateOffLineCacheToService")
    var updateOffLineCacheToService = false

    /**
     * Every non-null field gets a placeholder: empty CryptoStrings, a location of "0,0" with
     * coordinates of "0", client_id -1 and appointmentTimestamp -1. The setters for latitude,
     * longitude and Slocation treat "0" and empty values as replaceable, so these placeholders
     * give way to the first real value.
     */
    constructor() {
        userID = User.getInstance().id.toLong()
        shouldFetchJobCard = true
        excess = CryptoString("")
        isPartial = -1
        job_information = CryptoString("")
        creator = CryptoString("")
        area = CryptoString("")
        suburb = CryptoString("")
        address = CryptoString("")
        serverUpdated = ""
        appointmentTimestamp = -1
        appointment = ""
        appointment_type_name = ""
        team_leader = CryptoString("")
        claim_mid = CryptoString("")
        Slocation = CryptoString("0,0")
        UPDATE_FLAG = "0"
        customer_name = CryptoString("")
        instruction = CryptoString("")
        phone = CryptoString("")
        longitude = CryptoString("0")
        latitude = CryptoString("0")
        task = CryptoString("")
        SP = CryptoString("")
        claim = CryptoString("")
        excess_recover = CryptoString("")
        excess_instructions = CryptoString("")
        totalExcess = -9.9
        history = CryptoString("")
        token = CryptoString("")
        consignmentToken = CryptoString("")
        applicantID = CryptoString("")
        this.client_id = -1
        stateDescription = "Unknown State"
        this.subSection = Constants.ConsignmentPrefix.flavorPrefix
        isPartial = -1
        UPDATE_FLAG = "0"
    }

    /**
     * Starts from the same defaults as the no-argument constructor, so a null summary produces a
     * blank job. Otherwise each summary field is copied only when present, in an order where the
     * later steps depend on the earlier ones.
     */
    constructor(context: Context, job: SummaryJob?) {
        userID = User.getInstance().id.toLong()
        shouldFetchJobCard = true
        this.excess = CryptoString("")
        this.isPartial = -1
        this.job_information = CryptoString("")
        this.creator = CryptoString("")
        this.area = CryptoString("")
        this.suburb = CryptoString("")
        this.address = CryptoString("")
        this.serverUpdated = ""
        this.appointmentTimestamp = -1
        this.appointment = ""
        this.appointment_type_name = ""
        this.team_leader = CryptoString("")
        this.claim_mid = CryptoString("")
        this.Slocation = CryptoString("0,0")
        this.UPDATE_FLAG = "0"
        this.customer_name = CryptoString("")
        this.instruction = CryptoString("")
        this.phone = CryptoString("")
        this.longitude = CryptoString("0")
        this.latitude = CryptoString("0")
        this.task = CryptoString("")
        this.SP = CryptoString("")
        this.claim = CryptoString("")
        this.excess_recover = CryptoString("")
        this.excess_instructions = CryptoString("")
        this.totalExcess = -9.9
        this.history = CryptoString("")
        this.token = CryptoString("")
        this.consignmentToken = CryptoString("")
        this.applicantID = CryptoString("")
        this.client_id = -1
        this.stateDescription = "Unknown State"
        this.subSection = Constants.ConsignmentPrefix.flavorPrefix
        this.isPartial = -1
        this.UPDATE_FLAG = "0"
        if (job == null) {
            return
        }
        if (job.id != null) {
            // The id is set first so that later steps and error logs that read getIdValue see the
            // real id.
            setIdValue(job.id.toLong())
        }
        // Copied without a null check, unlike the fields below.
        this.summaryNoteCountValue = job.noteCount
        // A missing or empty range start is stored as "None", which appendAppointmentType,
        // initApptTimeStamp and appointmentDisplayString all treat as no appointment.
        val jobAppointment = job.appointment
        if (jobAppointment != null) {
            var rangeStart = jobAppointment.rangeStart
            if (rangeStart.isNullOrEmpty()) rangeStart = "None"
            // This setter runs while the type id is still the default 0, so the stored string gets
            // no suffix and its timestamp is taken from the unsuffixed string; the
            // appointmentValue getter adds the suffix on each later read once the type id is set
            // below.
            appointmentValue = rangeStart
            if (rangeStart != "None") {
                // When a range start is present the summary must also carry an appointment type,
                // because the !! throws a NullPointerException otherwise.
                setAppointmentTypeIdValue(jobAppointment.appointmentType!!)
                appointment_type_name = jobAppointment.appointmentTypeName
            }
        }
        // Empty strings are skipped here and below, so a blank value from the summary never
        // overwrites the defaults.
        if (null != job.suburb && job.suburb.length > 0) {
            suburbValue = job.suburb
        }
        if (null != job.address && job.address.length > 0) {
            addressValue = job.address
        }
        if (null != job.mid && job.mid.length > 0) {
            setClaimMidValue(job.mid)
        }
        if (null != job.token && job.token.length > 0) {
            setTokenValue(job.token)
        }
        if (null != job.updated && job.updated.length > 0) {
            setServerUpdatedValue(job.updated)
        }
        if (null != job.onSite) {
            onSiteValue = job.onSite
        }
        // A creator id of 0 is treated the same as a missing one.
        if (null != job.jobCreatorId && job.jobCreatorId != 0) {
            setCreatorIdValue(job.jobCreatorId.toString())
        }
        // The claim's mid is used only when the summary has no top-level mid at all; a top-level
        // mid that is present but empty sets neither value.
        if (null != job.claim) {
            if (job.claim.claimId != 0L) {
                setClaimIdValue(job.claim.claimId)
            }
            if (job.mid == null) {
                setClaimMidValue(job.claim.mid ?: "")
            }
        }
        // The skill name comes from SkillHelper by id, and a lookup that returns null is stored as
        // "", so a job with a non-zero skill id always has a non-null name.
        if (null != job.skillId && job.skillId != 0) {
            skillIdValue = job.skillId!!
            setSkillNameValue(SkillHelper.with(context).getName(skillIdValue.toLong()))
            if (getSkillNameValue() == null)
                setSkillNameValue("")
        }
        if (null != job.spId && job.spId != 0) {
            this.spIdValue = job.spId.toLong()
        }
        if (null != job.teamLeaderId && job.teamLeaderId != 0) {
            setTeamLeaderValue(job.teamLeaderId.toString())
        }
        if (null != job.area) {
            // Concatenating with "" turns whatever type area has into a String before it is
            // stored.
            this.areaValue = "" + job.area
        }
        if (null != job.state && job.state != 0) {
            // a state of 0 from the server is not applied
            setServerStateValue(job.state)
            // Since the state starts at 0, any non-zero state counts as a change in the
            // stateIdValue setter, which therefore sets stateChanged and
            // updateOffLineCacheToService.
            this.stateIdValue = job.state
        }
        if (null != job.assessor) {
            setAssessorValue(job.assessor.toLong())
        }
        if (null != job.voucherType) {
            setVoucherTypeValue(job.voucherType)
        }
        if (null != job.client) {
            this.client = job.client
        }

        if (null != job.client_id) {
            this.client_id = job.client_id
        }

        if (null != job.source_key) {
            this.source_key = job.source_key
        }
        // Clears the cache flag that the state assignment above just set, so a job built from a
        // summary is not queued for an offline cache update; stateChanged stays true.
        this.updateOffLineCacheToService = false
    }

    /**
     * Appends the appointment type suffix ("_0", "_1" or "_2") unless one is already present.
     */
    fun appendAppointmentType(appointment: String?): String {
        var result = appointment ?: ""
        // The second-to-last character is treated as the suffix marker, so a value that already
        // ends in "_0", "_1" or "_2" is never suffixed twice. For example, "abc" with type id 5
        // becomes "abc_0", while "abc_1" stays "abc_1" whatever the type id is. Strings of two
        // characters or fewer, "None" (no appointment), and type ids other than 4, 5 and 6, come
        // back unchanged.
        if (result.length > 2 && result[result.length - 2] != '_' && !result.equals("None", true)) {
            result += when (getAppointmentTypeIdValue()) {
                4 -> "_2"
                5 -> "_0"
                6 -> "_1"
                else -> ""
            }
        }
        return result
    }

    /**
     * When DateTimeUtil throws for any reason, the calendar falls back to the current time, so the
     * timestamp and the today, tomorrow and passed checks then treat the appointment as now.
     */
    val appointmentCalendar: Calendar
        get() = try {
            DateTimeUtil.mapDateStringToDate(appointmentValue!!)
        } catch (e: Exception) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar
        }

    /**
     * The getter never returns null, because appendAppointmentType turns null into "". The setter
     * must store the new string before calling initApptTimeStamp, because that method reads the
     * appointment back through this getter.
     */
    var appointmentValue: String?
        get() = appendAppointmentType(appointment)
        set(appointment) {
            this.appointment = appendAppointmentType(appointment)
            initApptTimeStamp()
        }

    var isPartialValue: Int
        @Partiality get() = isPartial
        set(partialValue) {
            isPartial = partialValue
        }

    fun getServerStateValue(): Int {
        return this.serverState
    }

    fun setServerStateValue(serverState: Int) {
        this.serverState = serverState
    }

    /**
     * The JvmName on each accessor gives the JVM getter and setter names that do not clash with
     * the explicit getServerStateValue and setServerStateValue functions; the other paired
     * properties below follow the same pattern.
     */
    var serverStateValue: Int
        @JvmName("serverStateValue") get() = getServerStateValue()
        @JvmName("serverStateValue") set(value) = setServerStateValue(value)

    fun getServerUpdatedValue(): String {
        return this.serverUpdated
    }

    fun setServerUpdatedValue(serverUpdated: String) {
        this.serverUpdated = serverUpdated
    }

    fun getServerStateChangeDateValue(): String? {
        return this.serverStateChangeDate
    }

    fun setServerStateChangeDateValue(serverStateChangeDate: String?) {
        this.serverStateChangeDate = serverStateChangeDate
    }

    var serverStateChangeDateValue: String?
        @JvmName("serverStateChangeDateValue") get() = getServerStateChangeDateValue()
        @JvmName("serverStateChangeDateValue") set(value) = setServerStateChangeDateValue(value)

    var readNotesCountValue: Int
        get() = readNotesCount
        set(value) {
            readNotesCount = value
        }

    fun getAssessorValue(): Long {
        return assessor
    }

    fun setAssessorValue(assessor: Long) {
        this.assessor = assessor
    }

    var assessorValue: Long
        @JvmName("assessorValue") get() = getAssessorValue()
        @JvmName("assessorValue") set(value) = setAssessorValue(value)

    /**
     * A stored true is returned as it is. A null or false is recomputed from the force_on_site
     * entry of the job information and saved, so a false can turn into true once that entry reads
     * "1", and a null result is reported as false.
     */
    var onSiteValue: Boolean
        get() {
            if (this.onsite == null || !this.onsite!!) {
                this.onsite =
                    jobHelper.jobInformationHasDataValue("force_on_site", "1")
            }

            return if (onsite == null) {
                false
            } else {
                this.onsite!!
            }
        }
        set(onSite) {
            this.onsite = onSite
        }

    /**
     * Missing parts become empty strings but both spaces remain, so a date of "D" with no type and
     * a time of "T" gives "D  T".
     */
    val newAppointmentStringValue: String
        get() = (getDateStringValue() ?: "") + " " + (getAtBeforeAfterTypeValue() ?: "") + " " + (getTimeStringValue() ?: "")

    fun getDateStringValue(): String? {
        return DateString
    }

    fun setDateStringValue(DateString: String?) {
        this.DateString = DateString
    }

    var dateStringValue: String?
        @JvmName("dateStringValue") get() = getDateStringValue()
        @JvmName("dateStringValue") set(value) = setDateStringValue(value)

    fun getAtBeforeAfterTypeValue(): String? {
        return AtBeforeAfterType
    }

    /**
     * A null leaves AtBeforeAfterType unchanged and sets the id to "6". "Before" gives "5",
     * "After" gives "4" and "At" gives "6", while any other text is stored as the type but leaves
     * the id as it was.
     */
    fun setAtBeforeAfterTypeValue(AtBeforeAfterType: String?) {
        if (AtBeforeAfterType == null) setAtBeforeAfterTypeIDValue("6") else {
            this.AtBeforeAfterType = AtBeforeAfterType
            when (AtBeforeAfterType) {
                "Before" -> setAtBeforeAfterTypeIDValue("5")
                "After" -> setAtBeforeAfterTypeIDValue("4")
                "At" -> setAtBeforeAfterTypeIDValue("6")
                else -> setAtBeforeAfterTypeIDValue(getAtBeforeAfterTypeIDValue())
            }
        }
    }

    var atBeforeAfterTypeValue: String?
        @JvmName("atBeforeAfterTypeValue") get() = getAtBeforeAfterTypeValue()
        @JvmName("atBeforeAfterTypeValue") set(value) = setAtBeforeAfterTypeValue(value)

    fun getTimeStringValue(): String? {
        return TimeString
    }

    fun setTimeStringValue(TimeString: String?) {
        this.TimeString = TimeString
    }

    var timeStringValue: String?
        @JvmName("timeStringValue") get() = getTimeStringValue()
        @JvmName("timeStringValue") set(value) = setTimeStringValue(value)

    fun getSkillNameValue(): String? {
        return skillName
    }

    fun setSkillNameValue(SKILL: String?) {
        skillName = SKILL
    }

    var skillNameValue: String?
        @JvmName("skillNameValue") get() = getSkillNameValue()
        @JvmName("skillNameValue") set(value) = setSkillNameValue(value)

    fun getNewAppointmentValue(): Date? {
        // Both parts are needed. A date of "yyyy-MM-dd" and a time of "HH:mm" are joined with a T
        // and parsed in the default locale and time zone; a failed parse is logged and gives null.
        if (getDateStringValue().isNullOrEmpty() || getTimeStringValue().isNullOrEmpty()) return null
        val str = "${getDateStringValue()}T${getTimeStringValue()}"
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        try {
            return sdf.parse(str)
        } catch (e: ParseException) {
            App.Log.e(this::class.java.simpleName, "Error parsing new appointment: $str", e)
        }
        return null
    }

    val newAppointmentValue: Date?
        @JvmName("newAppointmentValue") get() = getNewAppointmentValue()

    fun getUpdateFlag(): String {
        return UPDATE_FLAG
    }

    fun setUpdateFlag(UPDATE_FLAG: String) {
        this.UPDATE_FLAG = UPDATE_FLAG
    }

    var updateFlag: String
        @JvmName("updateFlag") get() = getUpdateFlag()
        @JvmName("updateFlag") set(value) = setUpdateFlag(value)

    fun getClaimTypeFlag(): String? {
        return CLAIM_TYPE_FLAG
    }

    fun setClaimTypeFlag(CLAIM_TYPE_FLAG: String?) {
        this.CLAIM_TYPE_FLAG = CLAIM_TYPE_FLAG
    }

    var summaryNoteCountValue: Int
        get() = this.summaryNoteCount
        set(summaryNoteCount) {
            this.summaryNoteCount = summaryNoteCount
        }

    /**
     * Assigning the same state again does nothing. Only a real change sets stateChanged and
     * updateOffLineCacheToService, and nothing in this class sets stateChanged back to false
     * except setStateChangedValue.
     */
    var stateIdValue: Int
        get() = this.state_ID
        set(state) {
            if (this.state_ID != state) {
                this.state_ID = state
                setStateChangedValue(true)
                updateOffLineCacheToService = true
            }
        }

    /**
     * Exposed to Java as stateIdValueOf, because the JVM name getStateIdValue is already taken by
     * the stateIdValue property's getter.
     */
    @JvmName("stateIdValueOf")
    fun getStateIdValue(): Int = stateIdValue

    fun getClaimIdValue(): Long {
        return claim_id
    }

    fun setClaimIdValue(claim_id: Long) {
        this.claim_id = claim_id
    }

    var claimIdValue: Long
        @JvmName("claimIdValue") get() = getClaimIdValue()
        @JvmName("claimIdValue") set(value) = setClaimIdValue(value)

    var instructionValue: String
        get() = instruction.retrieveValue()
        set(instruction) = this.instruction.setValue(instruction)

    var phoneValue: String
        get() = phone.retrieveValue()
        set(phone) {
            this.phone.setValue(phone)
        }

    fun getExcessRecoverValue(): String {
        return excess_recover.retrieveValue()
    }

    fun setExcessRecoverValue(excess_recover: String) {
        this.excess_recover.setValue(excess_recover)
    }

    fun getExcessInstructionsValue(): String {
        return excess_instructions.retrieveValue()
    }

    fun setExcessInstructionsValue(excess_instructions: String) {
        this.excess_instructions.setValue(excess_instructions)
    }

    val reworkReason: String
        get() = jobHelper.getJobInformation().get("return_tl_reasons")?.getValueAsString("") ?: ""

    fun jobInfoIsEmpty(): Boolean {
        return jobInformation == null || jobInformation!!.length == 0
    }

    /**
     * The getter returns the stored XML. The setter parses the new text, moves its history
     * elements into the history field through stripIntoHistories, and stores only the remaining
     * XML.
     */
    var jobInformation: String?
        get() = job_information.retrieveValue()
        set(jobInfo) {
            try {
                // A null or empty value never clears job information that already exists; the call
                // is ignored.
                if (!jobInformation.isNullOrEmpty() && jobInfo.isNullOrEmpty()) return
                job_information.setValue(stripIntoHistories(DataObject(jobInfo!!))!!.toXML())
            } catch (e: ParsingException) {
                // On a parse error only a log is written, and the stored job information stays as
                // it was.
                App.Log.e(this::class.java.simpleName, "Error parsing jobInfo: $jobInformation", e)
            }
        }

    /**
     * Flattens xml wrappers in place. Each top-level xml element is replaced by its own child
     * elements, and each nested object that holds an xml element is rebuilt recursively and
     * inserted again with the same tag and attributes. The same object is returned, and null
     * returns null.
     */
    private fun deepStripXML(dataObject: DataObject?): DataObject? {
        if (dataObject != null && dataObject.contains("xml", true)) {
            if (dataObject.list != null) {
                for (o in dataObject.list) {
                    if (o.tag == "xml") {
                        val innerObject = o.getValueAsObject(DataObject())
                        val xml = innerObject?.list
                        dataObject.remove(o.tag, *o.attributesAsArray)
                        if (xml != null) {
                            for (ox in xml) {
                                dataObject.insert(ox)
                            }
                        }
                    } else if (o.isObject) {
                        val innerObject = o.getValueAsObject(null)
                        if (innerObject != null && innerObject.contains("xml", true)) {
                            dataObject.remove(o.tag, *o.attributesAsArray)
                            dataObject.insert(o.tag, deepStripXML(innerObject)!!, *o.attributesAsArray)
                        }
                    }
                }
            }
        }
        return dataObject
    }

    val jobInformationXMLWithHistory: String
        get() {
            // The current job information with xml wrappers flattened, followed by each stored
            // history element. It is serialized under an xml root, and on an illegal character it
            // falls back to plain serialization wrapped by hand in xml tags.
            val info = deepStripXML(jobHelper.getJobInformation())

            for (o in historyObject.list) {
                info?.insert(o)
            }

            val xml = try {
                info?.toXML("xml") ?: ""
            } catch (ice: IllegalCharacterException) {
                App.Log.e(this, "IllegalCharacterException: $info", ice)
                "<xml>${info?.toXML()}</xml>"
            }

            // When there is no information or the serialized text is empty, an empty xml root is
            // returned instead of "".
            return if (xml.isEmpty()) "<xml></xml>"
            else xml
        }

    fun jobInformationHasGeyserData(isNew: Boolean): Boolean {
        // True only when all four tags, serial, code, size and make, are present in the chosen
        // geyser section.
        return jobInformationHasGeyserData(isNew, "serial")
                && jobInformationHasGeyserData(isNew, "code")
                && jobInformationHasGeyserData(isNew, "size")
                && jobInformationHasGeyserData(isNew, "make")
    }

    val repudiationReason: String
        get() = jobHelper.getJobInformation().get("repudiation_overturned_reason")?.getValueAsString("") ?: ""

    /**
     * Parses the job information again on every call and looks in geyser_replacement when isNew is
     * true, otherwise in geyser_original. Only the presence of the tag counts, not its value. A
     * parse error is logged and gives false.
     */
    fun jobInformationHasGeyserData(isNew: Boolean, tag: String): Boolean {
        var data: DataElement? = null
        try {
            val geyser: DataElement? = if (isNew) {
                DataObject(jobInformation).get("geyser_replacement")
            } else {
                DataObject(jobInformation).get("geyser_original")
            }
            val geyserObject = geyser?.getValueAsObject(DataObject())
            data = geyserObject?.get(tag)
        } catch (e: ParsingException) {
            App.Log.d(this, "Error in job_information - jobInformationHasGeyserData: ", e)
        }

        return if (data != null) true else false
    }

    /**
     * Works the same way as the geyser check, using the heat_pump_replacement and
     * heat_pump_original sections.
     */
    fun jobInformationHasHeatPumpData(isNew: Boolean, tag: String): Boolean {
        var data: DataElement? = null
        try {
            val heatPump: DataElement? = if (isNew) {
                DataObject(jobInformation).get("heat_pump_replacement")
            } else {
                DataObject(jobInformation).get("heat_pump_original")
            }
            val heatPumpObject = heatPump?.getValueAsObject(DataObject())
            data = heatPumpObject?.get(tag)
        } catch (e: ParsingException) {
            App.Log.d(this, "Error in job_information - jobInformationHasHeatPumpData: ", e)
        }
        return if (data != null) true else false
    }

    var jobInformationStringValue: String
        get() = job_information.retrieveValue()
        set(joboInfoString) {
            try {
                // An empty string is written only when nothing is stored yet, so, as with
                // jobInformation, an empty value cannot clear existing information; non-empty text
                // always goes through the history stripping.
                if (jobInfoIsEmpty() || !joboInfoString.isEmpty()) {
                    job_information.setValue(stripIntoHistories(DataObject(joboInfoString))!!.toXML())
                }
            } catch (e: ParsingException) {
                App.Log.e(this, "Error parsing jobInfo: $joboInfoString", e)
            }
        }

    // The job details JobHelper parses and writes back are the stored job information XML.
    var detailsValue: String
        get() = jobInformationStringValue
        set(value) {
            jobInformationStringValue = value
        }

    fun checkNeedNRV(): Boolean {
        // True only when repair_type is geyser and used_consignment is "1".
        return if (jobHelper.jobInformationHasDataValue("repair_type", "geyser"))
            jobHelper.jobInformationHasDataValue("used_consignment", "1")
        else false
    }

    fun checkNeedDripTray(): Boolean {
        return if (jobHelper.jobInformationHasDataValue("repair_type", "geyser"))
            jobHelper.jobInformationHasDataValue("used_consignment", "1")
        else false
    }

    fun getTaskIdsValue(): String? {
        return task_ids
    }

    fun setTaskIdsValue(value: String?) {
        task_ids = value
    }

    fun getTotalExcessValue(): Double {
        return totalExcess
    }

    fun setTotalExcessValue(value: Double) {
        totalExcess = value
    }

    var totalExcessValue: Double
        @JvmName("totalExcessValue") get() = getTotalExcessValue()
        @JvmName("totalExcessValue") set(value) = setTotalExcessValue(value)

    fun setTotalExcess(value: String?) {
        // null or text that does not parse as a Double both store 0.0; for example "12.5" stores
        // 12.5 and "abc" stores 0.0.
        var x = 0.0
        if (value != null) {
            try {
                x = value.toDouble()
            } catch (ignore: Exception) {
                // not a number, falls back to 0.0
            }
        }
        setTotalExcessValue(x)
    }

    fun getCreatorIdValue(): String? {
        return creator_id
    }

    fun setCreatorIdValue(value: String?) {
        creator_id = value
    }

    var creatorIdValue: String?
        @JvmName("creatorIdValue") get() = getCreatorIdValue()
        @JvmName("creatorIdValue") set(value) = setCreatorIdValue(value)

    fun getCreatorValue(): String {
        return creator.retrieveValue()
    }

    fun setCreatorValue(value: String) {
        creator.setValue(value)
    }

    var creatorValue: String
        @JvmName("creatorValue") get() = getCreatorValue()
        @JvmName("creatorValue") set(value) = setCreatorValue(value)

    fun getDateCreatedValue(): String? {
        return date_created
    }

    fun setDateCreatedValue(value: String?) {
        date_created = value
    }

    var dateCreatedValue: String?
        @JvmName("dateCreatedValue") get() = getDateCreatedValue()
        @JvmName("dateCreatedValue") set(value) = setDateCreatedValue(value)

    fun getStateChangedValue(): Boolean {
        return this.stateChanged
    }

    val stateChangedValue: Boolean
        @JvmName("stateChangedValue") get() = getStateChangedValue()

    fun setStateChangedValue(stateChanged: Boolean) {
        this.stateChanged = stateChanged
    }

    /**
     * Looks up the text for the current state id through App and hands it to the callback instead
     * of returning it.
     */
    fun getStateDescription(context: Context, stateDescriptionCallback: OnWorkCompleteCallback<String>) {
        App.getStateDescription(context, stateIdValue, stateDescriptionCallback)
    }

    fun getStateChangeValue(): String? {
        return state_change
    }

    fun setStateChangeValue(value: String?) {
        state_change = value
    }

    var stateChangeValue: String?
        @JvmName("stateChangeValue") get() = getStateChangeValue()
        @JvmName("stateChangeValue") set(value) = setStateChangeValue(value)

    fun getExcessValue(): String {
        return excess.retrieveValue()
    }

    fun setExcessValue(value: String) {
        // Replaces the whole CryptoString with a new one, while most other setters call setValue
        // on the holder that already exists.
        excess = CryptoString(value)
    }

    var excessValue: String
        @JvmName("excessValue") get() = getExcessValue()
        @JvmName("excessValue") set(value) = setExcessValue(value)

    fun getVoucherTypeValue(): String? {
        return voucherType
    }

    fun setVoucherTypeValue(value: String?) {
        voucherType = value
    }

    var areaValue: String
        get() = area.retrieveValue()
        set(value) = area.setValue(value)

    var suburbValue: String
        get() = suburb.retrieveValue()
        set(value) = suburb.setValue(value)

    fun initApptTimeStamp() {
        // A missing appointment ("None" or empty) gives 0. Otherwise the value comes from
        // appointmentCalendar, which is the current time when the string cannot be mapped.
        appointmentTimestamp = if (appointmentValue.equals("None", ignoreCase = true) || appointmentValue.isNullOrEmpty()) {
            0
        } else {
            appointmentCalendar.timeInMillis
        }
    }

    fun getAppointmentTypeIdValue(): Int {
        return appointment_type_Id
    }

    fun setAppointmentTypeIdValue(appointmentType: Int) {
        // The stored appointment string is not rewritten here; appointmentValue applies the new
        // type's suffix when it is next read.
        this.appointment_type_Id = appointmentType
        if (!appointmentValue.isNullOrEmpty()) {
            appendAppointmentType(appointmentValue)
        }
    }

    var appointmentTypeIdValue: Int
        @JvmName("appointmentTypeIdValue") get() = getAppointmentTypeIdValue()
        @JvmName("appointmentTypeIdValue") set(value) = setAppointmentTypeIdValue(value)

    fun getClaimMidValue(): String {
        return claim_mid.retrieveValue()
    }

    fun setClaimMidValue(value: String) {
        claim_mid.setValue(value)
    }

    var claimMidValue: String
        @JvmName("claimMidValue") get() = getClaimMidValue()
        @JvmName("claimMidValue") set(value) = setClaimMidValue(value)

    fun getStateAtPauseValue(): Int {
        return stateAtPause
    }

    fun setStateAtPauseValue(value: Int) {
        stateAtPause = value
    }

    var stateAtPauseValue: Int
        @JvmName("stateAtPauseValue") get() = getStateAtPauseValue()
        @JvmName("stateAtPauseValue") set(value) = setStateAtPauseValue(value)

    fun getSlocationValue(): String {
        return Slocation.retrieveValue()
    }

    /**
     * An empty input keeps the current location, or restores "0,0" if none is stored. The location
     * is then split on commas to update latitude and longitude.
     */
    fun setSlocationValue(value: String) {
        try {
            if (value.isEmpty()) {
                if (Slocation.retrieveValue().isNullOrEmpty()) {
                    Slocation.setValue("0,0")
                }
            } else {
                Slocation.setValue(value)
            }
            // Each part is normalized through Double, and a missing or non-numeric part becomes
            // "0.0". For example, "12.5,-3" gives a latitude of "12.5" and a longitude of "-3.0".
            // Since "0.0" is not "0", the coordinate setters store even these fallback values.
            val locationParts = Slocation.retrieveValue().split(",")
            setLatitudeValue((locationParts.getOrNull(0)?.toDoubleOrNull() ?: 0.0).toString())
            setLongitudeValue((locationParts.getOrNull(1)?.toDoubleOrNull() ?: 0.0).toString())
        } catch (e: Exception) {
            App.Log.e(
                this,
                "Error reading job location: Job ID=\"${getIdValue()}\", sLocation=\"$value\"", e
            )
        }
    }

    var slocationValue: String
        @JvmName("slocationValue") get() = getSlocationValue()
        @JvmName("slocationValue") set(value) = setSlocationValue(value)

    fun getOnSiteNotifiedValue(): Long {
        return onSiteNotified
    }

    fun setOnSiteNotifiedValue(onsitenotified: Long) {
        onSiteNotified = onsitenotified
    }

    var onSiteNotifiedValue: Long
        @JvmName("onSiteNotifiedValue") get() = getOnSiteNotifiedValue()
        @JvmName("onSiteNotifiedValue") set(value) = setOnSiteNotifiedValue(value)

    /**
     * Shows ID, Skill, Suburb, Appointment, and the relevant action.
     */
    fun getDisplayText(): String {
        var overview = "ID: " +
                getIdValue() +
                "\n" +
                "Skill: " +
                getSkillNameValue() +
                "\n" +
                "Suburb: " +
                suburbValue +
                "\n" +
                "Appointment: " +
                appointmentDisplayString.replace("\n", " ")
        // Only the states 20, 77 and 21 add a prompt line; every other state ends after the
        // appointment line.
        when (stateIdValue) {
            20, 77 -> overview += "\nPlease select an action below"
            21 -> overview += "\nPlease allocate a Team Leader"
        }
        return overview
    }

    /**
     * Compares with a calendar moved one day ahead of now, so the answer depends on the device
     * clock and time zone.
     */
    fun isTomorrow(jobAppointment: Calendar): Boolean {
        val calendarTomorrow = Calendar.getInstance()
        calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1)
        return DateTimeUtil.isSameDay(jobAppointment, calendarTomorrow)
    }

    fun isSameDay(jobAppointment: Calendar, day: Calendar): Boolean {
        return DateTimeUtil.isSameDay(jobAppointment, day)
    }

    /**
     * No appointment gives the localized no_appointment_set text; otherwise JobAppointmentHelper
     * formats the suffixed string for the current type id.
     */
    val appointmentDisplayString: String
        get() = if (appointmentValue == null || appointmentValue!!.isEmpty() || appointmentValue.equals("None", ignoreCase = true)) {
            App.appContext.getString(R.string.no_appointment_set)
        } else {
            JobAppointmentHelper.getAppointmentDateDisplay(appointmentValue!!, getAppointmentTypeIdValue()).dateString
        }

    fun getAppointmentTime(): String {
        // The stored type name wins, and the lookup by type id is used only when that name is
        // empty.
        var result = if (appointment_type_name.length == 0) getAppointmentTypeName(getAppointmentTypeIdValue()) else appointment_type_name
        result += if (appointmentValue!!.isEmpty() || appointmentValue.equals("None", ignoreCase = true))
            " Time Not Set"
        else {
            " " + appointmentValue!!.substring(11, 16)
        }
        return result
    }

    private fun getAppointmentTypeName(appointmentTypeId: Int?): String? {
        return JobAppointmentHelper.getAppointmentTypeName(appointmentTypeId)
    }

    fun isToday(jobAppointment: Calendar): Boolean {
        return DateTimeUtil.isToday(jobAppointment)
    }

    fun getIdValue(): Long {
        return id
    }

    val idValue: Long
        @JvmName("idValue") get() = getIdValue()

    fun setIdValue(id: Long) {
        this.id = id
    }

    fun setId(id: String) {
        setIdValue(id.toLong())
    }

    var assessmentNotesManagerValue: AssessmentNotesManager
        get() {
            if (assessmentNotesManager == null) assessmentNotesManager =
                AssessmentNotesManager(getIdValue())
            return assessmentNotesManager!!
        }
        set(assessmentNotesManager) {
            this.assessmentNotesManager = assessmentNotesManager
        }

    fun getModifiedDateValue(): String? {
        return modified_date
    }

    fun setModifiedDateValue(date_created: String?) {
        modified_date = date_created
    }

    var modifiedDateValue: String?
        @JvmName("modifiedDateValue") get() = getModifiedDateValue()
        @JvmName("modifiedDateValue") set(value) = setModifiedDateValue(value)

    fun getLongitudeValue(): String {
        return longitude.retrieveValue()
    }

    val longitudeValue: String
        @JvmName("longitudeValue") get() = getLongitudeValue()

    fun setLongitudeValue(lng: String) {
        val existing = longitude.retrieveValue()
        // A new value is taken when the stored one is "0" or empty, or when the new one is
        // non-empty and not "0". For example, a stored "18.4" stays when "0" arrives, but is
        // replaced by "18.5".
        if (existing == "0" || existing.isEmpty() || lng.length > 0 && lng != "0") {//store the new one if possible otherwise ignore
            if (existing != lng) longitude.setValue(lng)
        }
    }

    fun getLocalFileValue(): String? {
        return local_file
    }

    fun setLocalFileValue(localFile: String?) {
        local_file = localFile
    }

    var localFileValue: String?
        @JvmName("localFileValue") get() = getLocalFileValue()
        @JvmName("localFileValue") set(value) = setLocalFileValue(value)

    override fun toString(): String {
        // Includes the address and the customer name besides the id, skill and appointment.
        return overview
    }

    private val overview: String
        get() = "ID: " + getIdValue() + "\nSkill: " + getSkillNameValue() + "\nAddress: " + addressValue +
                "\nCustomer Name: " + customerNameValue + "\nAppointment: " + appointmentDisplayString

    fun setETAData(
        etaDuration: String,
        etaDistance: String,
        etaTime: String,
        etaLeaveTime: String
    ) {
        // Builds a to_job object from the four ETA values, inserts it into the current job
        // information, and writes the result back through jobInformation, which parses it again
        // and strips any history.
        val toJob = DataObject()
        toJob
            .insert("eta_duration", etaDuration, true)
            .insert("eta_distance", etaDistance, true)
            .insert("eta_time", etaTime, true)
            .insert("leave_time", etaLeaveTime, true)
        jobInformation = jobHelper.getJobInformation().insert("to_job", toJob).toXML()
    }

    /**
     * Moves the history elements of [jobInfo] into the stored history, skipping ones already present,
     * and removes them from [jobInfo].
     */
    fun stripIntoHistories(jobInfo: DataObject?): DataObject? {
        if (jobInfo != null && jobInfo.contains("history")) {
            val existing = historyObject
            val existingList = existing.list
            for (o1 in jobInfo.getList("history")) {
                var identical = false
                for (o2 in existingList) {
                    // Uses element equality, so only an exact match with an entry already stored
                    // is skipped.
                    if (o1 == o2) {
                        identical = true
                        break
                    }
                }
                if (!identical) existing.insert(o1)
            }
            // The history is written back even when every incoming element was already present.
            setHistoryValue(existing.toXML())
            // The loop keeps removing until no history element is left, whatever number a single
            // remove call drops.
            while (jobInfo.contains("history")) {
                jobInfo.remove("history")
            }
        }
        return jobInfo
    }

    fun getLatitudeValue(): String {
        return latitude.retrieveValue()
    }

    val latitudeValue: String
        @JvmName("latitudeValue") get() = getLatitudeValue()

    fun setLatitudeValue(lat: String) {
        val existing = latitude.retrieveValue()
        // Unlike the longitude setter, an empty stored value alone does not allow a write: the
        // stored value must be "0", or the new value must be non-empty and not "0".
        if (existing == "0" || lat.length > 0 && lat != "0") {//store the new one if possible otherwise ignore
            if (existing != lat) latitude.setValue(lat)
        }
    }

    fun getConsignmentTokenValue(): String {
        return consignmentToken.retrieveValue()
    }

    fun setConsignmentTokenValue(value: String) {
        consignmentToken.setValue(value)
    }

    var consignmentTokenValue: String
        @JvmName("consignmentTokenValue") get() = getConsignmentTokenValue()
        @JvmName("consignmentTokenValue") set(value) = setConsignmentTokenValue(value)

    fun getAtBeforeAfterTypeIDValue(): String {
        // A missing id is returned as "", so callers always get a non-null string.
        return if (atBeforeAfterTypeID == null) "" else atBeforeAfterTypeID!!
    }

    val atBeforeAfterTypeIDValue: String
        @JvmName("atBeforeAfterTypeIDValue") get() = getAtBeforeAfterTypeIDValue()

    fun setAtBeforeAfterTypeIDValue(atBeforeAfterTypeID: String) {
        this.atBeforeAfterTypeID = atBeforeAfterTypeID
    }

    /**
     * Follows xml elements down until an object without one remains; for example, an element whose
     * object holds xml, which in turn holds xml, returns the innermost object. A null or
     * non-object element gives an empty DataObject.
     */
    fun stripXMLtag(element: DataElement?): DataObject {
        var dataObject = DataObject()
        if (element != null && element.isObject) {
            dataObject = element.getValueAsObject(DataObject())
            if (dataObject.contains("xml")) {
                dataObject = stripXMLtag(dataObject.get("xml"))
            }
        }
        return dataObject
    }

    var claimTypeIdValue: Long
        get() = claim_type_id
        set(value) {
            claim_type_id = value
        }

    val isToday: Boolean
        get() = DateTimeUtil.isSameDay(appointmentCalendar, Calendar.getInstance())

    val isTomorrow: Boolean
        get() = DateTimeUtil.isTomorrow(appointmentCalendar)

    val isPassed: Boolean
        get() = isPassed(appointmentCalendar)

    private fun isPassed(jobAppointment: Calendar): Boolean {
        var isPassed = DateTimeUtil.hasPassed(jobAppointment)

        // For type id 4, an appointment time that has passed still counts as not passed while its
        // day is today, and it counts as passed only from the next day.
        if (isPassed && getAppointmentTypeIdValue() == 4) {
            isPassed = !isToday(jobAppointment)
        }

        return isPassed
    }

    val timeToApt: String
        get() = JobAppointmentHelper.getAppointmentDateDisplay(appointmentValue ?: "", getAppointmentTypeIdValue()).appointmentInfo

    fun getShowConsignValue(): Boolean {
        return this.showConsign
    }

    fun setShowConsignValue(showConsign: Boolean) {
        this.showConsign = showConsign
    }

    var showConsignValue: Boolean
        @JvmName("showConsignValue") get() = getShowConsignValue()
        @JvmName("showConsignValue") set(value) = setShowConsignValue(value)

    fun getHistoryValue(): String {
        return history.retrieveValue()
    }

    fun setHistoryValue(value: String) {
        history.setValue(value)
    }

    val historyObject: DataObject
        get() = DataObject(getHistoryValue())

    fun getOtherJobsValue(): List<OtherJob>? {
        return other_jobs
    }

    fun setOtherJobsValue(otherJobs: List<OtherJob>?) {
        other_jobs = otherJobs
    }

    var otherJobsValue: List<OtherJob>?
        @JvmName("otherJobsValue") get() = getOtherJobsValue()
        @JvmName("otherJobsValue") set(value) = setOtherJobsValue(value)

    val hasOtherJobs: Boolean
        get() = !(getOtherJobsValue().isNullOrEmpty())

    val otherJobsAsJson: String
        get() {
            // A null list is serialized as an empty list.
            return ConvertUtil<List<OtherJob>>().toJson(getOtherJobsValue() ?: listOf())
        }

    fun setOtherJobsFromJson(json: String) {
        // Makes sure a non-null list exists before ConvertUtil reads the JSON against it, and then
        // stores whatever it returns.
        if (getOtherJobsValue() == null) setOtherJobsValue(ArrayList())
        setOtherJobsValue(ConvertUtil<List<OtherJob>>().toObject(getOtherJobsValue(), json))
    }

    fun isPing(): Boolean {
        return this.stateIdValue == 20
    }

    fun isNew(): Boolean {
        return this.stateIdValue == 22
    }

    /**
     * Does nothing when there is no job information. Otherwise the current information is
     * flattened and stripped of its history, a history item holding the reason, the current epoch
     * milliseconds and all remaining elements is appended to the stored history, and the new
     * information is then set.
     */
    fun resetJob_information(reason: String, newJobInformationValue: String?) {
        if (!jobInformation.isNullOrEmpty()) {
            val existing = stripIntoHistories(deepStripXML(jobHelper.getJobInformation()))
            // Read after stripIntoHistories, so it already contains the history elements merged
            // from the current information.
            val updateJob = historyObject
            val historyItem = DataObject()
            historyItem.insert("history_reason", reason, false)
            historyItem.insert(
                "timestamp",
                System.currentTimeMillis().toString(),
                false
            )
            historyItem.insert(existing!!.getList())
            updateJob.insert("history", historyItem)
            setHistoryValue(updateJob.toXML())
            // Goes through the jobInformation setter, so a null or empty new value leaves the old
            // information in place even though it has already been copied into history.
            jobInformation = newJobInformationValue
        }
    }

    fun getTeamLeaderValue(): String {
        return team_leader.retrieveValue()
    }

    fun setTeamLeaderValue(value: String) {
        team_leader.setValue(value)
    }

    var teamLeaderValue: String
        @JvmName("teamLeaderValue") get() = getTeamLeaderValue()
        @JvmName("teamLeaderValue") set(value) = setTeamLeaderValue(value)

    var spValue: String
        get() = SP.retrieveValue()
        set(value) {
            // An empty value is ignored, so SP, like claim and task below, cannot be cleared
            // through its property.
            if (value.length > 0) SP.setValue(value)
        }

    @JobSkill
    var skillIdValue: Int
        get() = this.skill_id
        set(value) {
            this.skill_id = value
        }

    @JvmName("skillIdValueOf")
    fun getSkillIdValue(): Int = skillIdValue

    var claimValue: String
        get() = claim.retrieveValue()
        set(claim) {
            if (claim.length > 0) this.claim.setValue(claim)
        }

    /**
     * Sets the flag and adds one to the counter on every call, so the counter grows with each call
     * until something resets it.
     */
    fun updateNotificationNewApp() {
        setNotificationNewAppValue(true)
        setNotificationNewAppCntValue(getNotificationNewAppCntValue() + 1)
    }

    fun getNotificationNewAppValue(): Boolean {
        return this.notificationNewApp
    }

    fun setNotificationNewAppValue(notificationNewApp: Boolean) {
        this.notificationNewApp = notificationNewApp
    }

    fun getNotificationNewAppCntValue(): Int {
        return this.notificationNewAppCnt
    }

    fun setNotificationNewAppCntValue(notificationNewAppCnt: Int) {
        this.notificationNewAppCnt = notificationNewAppCnt
    }

    /**
     * Works from tempState, not stateIdValue. In state 25 every skill quotes except the five
     * listed, in states 65 and 69 none do, and in every other state only skills in the configured
     * DO_BOQ list do. For example, state 25 with skill 6 gives false and with skill 7 gives true.
     */
    fun shouldDoBOQ(): Boolean {
        val state = tempStateValue
        if (state == 25) {
            // these skills do not quote in this state
            val skill = skillIdValue
            return !(skill == 1 || skill == 6 || skill == 20 || skill == 29 || skill == 119)
        }
        if (state == 65 || state == 69) {
            return false
        }
        for (shouldDoBOQ in CustomSettingsHelper.withAppContext().getDO_BOQ_SKILLS()) {
            if (skillIdValue == shouldDoBOQ) {
                return true
            }
        }
        return false
    }

    var tempStateValue: Int
        get() = this.tempState
        set(state) {
            this.tempState = state
        }

    fun setTempState(state: Int, forceIt: Boolean) {
        // Without forceIt only the first non-zero state is kept: from 0, setting 25 is stored, but
        // from 25, setting 30 is ignored.
        if (forceIt || tempStateValue == 0 && state != 0) {
            tempStateValue = state
        }
    }

    fun getTokenValue(): String {
        return token.retrieveValue()
    }

    fun setTokenValue(token: String) {
        this.token.setValue(token)
    }

    var tokenValue: String
        @JvmName("tokenValue") get() = getTokenValue()
        @JvmName("tokenValue") set(value) = setTokenValue(value)

    fun getDeliveryNotificationTimeInMillsValue(): Long {
        return deliveryNotificationTimeInMills
    }

    fun setDeliveryNotificationTimeInMillsValue(deliveryNotificationTimeInMills: Long) {
        this.deliveryNotificationTimeInMills = deliveryNotificationTimeInMills
    }

    fun setDeliveryNotificationTimeToNow() {
        // Stores the current device time in epoch milliseconds.
        setDeliveryNotificationTimeInMillsValue(Calendar.getInstance().timeInMillis)
    }

    val deliveryNotificationTimeAsCalendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = getDeliveryNotificationTimeInMillsValue()
            return calendar
        }

    fun getApplicantIDValue(): String {
        return applicantID.retrieveValue()
    }

    fun setApplicantIDValue(applicantID1: String) {
        this.applicantID.setValue(applicantID1)
    }

    var applicantIDValue: String
        @JvmName("applicantIDValue") get() = getApplicantIDValue()
        @JvmName("applicantIDValue") set(value) = setApplicantIDValue(value)

    var spIdValue: Long
        get() = spId
        set(value) {
            spId = value
        }

    var taskValue: String
        get() = task.retrieveValue()
        set(value) {
            if (value.length > 0) task.setValue(value)
        }

    var addressValue: String
        get() = address.retrieveValue()
        set(value) = address.setValue(value)

    var customerNameValue: String
        get() = customer_name.retrieveValue()
        set(value) = customer_name.setValue(value)

    val storePoiName: String
        get() {
            // Returns the first voucher display that is not "Unknown", or "Unknown" when there are
            // no vouchers or all of them are unknown.
            for (voucher in jobHelper.getVouchers()) {
                val storePoiDisplay = voucher.storePoiDisplay
                if (storePoiDisplay != "Unknown") {
                    return storePoiDisplay!!
                }
            }
            return "Unknown"
        }

    val storeLocation: LatLong?
        get() {
            // Returns the first voucher that has a store position, or null when none has one.
            for (voucher in jobHelper.getVouchers()) {
                val storeLatLong = voucher.storeLatLong
                if (storeLatLong != null) {
                    return storeLatLong
                }
            }
            return null
        }

    fun needsToQuote(): Boolean {
        // Returns false for every job.
        return false
    }

    /**
     * Starts the dynamic flow of [activity] for this job once its history is loaded: the history is
     * tied to this job, reports module changes to the activity, and its current module is shown. The
     * flow is looked up by the job's state id. Nothing starts when no history was loaded.
     */
    fun onCreateJobBlock(activity: JobFlowActivity) {
        // Nothing happens until the activity has a flow history, so this must run after the
        // activity has created it.
        val history = activity.flowHistory ?: return
        history.initFlowHistory(activity, this)
        history.setOnModuleChangeListener(activity)
        // History is loaded for the current state id, and the fragment is swapped on the UI thread
        // whichever thread runs the callback.
        history.loadHistory(stateIdValue) {
            activity.runOnUiThread { activity.setFragment(history.currentModule, true) }
        }
    }
}
