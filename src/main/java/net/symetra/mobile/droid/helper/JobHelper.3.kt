package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.data.components.jobinformation.InterstateComment
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class JobHelper private constructor(private val job: Job) {

    /**
     * Reads under the jobInformation lock, which merges in setJobInformation also hold.
     */
    val jobInformationString: String
        get() = synchronized(jobInformation) { jobInformation.toXML() }


    suspend fun setJobInformationAndSave(
        context: Context,
        jobInformation: DataObject,
        updateOffLineCacheToService: Boolean = false,
        vararg force: Boolean = booleanArrayOf(false)
    ) {
        // Only the first force flag counts, and passing none means false. The cache flag is set
        // before saving so it is persisted with the job, and nothing is saved when no update
        // happened.
        if (setJobInformation(jobInformation, force.isNotEmpty() && force[0])) {
            job.updateOffLineCacheToService = updateOffLineCacheToService
            withContext(DispatchersHelper.getDB()) {
                saveJob(context)
            }
        }
    }

    fun setJobInformation(_value: DataObject, vararg force: Boolean = booleanArrayOf(false)): Boolean {
        var forceEmpty = force.isNotEmpty() && force[0]
        val cleanInfo = clean(_value)
        // The !! throws NullPointerException if stripIntoHistories returns null.
        val reducedObject = job.stripIntoHistories(cleanInfo)!!

        // A non-empty change is merged into the current information under the same lock readers
        // use, and the merged XML is stored.
        val didUpdate = if (!reducedObject.isEmpty()) {
            synchronized(jobInformation) {
                val mergedInfo = jobInformation.updateMerge(reducedObject)
                job.setJobInformationStringValue(mergedInfo.toXML())
                jobInfoInvalidated = true
            }
            true
        }
        else if (forceEmpty) {
            job.setJobInformationStringValue(reducedObject.toXML())
            jobInfoInvalidated = true
            true
        }
        else
            false

        return didUpdate
    }

    /**
     * The tags form a path into jobInformation; a missing element yields "".
     */
    fun getJobInfoTag(vararg tags: String): String =
        DataObject.getElement(jobInformation, *tags)?.getValueAsString("") ?: ""

    /**
     * Mutates value in place and returns that same instance.
     */
    fun clean(value: DataObject) : DataObject {
        //replace every × with x
        value.parse(clean(value.toXML()))
        return value
    }

    private fun clean(xml: String?) : String {
        // A null XML becomes an empty string.
        var cleanedInfo = xml ?: ""
        while (cleanedInfo.contains("×")) {
            cleanedInfo = cleanedInfo.replace("×", "x")
        }
        return cleanedInfo
    }

    private var consignmentInfoInvalidated : Boolean = false
        private set

    var consignmentInfo: String = ""
        private set
        get() {
            // Checked again inside the lock so concurrent readers rebuild only once. When neither
            // showConsignValue nor the repair-type case applies, the previously built text is
            // kept, not cleared.
            if (consignmentInfoInvalidated)
                synchronized(field) {
                    if (consignmentInfoInvalidated) {
                        consignmentInfoInvalidated = false
                        var includeRepairType = false
                        // Even with showConsignValue off, the text is built when the skill's
                        // repair_type matches and used_consignment is "1".
                        if (!job.showConsignValue) {
                            //If show consign flag is false... we include for special cases like geysers.
                            includeRepairType = when (job.skillIdValue) {
                                1, 20, 29, 119 -> //Geyser
                                    jobInformationHasDataValue("repair_type", "geyser") &&
                                            jobInformationHasDataValue("used_consignment", "1")

                                124 -> //Router
                                    jobInformationHasDataValue("repair_type", "router") &&
                                            jobInformationHasDataValue("used_consignment", "1")

                                else -> false
                            }
                        }
                        if (job.showConsignValue || includeRepairType) {
                            // The OTP line is appended only when mustShowOTP holds and the token
                            // is non-empty.
                            field = "Customer: " + job.customerNameValue + "\n" +
                                    "SP: " + job.spValue + "\n" +
                                    "Claim No.: " + claimMidWithPrefix + (
                                        if (mustShowOTP)
                                            if (job.consignmentTokenValue.isNotEmpty())
                                                "\nOne-Time Pin: ${job.consignmentTokenValue}"
                                            else
                                                ""
                                        else
                                            ""
                                    )
                        }
                    }
                }

            return field
        }

    /**
     * Built on every call rather than cached; a missing selected_poi_name shows the store as
     * "Unknown".
     */
    fun geyserConsignmentInfo(context: Context): String = StringBuilder().apply {
            val poiElement = synchronized(jobInformation) { jobInformation.get("selected_poi_name", true) }
            append(
                context.getString(
                    R.string.voucher_store,
                    if (poiElement != null) poiElement.getValueAsString("Unknown") else "Unknown"
                )
            )
            append("\n\n")
            append(context.getString(
                R.string.voucher_customer,
                job.customerNameValue
            ))
            append("\n")
            val customerContact = customerContact
            if (customerContact is Map<*, *>) {
                val contactNumber = customerContact["ContactNumber"].toString()
                val cellNumber = customerContact["CellNumber"].toString()
                // Equal numbers are printed once with the contact label; otherwise each non-blank
                // number gets its own line.
                if (contactNumber == cellNumber) {
                    append(
                        context.getString(
                            R.string.voucher_customer_contact,
                            contactNumber
                        )
                    )
                    append("\n")
                } else {
                    if (contactNumber.isNotBlank()) {
                        append(
                            context.getString(
                                R.string.voucher_customer_contact,
                                contactNumber
                            )
                        )
                        append("\n")
                    }
                    if (cellNumber.isNotBlank()) {
                        append(
                            context.getString(
                                R.string.voucher_customer_contact_cell,
                                cellNumber
                            )
                        )
                        append("\n")
                    }
                }
            } else if (customerContact is String) {
                append(
                    context.getString(
                        R.string.voucher_customer_contact,
                        "Not given"
                    )
                )
                append("\n")
            } else {
                append(
                    context.getString(
                        R.string.voucher_customer_contact,
                        "Not given"
                    )
                )
                append("\n")
            }
            append(context.getString(R.string.voucher_sp, job.spValue))
            append("\n\n")
            append(
                context.getString(
                    R.string.voucher_ref_no,
                    claimMidWithPrefix
                )
            )
            append("\n")
            if (mustShowOTP) {
                val pin = job.consignmentTokenValue
                if (pin.isNotEmpty()) {
                    append(
                        context.getString(
                            R.string.voucher_otp,
                            pin
                        )
                    )
                    append("\n")
                }
            }
        }.toString()



    /**
     * Setting true also invalidates consignmentInfo, so both texts are rebuilt; setting false
     * leaves consignmentInfo alone.
     */
    private var voucherConsignmentInfoInvalidated : Boolean = false
        set(value) {
            field = value
            if (value)
                consignmentInfoInvalidated = true

        }

    private var voucherConsignmentInfo = ""

    fun getVoucherConsignmentInfo(): String {
            // Also rebuilds when a token is needed but the cached text lacks its OTP line, so a
            // changed token takes effect. An empty result never counts as cached, so when nothing
            // is appended this rebuilds on every call.
            if (voucherConsignmentInfoInvalidated || voucherConsignmentInfo.isEmpty() || needsAndDoesNotHaveConsignmentToken()) {
                synchronized(voucherConsignmentInfo) {
                    if (voucherConsignmentInfoInvalidated || voucherConsignmentInfo.isEmpty() || needsAndDoesNotHaveConsignmentToken()) {
                        voucherConsignmentInfoInvalidated = false
                        voucherConsignmentInfo = buildString {
                            // Nothing is built unless collection is needed and there is at least
                            // one voucher; the store name comes from the first voucher only.
                            if (needToCollect() && vouchers.isNotEmpty()) {
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_store,
                                        vouchers[0].storePoiDisplay
                                    )
                                )
                                append("\n\n")
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_customer,
                                        job.customerNameValue
                                    )
                                )
                                append("\n")
                                val customerContact = customerContact
                                if (customerContact is Map<*, *>) {
                                    val contactNumber = customerContact["ContactNumber"].toString()
                                    val cellNumber = customerContact["CellNumber"].toString()
                                    if (contactNumber == cellNumber) {
                                        append(
                                            BaseFragment.getaString(
                                                R.string.voucher_customer_contact,
                                                contactNumber
                                            )
                                        )
                                        append("\n")
                                    } else {
                                        if (contactNumber.isNotBlank()) {
                                            append(
                                                BaseFragment.getaString(
                                                    R.string.voucher_customer_contact,
                                                    contactNumber
                                                )
                                            )
                                            append("\n")
                                        }
                                        if (cellNumber.isNotBlank()) {
                                            append(
                                                BaseFragment.getaString(
                                                    R.string.voucher_customer_contact_cell,
                                                    cellNumber
                                                )
                                            )
                                            append("\n")
                                        }
                                    }
                                } else if (customerContact is String) {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_customer_contact,
                                            "Not given"
                                        )
                                    )
                                    append("\n")
                                } else {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_customer_contact,
                                            "Not given"
                                        )
                                    )
                                    append("\n")
                                }
                                // Here the SP comes from User.instance, not job.spValue as in the
                                // other consignment texts.
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_sp,
                                        User.instance.serviceProviderName
                                    )
                                )
                                append("\n\n")
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_ref_no,
                                        claimMidWithPrefix
                                    )
                                )
                                append("\n")
                                // This OTP line depends only on the token being non-empty, not on
                                // mustShowOTP.
                                if (job.consignmentTokenValue.isNotEmpty()) {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_otp,
                                            job.consignmentTokenValue
                                        )
                                    )
                                    append("\n")
                                }
                                append("\n")
                                // One "\t-" line per voucher needing collection, newline-separated
                                // with none trailing; stock "A" and "B" give "\t-A\n\t-B".
                                val voucherCodesToCollect = buildString {
                                    var first = true
                                    vouchers.forEach { voucher ->
                                        if (voucher.needsCollection()) {
                                            if (!first) append("\n")
                                            else first = false
                                            append("\t-")
                                            append(voucher.stockRequired)
                                        }
                                    }
                                }
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_stock_req,
                                        voucherCodesToCollect
                                    )
                                )
                            }
                        }
                    }
                }
            }
            return voucherConsignmentInfo
        }

    val customerDetailsForDSTVInternetJob : Map<String,String>
        get() {
            // Missing claim keys fall back to defValue, so postal_code is "" when absent.
            fun getClaimValue(jsonKey: String, defValue: String = "") =
                claim.get(jsonKey, true)?.getValueAsString(defValue) ?: defValue

            val address = job.addressValue
            // Only the first character is upper-cased: "jane doe" becomes "Jane doe", and an empty
            // name stays empty.
            val customerName =
                job.customerNameValue.let { cName ->
                    if(cName.isNotEmpty()){
                        cName[0].uppercaseChar() + cName.substring(1)
                    }else{
                        cName
                    }
                }

            val postalCode = getClaimValue("postal_code")
            return mapOf("customer_name" to customerName, "address" to address, "postal_code" to postalCode)
        }

    /**
     * Returns a single space, never an empty string, when the OTP is hidden or missing. The token
     * is read from the job argument, while mustShowOTP comes from this helper.
     */
    fun retrieveOtpForDSTVInternet(job: Job) : String {
        val mustShowOTP = mustShowOTP
        return if (mustShowOTP) {
            job.consignmentTokenValue.takeIf { it.isNotEmpty() } ?: " "
        } else
            " "
    }

    /**
     * A null or empty token clears the stored token and always invalidates the voucher text; a
     * non-empty one invalidates only when it differs from the stored token.
     */
    fun setConsignmentToken(consignmentToken: String?) {
        if (!consignmentToken.isNullOrEmpty()) {
            if (job.consignmentTokenValue != consignmentToken)
                voucherConsignmentInfoInvalidated = true
            job.consignmentTokenValue = consignmentToken
        } else {
            job.consignmentTokenValue = ""
            voucherConsignmentInfoInvalidated = true
        }
    }

    /**
     * The cached text must contain the OTP line formatted with the current token; text built with
     * an older or empty token fails this check.
     */
    private fun needsAndDoesNotHaveConsignmentToken() : Boolean {
        return (needsToken() && !voucherConsignmentInfo.contains(BaseFragment.getaString(
            R.string.voucher_otp,
            job.consignmentTokenValue
        )))
    }

    /**
     * Requires non-empty claim XML, task, address and customer name, plus an excess unless
     * shouldNotHaveExcess() holds.
     */
    fun isJobCardDataAvailable() : Boolean {
        val dataAvailable = claim.toXML().length > 0 &&
                (shouldNotHaveExcess() || !job.excessValue.isNullOrEmpty()) &&
                !job.taskValue.isNullOrEmpty() &&
                // the service provider is only required outside states 20 and 77
                ((job.stateIdValue == 20 || job.stateIdValue == 77) ||
                 (!job.spValue.isNullOrEmpty() || job.spIdValue != 0L)) &&
                !job.addressValue.isNullOrEmpty() &&
                !job.customerNameValue.isNullOrEmpty()

        // A blank token makes the job card data unavailable even when every field is present.
        val hasToken = job.consignmentTokenValue.isNotBlank()

        return dataAvailable && !needsToken() && hasToken
    }

    fun getInterStateComments(): List<InterstateComment> {
        val interstateComments = ArrayList<InterstateComment>()
        val commentsList = jobInformation.getList("interstate_comments")
        // Entries are deserialized with Gson in list order; those failing isValid() are dropped.
        commentsList.forEach { commentElement ->
            val interStateComment =
                Gson().fromJson(commentElement.toJSON(), InterstateComment::class.java)

            if (interStateComment.isValid())
                interstateComments.add(interStateComment)
        }
        return interstateComments
    }

    fun setTotalExcess(value: Double) {
        job.totalExcessValue = value
    }

    /**
     * Setting true also invalidates the excess instructions; setting false does not.
     */
    private var totalExcessInvalidated = false
        set(value) {
            field = value
            if (value)
                excessInstructionsInvalidated = true
        }

    val totalExcess: Double
        get() {
            if (totalExcessInvalidated)
                synchronized(job.totalExcessValue) {
                    if (totalExcessInvalidated) {
                        totalExcessInvalidated = false
                        // Only the stored values -9.9 and -1.0 trigger recomputation; any other
                        // value, including 0.0, is returned unchanged. The result is written back,
                        // so it can stay -1.0 when no instruction matches.
                        if (job.totalExcessValue == -9.9 || job.totalExcessValue == -1.0)
                            setTotalExcess(extractTotalExcess())
                    }
                }

            return job.totalExcessValue
        }

    /**
     * Sums amount over excess instructions whose who is "2" and how is "1"; a missing amount
     * counts as 0.0. Matches of 100 and 50 give 150.0, and no match gives -1.0 rather than 0.0.
     */
    private fun extractTotalExcess(): Double {
        var totalExcess = -1.0
        getExcess().forEach {
            val instruction = it.getValueAsObject(DataObject())
            val who = instruction["who"]?.getValueAsString("") ?: ""
            val how = instruction["how"]?.getValueAsString("") ?: ""
            val amount = instruction["amount"]?.getValueAsDouble(0.0) ?: 0.0
            if (who == "2" && how == "1") {
                if (totalExcess == -1.0)
                    totalExcess = 0.0
                totalExcess += amount
            }
        }
        return totalExcess
    }


}
