package net.symetra.mobile.droid.model.data.components

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.allinfo.customsettings.General
import net.symetra.mobile.droid.model.data.components.allinfo.customsettings.Mobile

/**
 * The server's custom settings: the mobile part is kept in preferences by CustomSettingsHelper,
 * the general part holds the internet installation lists.
 */
class CustomSettings {
    @SerializedName("mobile")
    var mobile: Mobile = Mobile()

    @SerializedName("general")
    var general: General = General()
}
