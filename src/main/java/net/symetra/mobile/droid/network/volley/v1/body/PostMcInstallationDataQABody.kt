package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.helper.gson.BooleanAsIntGsonAdapter

/**
 * The QA report: each key is the installation report key it was read from; the yes/no answers
 * go as 1/0.
 */
class PostMcInstallationDataQABody(jobId: Long,
                                   @SerializedName("smartcard_number") val smartcardNumber: String,
                                   @SerializedName("installation_complies") @JsonAdapter(BooleanAsIntGsonAdapter::class) val installationComplies: Boolean,
                                   @SerializedName("installation_complies_reason") val installationCompliesReason: String,
                                   @SerializedName("internet_connectivity") @JsonAdapter(BooleanAsIntGsonAdapter::class) val internetConnectivity: Boolean,
                                   @SerializedName("internet_connectivity_reason") val internetConnectivityReason: String,
                                   @SerializedName("signal_11554_ver_low_str") val signal11554VerLowStr: Float,
                                   @SerializedName("signal_11554_ver_low_mer") val signal11554VerLowMer: Float,
                                   @SerializedName("signal_11554_ver_low_ber") val signal11554VerLowBer: Float,
                                   @SerializedName("signal_11554_hor_low_str") val signal11554HorLowStr: Float,
                                   @SerializedName("signal_11554_hor_low_mer") val signal11554HorLowMer: Float,
                                   @SerializedName("signal_11554_hor_low_ber") val signal11554HorLowBer: Float,
                                   @SerializedName("signal_11888_ver_high_str") val signal11888VerHighStr: Float,
                                   @SerializedName("signal_11888_ver_high_mer") val signal11888VerHighMer: Float,
                                   @SerializedName("signal_11888_ver_high_ber") val signal11888VerHighBer: Float,
                                   @SerializedName("signal_11928_hor_high_str") val signal11928HorHighStr: Float,
                                   @SerializedName("signal_11928_hor_high_mer") val signal11928HorHighMer: Float,
                                   @SerializedName("signal_11928_hor_high_ber") val signal11928HorHighBer: Float) : PostMcInstallationDataBaseBody(jobId)
