/*
 * Maps each top-level list of the all_info reply onto a typed field. Several keys are AllInfo's
 * tag constants, so renaming one of those constants changes what is read here.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.AllInfo
import net.symetra.mobile.droid.model.data.components.CustomSettings
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.network.volley.base.response.BaseResponse
import net.symetra.mobile.droid.network.volley.base.response.MCInsuranceDeviceTypes
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1GeyserMake
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1POI
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Role
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1Skill
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.v1State
import net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.claimtypes.v1ClaimType

/**
 * The reference data of all_info, which AllInfo.convert turns into the app's models. A list the
 * server leaves out reads as empty.
 */
class GetAllInfoResponse : BaseResponse {
    /**
     * The key is AllInfo.CLAIM_TYPES_TAG, so a change to that constant moves the key read here.
     */
    @SerializedName(AllInfo.CLAIM_TYPES_TAG)
    val claimTypes: List<v1ClaimType> = emptyList()

    @SerializedName(AllInfo.POI_TAG)
    val poi: List<v1POI> = emptyList()

    @SerializedName(AllInfo.ROLE_TAG)
    val role: List<v1Role> = emptyList()

    @SerializedName(AllInfo.SP_SKILLS_TAG)
    val spSkills: List<v1Skill> = emptyList()

    @SerializedName(AllInfo.STATE_TAG)
    val state: List<v1State> = emptyList()

    /**
     * The keys of this field and of the excess lists are written out here and not taken from
     * AllInfo.
     */
    @SerializedName("appointment_types")
    val appointmentTypes: List<IdNameBaseModel> = emptyList()

    @SerializedName(AllInfo.GEYSER_MAKES_TAG)
    val geyserMakes: List<v1GeyserMake> = emptyList()

    @SerializedName(AllInfo.GEYSER_SIZES_TAG)
    val geyserSizes: List<IdNameBaseModel> = emptyList()

    @SerializedName("excess_who")
    val excessWho: List<IdNameBaseModel> = emptyList()

    @SerializedName("excess_how")
    val excessHow: List<IdNameBaseModel> = emptyList()

    /**
     * Each entry keeps id, name, mid and max_retail_price as strings, exactly as the server sends
     * them.
     */
    @SerializedName("mc_insurance_device_types")
    val mcInsuranceDeviceTypes: List<MCInsuranceDeviceTypes> = emptyList()

    /**
     * Unlike the lists, this field defaults to a new CustomSettings object, so it is not null when
     * the key is absent.
     */
    @SerializedName(AllInfo.CUSTOM_SETTINGS_TAG)
    val customSettings: CustomSettings = CustomSettings()
}
