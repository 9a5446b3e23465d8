/*
 * Holds a claim record as Gson reads it from JSON, one property per snake_case key. Because every
 * property has an initializer, the class has a no-argument constructor; Gson calls it and then
 * writes each field found in the JSON by reflection, so a missing key keeps its initial value.
 * Most fields start null, while claimType, id and the two DataObject fields start non-null. Every
 * field carries Expose, so a Gson set to require Expose still maps all of them.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.gson.DataObjectGsonAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class ResponseJobClaim {
    @SerializedName("address")
    @Expose
    val address: String? = null

    @SerializedName("applicant")
    @Expose
    val applicant: Applicant? = null

    @SerializedName("application_creator")
    @Expose
    val applicationCreator: ApplicationCreator? = null

    @SerializedName("application_date")
    @Expose
    val applicationDate: String? = null

    /**
     * Fields typed Any? take whatever JSON arrives: Gson yields a String, a Boolean, a Double for
     * any number (5 becomes 5.0), a map for an object or a list for an array.
     */
    @SerializedName("application_end")
    @Expose
    val applicationEnd: Any? = null

    @SerializedName("assessor")
    @Expose
    val assessor: Any? = null

    @SerializedName("branch")
    @Expose
    val branch: Int? = null

    @SerializedName("cat_code")
    @Expose
    val catCode: Any? = null

    /**
     * As a non-null Int it reads 0 when the key is missing, so a missing key and an explicit 0
     * look the same.
     */
    @SerializedName("claim_type")
    @Expose
    val claimType: Int = 0

    @SerializedName("conditional")
    @Expose
    val conditional: Boolean? = null

    /**
     * Elements follow the same untyped mapping as the Any? fields.
     */
    @SerializedName("deceased")
    @Expose
    val deceased: List<Any>? = null

    @SerializedName("edit_date")
    @Expose
    val editDate: Any? = null

    @SerializedName("editor")
    @Expose
    val editor: Any? = null

    @SerializedName("form_start")
    @Expose
    val formStart: String? = null

    /**
     * Like claimType, id reads 0 when the key is missing.
     */
    @SerializedName("id")
    @Expose
    val id: Long = 0

    @SerializedName("is_cat")
    @Expose
    val isCat: Any? = null

    @SerializedName("job_change_counter")
    @Expose
    val jobChangeCounter: Int? = null

    @SerializedName("loan_amount")
    @Expose
    val loanAmount: String? = null

    @SerializedName("local_file")
    @Expose
    val localFile: String? = null

    @SerializedName("location")
    @Expose
    val location: String? = null

    @SerializedName("market_segment")
    @Expose
    val marketSegment: Int? = null

    @SerializedName("mid")
    @Expose
    val mid: String? = null

    @SerializedName("modified_date")
    @Expose
    val modifiedDate: String? = null

    @SerializedName("postal_code")
    @Expose
    val postalCode: Any? = null

    @SerializedName("repudiation")
    @Expose
    val repudiation: Any? = null

    @SerializedName("state")
    @Expose
    val state: Int? = null

    @SerializedName("state_change_date")
    @Expose
    val stateChangeDate: String? = null

    @SerializedName("sub_section")
    @Expose
    val subSection: Int? = null

    @SerializedName("suburb")
    @Expose
    val suburb: String? = null

    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("unique_ref")
    @Expose
    val uniqueRef: String? = null

    @SerializedName("virtual_state")
    @Expose
    val virtualState: Any? = null

    /**
     * JsonAdapter sends this key through DataObjectGsonAdapter instead of reflection; without the
     * key, the DataObject() made at construction stays.
     */
    @SerializedName("loan_information")
    @Expose
    @JsonAdapter(DataObjectGsonAdapter::class)
    val loanInformation: DataObject = DataObject()

    @SerializedName("office_use")
    @Expose
    @JsonAdapter(DataObjectGsonAdapter::class)
    val officeUse: DataObject = DataObject()
}
