package net.symetra.mobile.droid.helper

import android.content.Context
import android.text.Html
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.ListOfVouchers
import net.symetra.mobile.droid.model.SingleVoucher
import net.symetra.mobile.droid.model.Voucher
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Lazily rebuilt caches: each value is rebuilt on first read after its Invalidated flag is set,
 * with the flag checked again under a lock. Setting some flags true also marks the values derived
 * from them as stale.
 */
class JobHelper private constructor() {
    private var job: Job? = null

    private var claim: DataObject? = null

    private var whatMattersInvalidated: Boolean = false

    private var customerDetailsInvalidated: Boolean = false
    private var customerDetails: String = ""

    fun getCustomerDetails(): String {
        if (customerDetailsInvalidated) {

            synchronized(customerDetails) {
                if (customerDetailsInvalidated) {
                    customerDetails = ""
                    customerDetailsInvalidated = false
                    // This is reset first so a previous job's sum does not remain when sumInsured
                    // is -1.
                    totalSumInsured = ""

                    if (User.getInstance().isLossAdjuster || User.getInstance().isInternalAssessor) {
                        // A sum insured of -1 means there is none, and the line is skipped.
                        if (sumInsured != -1) {
                            // Grouping and symbol follow the device locale; only the currency is
                            // fixed to ZAR, and decimals are dropped.
                            val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                            numberFormat.maximumFractionDigits = 0
                            numberFormat.currency = Currency.getInstance("ZAR")
                            this.totalSumInsured = numberFormat.format(sumInsured).toString()

                            // The result is HTML; "<br>" is added only when earlier text exists.
                            customerDetails += if (customerDetails.isEmpty()) BaseFragment.getaString(R.string.sum_insured, this.totalSumInsured) else "<br>" + BaseFragment.getaString(R.string.sum_insured, this.totalSumInsured)
                        }
                    }


                    val oncontactPerson = getClaim().get("onsiteperson", true)
                    if (oncontactPerson != null) {
                        customerDetails += if (customerDetails.isEmpty()) "On site contact person: " + oncontactPerson.getValueAsString("") else "<br>On site contact person: " + oncontactPerson.getValueAsString("")
                    }

                    val onSiteContact = onSiteContact
                    // An on-site contact number takes precedence; the customer number is used only
                    // when none is set.
                    if (onSiteContact == null || onSiteContact == "") {
                        val customerNumber = customerNumber

                        if (customerNumber.isNotEmpty()) {
                            customerDetails += if (customerDetails.isEmpty()) "Customer contact number <u>$customerNumber</u>" else "<br>Customer contact number <u>$customerNumber</u>"
                        }
                    } else {
                        customerDetails += if (customerDetails.isEmpty()) "On site contact number:<u>$onSiteContact</u>" else "<br>On site contact number: <u>$onSiteContact</u>"
                    }

                    // When nothing precedes it, the name is added without its label.
                    if (job!!.getCustomerNameValue() != null && !job!!.getCustomerNameValue().isBlank())
                        customerDetails += (if (customerDetails.isEmpty()) "" else "<br>Customer name: ") + job!!.getCustomerNameValue()
                    // The address is always appended last, even when blank.
                    customerDetails += (if (customerDetails.isEmpty()) "" else "<br>") + job!!.getAddressValue()

                }

            }
        }

        return customerDetails
    }

    private var totalSumInsured = ""

    val sumInsured_2: String
        get() {
            if (sumInsured == -1)
                return ""

            val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = 0
            numberFormat.currency = Currency.getInstance("ZAR")

            return numberFormat.format(sumInsured)
        }

    private var iaReasonInvalidated: Boolean = false
    var iaReason: String = ""
        get() {

            // Only internal assessors get the claim value; others keep the current field.
            if (User.getInstance().isInternalAssessor && iaReasonInvalidated) {
                synchronized(field) {
                    if (iaReasonInvalidated) {
                        // A missing tag gives an empty string.
                        field = getClaim().get("ia_requested_reason", true)?.getValueAsString("") ?: ""
                        iaReasonInvalidated = false
                    }
                }
            }
            return field
        }

    /**
     * Setting true also marks what-matters stale; clearing it leaves what-matters alone.
     */
    private var voucherTsAndCsInvalidated: Boolean = false
        set(value) {
            field = value
            if (value) {
                whatMattersInvalidated = true
            }

        }
    private var voucherTsAndCs: String = ""

    fun getVoucherTsAndCs(): String {
        if (voucherTsAndCsInvalidated) {
            synchronized(voucherTsAndCs) {
                if (voucherTsAndCsInvalidated) {
                    voucherTsAndCsInvalidated = false

                    var builder = StringBuilder()
                    getVouchers().forEachIndexed { index, voucher ->
                        if (index != 0) {
                            // Separators go only between vouchers; with no vouchers the result is
                            // an empty string.
                            builder.append("\n--------------\n")
                        }
                        builder.append(Html.fromHtml(voucher.terms))
                    }
                    voucherTsAndCs = Html.fromHtml(builder.toString()).toString()

                }
            }
        }
        return voucherTsAndCs
    }

    /**
     * Setting true also marks the T&Cs and consignment info stale, since both are derived from the
     * voucher list.
     */
    private var vouchersInvalidated: Boolean = false
        set(value) {
            field = value
            if (value) {
                voucherTsAndCsInvalidated = true
                voucherConsignmentInfoInvalidated = true
            }

        }
    private var vouchers: ArrayList<Voucher> = ArrayList()

    fun getVouchers(): ArrayList<Voucher> {
        if (vouchersInvalidated) {
            synchronized(vouchers) {
                if (vouchersInvalidated) {

                    vouchersInvalidated = false
                    // The list is cleared first, so a parse failure leaves it empty or partly
                    // filled, never holding the previous job's vouchers.
                    vouchers.clear()
                    val jobInfo = jobInformation
                    var listOfVouchers: ListOfVouchers? = null
                    try {
                        // Job information holds either a "vouchers" list or, without that tag, a
                        // single voucher.
                        if (jobInfo.contains("vouchers")) {
                            listOfVouchers = jobInfo.GSON_FromJSON(ListOfVouchers::class.java, "vouchers")
                            if (listOfVouchers?.vouchers != null)
                                vouchers.addAll(listOfVouchers.vouchers)

                        } else {
                            val singleVoucher = jobInfo.GSON_FromJSON(SingleVoucher::class.java)
                            if (singleVoucher?.voucher != null)
                                vouchers.add(singleVoucher.voucher)
                        }
                    } catch (exception: Exception) {
                        App.Log.e(
                            this,
                            "Error parsing Voucher information due to job id:" + job!!.getIdValue() + " with jobInfo: " + jobInfo, exception
                        )
                    }
                }
            }
        }

        return vouchers
    }

    suspend fun suspendUpdateSingleVoucher(voucher: Voucher) {

        val voucherNode = jobInformation.get("voucher")

        jobInformation.remove("voucher")

        // A new voucher is inserted only when a "voucher" node already existed; otherwise the call
        // changes nothing.
        if (voucherNode != null) {

            jobInformation.insert(
                DataElement(
                    "voucher",
                    DataObject(voucher)
                )
            )

        }


    }

    private var excessInstructionsInvalidated: Boolean = false
    private var excessInstructions: String = ""

    fun getExcessInstructions(): String {
        if (excessInstructionsInvalidated) {
            synchronized(excessInstructions) {
                if (excessInstructionsInvalidated) {
                    excessInstructions = readExcessInstructions()
                    excessInstructionsInvalidated = false
                }
            }
        }

        return excessInstructions
    }

    /**
     * Only entries with who "2" and how "1" are summed. With "Geyser" 500.4 and "Glass" 250 this
     * gives "Instruction Please collect the excess as cash\nAmount Geyser: R500\nGlass:
     * R250\nTotal: R750". The total is rounded once, from 750.4.
     */
    private fun readExcessInstructions(): String {
        val totalExcess = getExcess()
        var instruction = ""


        // The excess is null only while none has been parsed; the claim's own excessinstruction
        // and excess fields are then used.
        if (totalExcess != null) {

            var amount = ""
            var toCollectExcess = false
            var amountAsDouble = 0.0

            for (nextExcess in totalExcess) {
                if (nextExcess.isObject) {
                    val excess = nextExcess.getValueAsObject(null)
                    if (excess != null) {
                        val whoObject = excess["who"]
                        val howObject = excess["how"]
                        val who = (if (whoObject != null) whoObject.getValueAsString("") else "")
                        val how = (if (howObject != null) howObject.getValueAsString("") else "")

                        // only these excess entries are to be collected as cash
                        if (who == "2" && how == "1") {

                            toCollectExcess = true
                            val reasonObject = excess["reason"]
                            val amountObject = excess["amount"]
                            val reason = (if (reasonObject != null) reasonObject.getValueAsString("") else "")

                            val excessValue = (if (amountObject != null) {
                                val excessValueString = amountObject.getValueAsString("")
                                if (excessValueString.length > 0) {
                                    // A non-numeric amount throws NumberFormatException out of
                                    // this method.
                                    excessValueString.toDouble()
                                } else 0.0

                            } else 0.0)

                            amountAsDouble += excessValue
                            if (amount.length > 0) {
                                amount += "\n"
                            }
                            amount += "$reason: R${String.format("%.0f", excessValue)}"
                        }
                    }
                }
            }

            // When no entry qualifies, the amount stays empty, so no Amount line is added.
            instruction = if (toCollectExcess) "Please collect the excess as cash" else "Do not collect excess"
            instruction = "Instruction $instruction"


            if (toCollectExcess) {
                if (amount.length > 0) {
                    amount += "\n"
                }
                amount += "Total: R${String.format("%.0f", amountAsDouble)}"
            }
            if (amount.length > 0) {
                instruction += "\nAmount $amount"
            }

        } else {
            val claim = getClaim()
            val excessInstructs = claim.get("excessinstruction")
            val excessValue = claim.get("excess")
            var instructions = excessInstructs?.let { "Instruction " + excessInstructs.getValueAsString("") } ?: ""
            val excess = (if (excessValue != null) "Amount " + excessValue.getValueAsString("") else "")


            // The amount line is added only next to an instruction; an amount on its own is
            // dropped.
            if (instructions.length > 0 && excess.length > 0) {
                instructions += "\n" + excess
            }

            instruction += instructions
        }

        return instruction
    }

    /**
     * Setting true also marks the total excess and the excess instructions stale, so they are
     * rebuilt from the newly parsed excess.
     */
    private fun setExcessInvalidated(value: Boolean) {
        excessInvalidated = value
        if (value) {
            totalExcessInvalidated = true
            excessInstructionsInvalidated = true
        }

    }

    private var excessInvalidated: Boolean = false
    private var excessCache: List<DataElement>? = null

    fun getExcess(): List<DataElement>? {
        if (excessInvalidated) {
            // Reads and setExcess lock on this, so a reparse cannot interleave with a write.
            synchronized(this) {
                if (excessInvalidated) {
                    excessCache = parseExcessValue(job!!.getExcessValue())
                    setExcessInvalidated(false)
                }
            }
        }

        return excessCache
    }

    /**
     * The XML is written back onto the job and the excess marked stale, so the next read reparses
     * what was stored.
     */
    fun setExcess(value: List<DataElement>) {
        synchronized(this) {
            job!!.setExcessValue(serializeExcessValue(value))
            setExcessInvalidated(true)
        }
    }

    /// Parses the stored excess XML into its elements.
    private fun parseExcessValue(rawData: String): List<DataElement> {
        try {
            // Empty raw data gives an empty list; a parse error is logged and also gives an empty
            // list.
            val results: List<DataElement> = if (rawData.isNotEmpty()) DataObject(rawData).list else emptyList()

            return results
        } catch (exception: ParsingException) {
            App.Log.d(this, "Error parsing excess = \"$rawData\"", exception)
        }
        return emptyList()
    }

    /// Serializes the excess elements to XML so they can be stored on the job
    private fun serializeExcessValue(
        dataElements: List<DataElement>
    ): String {
        val serialisedExcessBuilder = StringBuilder()

        dataElements.forEach {
            serialisedExcessBuilder.append(it.toXML())
        }

        return serialisedExcessBuilder.toString()

    }

    fun setExcess(xml: String) {
        val modelObject: DataObject?
        try {

            modelObject = DataObject(xml)
            // The XML may be a document with a "job" node or the job object itself.
            val jobNode = modelObject["job", true]
            val jobObject: DataObject = if (jobNode != null) jobNode.getValueAsObject(DataObject()) else modelObject

            setExcess(jobObject.getList("excess"))
        } catch (exception: ParsingException) {
            App.Log.d(this, "setTotalExcess: error parsing xml: ", exception)
        }
    }

    /**
     * Setting true also marks what-matters and vouchers stale, and vouchers in turn marks T&Cs and
     * consignment info stale. Setting false clears only this flag.
     */
    private var jobInfoInvalidated: Boolean = false
        set(value) {
            field = value
            if (value) {
                whatMattersInvalidated = true
                vouchersInvalidated = true
            }
        }

    var jobInformation: DataObject = DataObject()
        get() {
            // The job string is parsed into the existing object. If parsing fails, the flag stays
            // set so the next read retries, and the old contents remain.
            if (jobInfoInvalidated) {
                synchronized(field) {
                    if (jobInfoInvalidated) {
                        try {
                            field.parse(job!!.getJobInformationStringValue())
                            jobInfoInvalidated = false
                        } catch (e: Exception) {
                            App.Log.d(this, "jobInformation", e)
                        }
                    }
                }
            }

            return field
        }
        private set(value) {
            // An empty value is ignored. Otherwise a copy made through XML is stored, and the flag
            // forces the next read to reparse from the job.
            if (!value.isEmpty) {
                synchronized(field) {
                    jobInfoInvalidated = true
                    val newJobInformation = DataObject(value.toXML())
                    setJobInformation(newJobInformation)
                    field = newJobInformation
                }
            }
        }

    fun getTLReworkReason(context: Context): String {
        var message: String = context.getString(R.string.rework_information_body_default)
        var msgAuthor = ""
        var reason = ""

        jobInformation.forEach {

            // If the tag repeats, the last one wins; a missing child gives the text "null".
            if (it.tag == "return_tl_reasons") {
                // Throws ClassCastException if the tag's value is not a DataObject.
                val reasons = it.value as DataObject
                reason = reasons.get("reason")?.value.toString()
                msgAuthor = reasons.get("author_name")?.value.toString()
            }
        }
        return context.getString(R.string.rework_information_body, msgAuthor, reason)
    }

    fun getTLRepudiationReason(context: Context): String {
        var message: String = context.getString(R.string.repudiation_reason)

        jobInformation.forEach {

            // The last non-empty overturned reason wins; otherwise the default resource text is
            // returned.
            if (it.tag == "repudiation_overturned_reason") {
                val reason = it.value.toString()
                if (reason.isNotEmpty()) {
                    message = reason
                }
            }
        }
        return message
    }


    /** Reads the damaged items from the office use record of the job.
     * The lookup runs asynchronously, so the result is handed to the callback once it is available;
     * it is null when there are no damaged items.
     */
    fun getDamagedItems(callback: (String?) -> Unit) {
        var damagedItems: String? = null
        // Returns at once. The callback runs on the database dispatcher, always exactly once, with
        // null when there is no record or no damaged item.
        CoroutineScope(DispatchersHelper.getDB()).launch {
            val officeUse = AppDatabase.getDb(App.getAppContext()).getJobOfficeUseDao().getOfficeUseForJob(this@JobHelper.getJob().getIdValue())
            if (officeUse != null) {
                val damagedItemsObject = DataObject(officeUse.getOfficeUse().retrieveValue()).getList("damaged_items")
                for (item in damagedItemsObject) {
                    var object1: DataElement? = DataObject(item.value.toString()).get("damaged_item")
                    if (object1 != null) {
                        if (damagedItems == null) {
                            damagedItems = ""
                        }
                        // Each damaged item goes on its own line, with a trailing newline.
                        damagedItems += "${object1.value}\n"
                    }
                }
            }
            callback.invoke(damagedItems)
        }
    }
}
