package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataArray
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import com.google.gson.annotations.Expose
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.BuildConfig
import net.symetra.mobile.droid.classes.AssessmentNotesManager
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.Voucher
import net.symetra.mobile.droid.util.isEmptyNullOrBlank

class JobHelper(inJob: Job) {

    companion object {
        /**
         * Placeholder claim number. It is treated the same as a blank number when deciding whether
         * to look the number up again.
         */
        const val NO_MAVEN_ID = "No Claim Number."
        private const val STANDERDx = "x"
        /**
         * The multiplication sign in a voucher amount marks an alternative voucher.
         */
        private const val BADx = "×"
        @Expose(deserialize = false, serialize = false)
        private const val voucherSeparator = "\n--------------\n"
     }
    val id: Long
        get() = job.idValue
    /**
     * Replacing the job marks every top-level cache invalid, so all derived values are recomputed
     * from the new job on their next read.
     */
    var job = inJob
        set(job) {
            field = job
            invalidateTopLevelFlags()
        }

    val hasAppointment: Boolean
        get() = job.appointmentTimestamp > 0L

    // Where child flags needs to be reset.
    private fun invalidateTopLevelFlags() {
        setClaimInvalidated(true)
        setJobInfoInvalidated(true)
        setExcessInvalidated(true)
        locationInvalidated = true
    }

    ///////////////////// Assessment Notes Manager ////////////////////////

    private var assessmentNotesManagerHolder: AssessmentNotesManager? = null

    /**
     * The manager is created once, from the id of the job held at the first call, and is kept when
     * the job is later replaced.
     */
    fun getAssessmentNotesManager(): AssessmentNotesManager {
        if (assessmentNotesManagerHolder == null) {
            synchronized(this) {
                if (assessmentNotesManagerHolder == null) {
                    assessmentNotesManagerHolder = AssessmentNotesManager(job.idValue)
                }
            }
        }
        return assessmentNotesManagerHolder!!
    }

    internal suspend fun saveAssessmentNotesNow(context: android.content.Context) {
        getAssessmentNotesManager().saveAssessmentNotes(context)
    }

    // Claim
    private var claimInvalidated = true
    var claim: DataObject = DataObject()
        get() {
            if (claimInvalidated) {
                synchronized(field) {
                    if (claimInvalidated) {
                        setClaimInvalidated(false)
                        field = if (job.claimValue == "") {
                            DataObject()
                        } else {
                            try {
                                DataObject(job.claimValue)
                            } catch (e: ParsingException) {
                                App.Log.d(this, "GetClaim: Error in claim xml: ", e)
                                DataObject()
                            }
                        }
                    }
                }
            }
            return field
        }
        set(value) {
            synchronized(field) {
                job.claimValue = value.toXML()
                setClaimInvalidated(true)
                setSumInsuredInvalidated(true)
            }
        }

    /**
     * Invalidating the claim cascades to every value read from it. Some of these cascade further:
     * excess resets total excess and vouchers, customer contact resets voucher consignment info,
     * and sum insured resets customer details.
     */
    private fun setClaimInvalidated(value: Boolean) {
        claimInvalidated = value
        if (value) {
            claimTypeInvalidated = true
            claimMidInvalidated = true
            specialInstructionsInvalidated = true
            setOnSiteContactInvalidated(true)
            setCustomerContactInvalidated(true)
            setSumInsuredInvalidated(true)
            consignmentInfoInvalidated = true
            setExcessInvalidated(true)
            dateOfLossInvalidated = true
            iaReasonInvalidated = true
        }
    }

    // Claim type
    private var claimTypeInvalidated = true
    var claimType = 3
        get() {
            if (claimTypeInvalidated) {
                synchronized(field) {
                    if (claimTypeInvalidated) {
                        // When claim_type is missing the flag stays set, so the lookup repeats on
                        // each read and the value stays at 3.
                        claim.get("claim_type")?.let {
                            field = it.getValueAsInteger(3)
                            claimTypeInvalidated = false
                        }
                    }
                }
            }
            return field
        }
        private set

    // Claim mid
    private var claimMidInvalidated = true

    /**
     * Whenever the job holds a blank or placeholder claim number, the cache is treated as invalid,
     * so the lookup is retried until a real number appears.
     */
    private fun getClaimMidInvalidated(): Boolean {
        with (claimMidInvalidated) {
            if (!this && (job.claimMidValue.isBlank() || job.claimMidValue == NO_MAVEN_ID)) {
                claimMidInvalidated = true
            }
            return claimMidInvalidated
        }
    }

    var claimMid = job.claimMidValue
        get() {
            if (getClaimMidInvalidated() || field.isBlank() || field == NO_MAVEN_ID) {
                synchronized(getClaimMidInvalidated()) {
                    if (getClaimMidInvalidated() || field.isBlank() || field == NO_MAVEN_ID) {
                        // The job's own claim number is preferred. Otherwise the claim's
                        // mavenclaimnumber is used and written back to the job, defaulting to
                        // NO_MAVEN_ID.
                        var claimMidValue = job.claimMidValue
                        if (claimMidValue.isBlank() || claimMidValue == NO_MAVEN_ID) {
                            claimMidValue = claim.get("mavenclaimnumber")?.getValueAsString(NO_MAVEN_ID) ?: NO_MAVEN_ID
                            job.claimMidValue = claimMidValue
                        }
                        field = claimMidValue
                    }
                }
            }
            return field
        }

    /**
     * Both branches upper-case job.subSection in place. Skill 124 returns the bare number;
     * otherwise subSection "ab" and number "12345" give "AB-12345".
     */
    fun getClaimMidWithPrefix(): String {
        return if (job.skillIdValue == 124) {
            job.subSection = job.subSection.uppercase(Locale.getDefault())
            claimMid
        } else {
            job.subSection = job.subSection.uppercase(Locale.getDefault())
            "${job.subSection}-${claimMid}"
        }
    }

    // Date of loss
    private var dateOfLossInvalidated = true
    var dateOfLoss = ""
        get() {
            // An empty cached date also triggers a reload, so a missing date is looked up again on
            // every read.
            if (field.isEmpty() || dateOfLossInvalidated) {
                synchronized(field) {
                    if (field.isEmpty() || dateOfLossInvalidated) {
                        claim.get("loan_information")?.let {
                            it.getValueAsObject(DataObject()).get("dateofloss")?.let {
                                field = it.getValueAsString("")
                            }
                        }
                    }
                }
            }
            return field
        }
        private set

    private var claimCoversGeyserInvaidated = true
    var claimCoversGeyser = false
        private set
        get() {
            // A false cached value always reloads. The result is true only when ProductOptionCode
            // equals "Geyser", ignoring case.
            if (!field || claimCoversGeyserInvaidated) {
                synchronized(field) {
                    if (!field || claimCoversGeyserInvaidated) {
                        claim.get("loan_information")?.let {
                            it.getValueAsObject(DataObject()).get("policydetails")?.let {
                                it.getValueAsObject(DataObject()).get("ProductOptionCode")?.let {
                                    field = it.getValueAsString("").equals("Geyser", true)
                                }
                            }
                        }
                    }
                }
            }
            return field
        }

    private var whatMattersInvalidated = true
    var whatMatters = ""
        get() {
            if (whatMattersInvalidated) {
                synchronized(field) {
                    if (whatMattersInvalidated) {
                        claim.get("whatmatters", true)?.let {
                            field = it.getValueAsString("")
                        }
                        // The claim description is appended after a blank line, e.g. "Leak" and
                        // "Pipe burst" give "Leak\n\nPipe burst". An empty value or the literal
                        // text "null" is skipped.
                        claim.get("claimdescription", true)?.let {
                            it.getValueAsString("")?.let {
                                if (!it.isNullOrEmpty() && it != "null") {
                                    field += if (field.isNotEmpty()) "\n\n$it" else it
                                }
                            }
                        }
                        whatMattersInvalidated = false
                    }
                }
            }
            return field
        }
        private set

    // Special Instructions
    private var specialInstructionsInvalidated = true
    var specialInstructions = ""
        get() {
            if (specialInstructionsInvalidated) {
                synchronized(field) {
                    if (specialInstructionsInvalidated) {
                        specialInstructionsInvalidated = false
                        // Reset before reading, so missing, blank or "null" onsite notes leave an
                        // empty string.
                        field = ""
                        claim.get("onsitenotes", true)?.let {
                            val onsiteNotes = it.getValueAsString("")!!
                            if (!onsiteNotes.isBlank() && onsiteNotes != "null")
                                field += onsiteNotes
                        }
                    }
                }
            }
            return field
        }
        private set

    // Customer contact
    private var customerContactInvalidated = true
    var customerContact: Any? = ""
        get() {
            if (customerContactInvalidated) {
                val lock = field
                if (lock != null) {
                    synchronized(lock) {
                        if (customerContactInvalidated) {
                            setCustomerContactInvalidated(false)
                            claim.let {
                                val onsiteContact = it.get("cellnumber", true)
                                // The first of onsitecontact, contactnumber and customer_number
                                // present in the claim wins, checked in that order.
                                val onsite =
                                        if (it.contains("onsitecontact", true))
                                            it.get("onsitecontact", true)!!.getValueAsString("")
                                        else if (it.contains("contactnumber", true))
                                            it.get("contactnumber", true)!!.getValueAsString("")
                                        else if (it.contains("customer_number", true))
                                            it.get("customer_number", true)!!.getValueAsString("")
                                        else
                                            // Nothing to show; the cached value is left as it is.
                                            return ""
                                // The result is a map of ContactNumber and CellNumber only when
                                // there is a non-blank contact and a cell number. Otherwise it is
                                // the plain string, so readers must handle both types.
                                field =
                                        if (!onsite.isEmptyNullOrBlank() && onsiteContact != null)
                                            mapOf("ContactNumber" to onsite!!, "CellNumber" to onsiteContact.getValueAsString(""))
                                        else onsite!!
                            }
                        }
                    }
                }
            }
            return field
        }
        private set

    /**
     * Invalidating the customer contact also invalidates the voucher consignment text, which reads
     * it.
     */
    private fun setCustomerContactInvalidated(value: Boolean) {
        customerContactInvalidated = value
        if (value)
            setVoucherConsignmentInfoInvalidated(true)
    }

    // OnSite contact
    private var onSiteContactInvalidated = true
    var onSiteContact = ""
        get() {
            if (onSiteContactInvalidated) {
                synchronized(field) {
                    if (onSiteContactInvalidated) {
                        setOnSiteContactInvalidated(false)
                        claim.get("onsitecontact", true)?.let {
                            field = it.getValueAsString("")
                        }
                    }
                }
            }
            return field
        }
        private set

    /**
     * Invalidating the onsite contact also invalidates the special instructions.
     */
    private fun setOnSiteContactInvalidated(value: Boolean) {
        onSiteContactInvalidated = value
        if (value)
            specialInstructionsInvalidated = true
    }

    // Customer number
    private var customerNumberInvalidated = true
    var customerNumber = ""
        get() {
            if (customerNumberInvalidated) {
                synchronized(field) {
                    if (customerNumberInvalidated) {
                        setCustomerNumberInvalidated(false)
                        claim.get("customer_number")?.let {
                            field = it.getValueAsString("")
                        }
                    }
                }
            }
            return field
        }
        private set

    private fun setCustomerNumberInvalidated(value: Boolean) {
        customerNumberInvalidated = value
        if (value)
            specialInstructionsInvalidated = true
    }

    // Sum Insured
    private var sumInsuredInvalidated = true
    var sumInsured = -1
        get() {
            if (sumInsuredInvalidated) {
                synchronized(field) {
                    if (sumInsuredInvalidated) {
                        setSumInsuredInvalidated(false)
                        var insured = -1
                        // Only loss adjusters and internal assessors see the sum insured. Everyone
                        // else, or a claim without suminsured, gets -1.
                        if (User.getInstance().isLossAdjuster || User.getInstance().isInternalAssessor) {
                            claim.get("suminsured", true)?.let {
                                insured = it.getValueAsInteger(-1)
                            }
                        }
                        field = insured
                    }
                }
            }
            return field
        }
        private set


    private fun setSumInsuredInvalidated(value: Boolean) {
        sumInsuredInvalidated = value
        if (value)
            customerDetailsInvalidated = true
    }

    fun invalidateSumInsured() {
        setSumInsuredInvalidated(true)
    }

    // Details
    var customerDetailsInvalidated = true

    private var customerDetails: String? = ""
        get () {
            // Reading this property always throws.
            throw Exception("getCustomerDetails: Depreciated")
        }

    private var totalSumInsured: String? = ""
        get () {
            // Reading this property always throws.
            throw Exception("totalSumInsured: Depreciated")
        }

    // IA reason
    private var iaReasonInvalidated = true
    var iaReason = ""
        get() {
            if (iaReasonInvalidated)
                synchronized(field) {
                    if (iaReasonInvalidated)
                        field = ""
                        // Only internal assessors get specialrequestreason; for others the reason
                        // is empty.
                        if (User.getInstance().isInternalAssessor &&
                                claim.contains("specialrequestreason", true) ) {
                            claim.get("specialrequestreason", true)?.let {
                                field = it.getValueAsString("")
                            }
                        }
                        iaReasonInvalidated = false
                }
            return field
        }
        private set

    // Voucher T's & C's
    private var voucherTsAndCsInvalidated = true
    private var voucherTsAndCs = ""

    private var vouchers = ArrayList<Voucher>()
        get() {
            if (vouchersInvalidated) {
                // A fresh list replaces the cached one before the rebuild, so earlier vouchers are
                // not kept.
                field = ArrayList()
                synchronized(field) {
                    if (vouchersInvalidated) {
                        vouchersInvalidated = false
                        claim.get("vouchers")?.let { _vouchers ->
                            _vouchers.getValueAsObject(DataArray()).getChildrenObjects()!!.forEach {
                                field
                                        .add(
                                                Voucher(
                                                        it,
                                                        User.getInstance().isLossAdjuster
                                                )
                                        )
                            }
                        }
                    }
                }
            }
            return field
        }

    private fun setVoucherValuesInvalidated(value: Boolean) {
        vouchersInvalidated = value
    }

    fun invalidateVouchers() {
        setVoucherValuesInvalidated(true)
    }

    private var vouchersInvalidated = true

    // Excess Instructions
    private var excessInstructionsInvalidated = true
    var excessInstructions = ""
        get() {
            if (excessInstructionsInvalidated)
                synchronized(field) {
                    if (excessInstructionsInvalidated)
                        field = ""
                        // Only internal assessors get generalnotes; for others the instructions
                        // are empty.
                        if (User.getInstance().isInternalAssessor &&
                                claim.contains("generalnotes", true) ) {
                            claim.get("generalnotes", true)?.let {
                                field = it.getValueAsString("")
                            }
                        }
                        excessInstructionsInvalidated = false
                }
            return field
        }
        private set

    private fun setExcessInstructionsInvalidated(value: Boolean) {
        excessInstructionsInvalidated = value
    }

    // Excess
    private var excessInvalidated = true
    private var excessCache: List<DataElement> = emptyList()
    var excess: List<DataElement> = ArrayList()
        get() {
            if (excessInvalidated) {
                synchronized (field) {
                    if (excessInvalidated) {
                        setExcessInvalidated(false)
                        field = ArrayList()
                        claim.get("excess", true).doIf(
                                {
                                    field = checkExcessForErrors(it.getValueAsObject(DataArray()))!!.toMutableList()
                                    if (User.getInstance().isLossAdjuster &&
                                            claim.contains("UseStoredPayeeBank", true))
                                        claim.get("UseStoredPayeeBank", true)?.getValueAsBoolean(false)?.let {
                                            // Entries mentioning "bank account info", in any case,
                                            // are removed from the excess list.
                                            if (field.any { it.getValueAsString("").lowercase().contains("bank account info") }) {
                                                field = field.filter {
                                                    !(it.getValueAsString("").lowercase().contains("bank account info"))
                                                }.toMutableList()
                                            }
                                            if (it && field.any { it.getValueAsString("").lowercase().contains("bank account info") } )  {
                                                field.add(DataElement.create("Bank account info captured on My ExampleCorp"))
                                            }
                                    }
                                },
                                {
                                    // With no excess entry, loss adjusters who are not internal
                                    // assessors get a bank-info note when UseStoredPayeeBank is
                                    // false.
                                    setExcessRequired(null, 0.0)
                                    if (User.getInstance().isLossAdjuster &&
                                            !User.getInstance().isInternalAssessor &&
                                            claim.contains("UseStoredPayeeBank", true)) {
                                        claim.get("UseStoredPayeeBank", true)?.getValueAsBoolean(false)?.let {
                                            if (!it) {
                                                field.add(DataElement.create("Bank account info captured on ExampleCorp"))
                                            }
                                        }
                                    }
                                }
                        )
                    }
                }
            }
            return field
        }
        private set

    private fun setExcessInvalidated(value: Boolean) {
        excessInvalidated = value
        if (value) {
            setTotalExcessInvalidated(value)
            setVoucherValuesInvalidated(value)
        }
    }

    // Job Information
    private var jobInfoInvalidated = true
    var jobInformation: DataObject = DataObject()
        get() {
            if (jobInfoInvalidated)
                synchronized(field) {
                    if (jobInfoInvalidated) {
                        setJobInfoInvalidated(false)
                        // Job details are parsed from job.detailsValue. An empty value or a parse
                        // error gives an empty object.
                        if (job.detailsValue == "")
                            field = DataObject()
                        else {
                            try {
                                field = DataObject(job.detailsValue)
                            } catch (e: ParsingException) {
                                App.Log.d(this, e)
                                field = DataObject()
                            }
                        }
                    }
                }
            return field
        }
        /**
         * Writing stores the details as XML in the job and forces a re-parse on the next read.
         */
        private set(value) {
            job.detailsValue = value.toXML()
            setJobInfoInvalidated(true)
        }

    private fun setJobInfoInvalidated(value: Boolean) {
        jobInfoInvalidated = value
    }

    // Store Consignment Information
    private var consignmentInfoInvalidated = true
    private var consignmentInfo: String = ""
        get() {
            if (consignmentInfoInvalidated) {
                synchronized(field) {
                    if (consignmentInfoInvalidated) {
                        setConsignmentInfoInvalidated(false)
                        field = ""
                        // Only store-consignment users get this text; for everyone else it stays
                        // empty.
                        if (User.getInstance().isStoreConsignment) {
                            var customerNum = ""
                            (customerContact as? String)?.let { customerNum = it }
                            claim.let {
                                field = "Store consignment: ${customerNum}\n"
                                val onsiteContact =
                                        if (it.contains("cellnumber", true))
                                            it.get("cellnumber", true)
                                        else
                                            null
                                // When both onsitecontact and contactnumber are present, each adds
                                // its own "Onsite contact" line, and the cell number is appended
                                // to both.
                                if (it.contains("onsitecontact", true))
                                    field += "Onsite contact: ${it.get("onsitecontact", true)!!.getValueAsString("")}" +
                                            if (onsiteContact != null) " (${onsiteContact.getValueAsString("")})\n" else "\n"
                                if (it.contains("contactnumber", true))
                                    field += "Onsite contact: ${it.get("contactnumber", true)!!.getValueAsString("")}" +
                                            if (onsiteContact != null) " (${onsiteContact.getValueAsString("")})\n" else "\n"
                            }
                            if (claim.contains("taxnumber", true)) {
                                claim.get("taxnumber", true)?.let {
                                    var taxNumber = it.getValueAsString()
                                    // A blank, "null" or "0" tax number is shown as "-".
                                    if (taxNumber.isNullOrBlank() || taxNumber.lowercase() == "null" || taxNumber == "0")
                                        taxNumber = "-"
                                    field += "Tax number: $taxNumber\n"
                                }
                            }
                            field += "Make code: ${getMakeCode()}"
                        }
                    }
                }
            }
            return field
        }

    private fun setConsignmentInfoInvalidated(value: Boolean) {
        consignmentInfoInvalidated = value
    }

    // Voucher consignment information
    private var voucherConsignmentInfoInvalidated =  true
    private var voucherConsignmentInfo: String? = ""
        get() {
            if (voucherConsignmentInfoInvalidated) {
                synchronized(field!!) {
                    val s4 = App.getSureFourManager()
                    // The vouchers list is read before the flag check, so a pending voucher reload
                    // happens on every read while this cache is invalid.
                    val vouchers = vouchers
                    if (voucherConsignmentInfoInvalidated) {
                        setVoucherConsignmentInfoInvalidated(false)
                        field = ""
                        var customerNum = ""
                        (customerContact as? String)?.let {customerNum = it }
                        if (User.getInstance().isStoreConsignment) {
                            vouchers.forEach { voucher ->
                                // Repairly vouchers are skipped here
                                if (voucher.isRepairly)
                                    return@forEach
                                if (field!!.isNotEmpty())
                                    field += voucherSeparator
                                var replacementDescription = voucher.replacementItem
                                var amount = voucher.amount
                                // An amount containing the multiplication sign marks an
                                // alternative voucher; without it, an Auavoucher counts as an
                                // alternative-use voucher.
                                val isAlternativeUseAntibioticVoucher = !amount.contains(BADx) && voucher.isAuavoucher
                                val isAlternativeVoucher = amount.contains(BADx) && voucher.isAuavoucher
                                s4.productSearchPostCall.barcodes = mutableListOf()
                                if (BuildConfig.DEBUG)
                                    App.Log.d("VoucherContolleControl", currentStackTrace())
                                // This block runs on GlobalScope, so its appends to field happen
                                // asynchronously and are not ordered with the return at the end of
                                // this getter.
                                GlobalScope.launch {
                                    s4.productSearchPostCall.barcodes.add(ProductSearchTextModel("Consignment" +
                                            (if (!voucher.productCode.contains("-")) "-" else "_") +" 49", voucher.productCode, false))
                                    var itemRent = 0
                                    var itemToRent = 0
                                    try {
                                        // The replacement item is read as
                                        // "rent:toRent:description". "2:3:Kettle:x" gives itemRent
                                        // 2, itemToRent 3 and description "Kettle:x". "2:3:Kettle"
                                        // has no colon left after the counts, so both counts drop
                                        // to 0 and the description becomes "1:Kettle:". A plain
                                        // "Kettle" becomes "1:Kettle".
                                        if (replacementDescription.contains(":") &&
                                                replacementDescription.substringBefore(':').toInt() > 0) {
                                            itemRent = replacementDescription.substringBefore(':').toInt()
                                            replacementDescription = replacementDescription.substringAfter(':')
                                            itemToRent = replacementDescription.substringBefore(':').toInt().toString().toInt()
                                            replacementDescription = replacementDescription.substringAfter(':')
                                            if (!replacementDescription.contains(':')) {
                                                itemRent = 0
                                                itemToRent = 0
                                                replacementDescription += ":"
                                                replacementDescription = "1:$replacementDescription"
                                            }
                                        } else
                                            if (replacementDescription.isNotEmpty())
                                                replacementDescription = "1:$replacementDescription"
                                    } catch (e: Exception) { itemRent = 0; replacementDescription = "1:Replacement item" }
                                    // A rent count of 0 is shown as 1, so the padded count below
                                    // is never zero.
                                    itemRent = if (itemRent == 0) 1 else itemRent
                                    s4.productSearchPostCall.barcodes.add(ProductSearchTextModel("Product" +
                                            (if (!voucher.replacementCode.contains("-")) "-" else "_")+" 49", voucher.replacementCode, false))
                                    s4.productSearchPostCall.rentalItems = if (itemRent == 0) 1 else itemRent
                                    s4.productSearchPostCall.typedInStoreId = if (amount.contains(BADx)) "15" else "6"
                                    s4.productSearchPostCall.customerId = customerNum
                                    s4.getProductSearch(this@JobHelper)
                                    field += +itemToRent
                                    // Replacement Properties
                                    if (replacementDescription.isNotEmpty()) {
                                        field += prependPad4(itemRent)
                                        field += ":"
                                        field += replacementDescription
                                    }
                                    if (isAlternativeVoucher)
                                        field += "\nAlternative Voucher"
                                    else
                                        if (isAlternativeUseAntibioticVoucher)
                                            field += "\nAlternative Use Voucher"
                                }
                            }
                            // Repairly vouchers are listed only when the store-consignment pass
                            // produced nothing and the user is Repairly appointed.
                            if (field!!.isEmpty() && User.getInstance().isRepairlyAppointed)
                                vouchers.forEach {
                                    if (!it.isRepairly)
                                        return@forEach
                                    if (field!!.isNotEmpty())
                                        field += voucherSeparator
                                    field += it.productCode
                                    // Replacement Properties
                                    if (it.replacementItem.isNotEmpty() && App.isDebug()) {
                                        var replacementItem = it.replacementItem.prependPad4(1)
                                        if (replacementItem.contains(":")) {
                                            replacementItem = replacementItem.substringBefore(":")
                                        }
                                        field += ":"
                                        field += replacementItem
                                    }
                                }
                            // Debug builds show a placeholder instead of an empty string when no
                            // voucher text was produced.
                            if (field.isNullOrEmpty() && App.isDebug())
                                field = " No vouchers yet found"
                            field!!.trim()
                        }
                    }
                }
            }
            return field
        }

    private fun setVoucherConsignmentInfoInvalidated(value: Boolean) {
        voucherConsignmentInfoInvalidated = value
    }

    /**
     * Readable from outside but set only here; replacing the job sets it to true.
     */
    var locationInvalidated = true
        private set
    private var totalExcessInvalidated = true

    /**
     * A fair lock: waiting threads acquire it in arrival order.
     */
    internal val mergeResponseJobLock = ReentrantLock(true)

    private fun setTotalExcessInvalidated(value: Boolean) {
        totalExcessInvalidated = value
    }

}
