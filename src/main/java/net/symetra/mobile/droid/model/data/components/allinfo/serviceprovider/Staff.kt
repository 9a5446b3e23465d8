/*
 * Describes one service-provider staff member. The id, contact and name fields are held as
 * CryptoString objects. Callers fill them through the String setters and read them back through
 * the matching Vaule getters, while id, spId and roles stay plain values.
 */
package net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString

class Staff {
    var id : Long = 0L

    var spId : Long = 0L

    var mid : CryptoString = CryptoString()
    /**
     * This writes into the existing CryptoString through setValue instead of assigning a new one,
     * so anyone already holding this.mid sees the new value.
     */
    fun setMid(mid: String) { this.mid.setValue(mid) }
    fun getMidVaule():String{ return  this.mid.retrieveValue() }
    /**
     * Gson maps the snake_case key full_name to this field, and the same applies to contact_number
     * and email_address below.
     */
    @SerializedName("full_name")
    var fullName : CryptoString = CryptoString()
    fun setFullName(fullName: String) { this.fullName.setValue(fullName) }
    fun getFullNameVaule():String{ return this.fullName.retrieveValue() }
    @SerializedName("contact_number")
    var contactNumber : CryptoString = CryptoString()
    fun setContactNumber(contactNumber: String) { this.contactNumber.setValue(contactNumber) }
    fun getContactNumberVaule():String{ return this.contactNumber.retrieveValue() }
    @SerializedName("email_address")
    var email : CryptoString = CryptoString()
    fun setEmail(email: String) { this.email.setValue(email) }
    fun getEmailVaule():String{ return this.email.retrieveValue() }

    var roles : String = ""
}
