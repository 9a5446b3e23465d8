package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName
import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * GetInstallerImaImageBody
 * @param staffID The staff resource ID (associated with the user)
 * @param image TRUE/FALSE
 */
class GetInstallerImaImageBody(
    @SerializedName("staff_id") val staffID: Int,
    @SerializedName("image") val image: Boolean = true
): BaseBody()
