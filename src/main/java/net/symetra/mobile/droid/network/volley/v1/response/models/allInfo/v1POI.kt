package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

/**
 * A point of interest (a supplier's branch); location is "lat,lng".
 */
class v1POI(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("type_id") val typeId: Long,
    @SerializedName("type_name") val typeName: String,
    @SerializedName("supplier_id") val supplierId: Long,
    @SerializedName("supplier_name") val supplierName: String,
    @SerializedName("location") val location: String?
)
