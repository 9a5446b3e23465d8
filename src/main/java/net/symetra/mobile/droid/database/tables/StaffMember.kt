/*
 * Staff record whose mid, full name, contact number and email are kept in CryptoString wrappers.
 * Callers set and read these through setter and get…Value pairs, which go through setValue and
 * retrieveValue. The ResponseStaffMember constructor fills only id, full name and roles, and takes
 * serviceProviderId from the given User; every other field keeps its default.
 */
package net.symetra.mobile.droid.database.tables

import java.util.ArrayList

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseStaffMember

class StaffMember() {
    /**
     * Defaults to -1 until it is filled from a response, as does serviceProviderId.
     */
    var id: Int             = -1
    var mid: CryptoString   = CryptoString("")
    var fullName: CryptoString = CryptoString("")
    var contactNumber: CryptoString   = CryptoString("")
    var emailAddress: CryptoString = CryptoString("")
    var qualificationNumber: String? = null
    var staffType: Int? = 0
    var editStates : List<Int>  = ArrayList()
    var roles: List<Int>        = ArrayList()
    var branches: List<Int>     = ArrayList()
    var maxAuth: Int? = null
    var serviceProviderId: Long = -1
    var username: String? = null
    var authorised: Boolean = false

    constructor(responseStaffMember: ResponseStaffMember, user: User) : this() {
        id = responseStaffMember.id
        fullName.setValue(responseStaffMember.fullName)
        // A null roles list in the response becomes an empty list.
        roles = responseStaffMember.roles ?: ArrayList()
        serviceProviderId = user.userServiceProvider.id
    }

    fun setMid(mid: String?) { this.mid.setValue(mid) }
    fun getMidValue() : String?   { return this.mid.retrieveValue() }
    fun setFullName(fullName: String?) { this.fullName.setValue(fullName) }
    fun getFullNameValue() : String? { return this.fullName.retrieveValue() }
    fun setContactNumber(contactNumber: String) { this.contactNumber.setValue(contactNumber) }
    fun getContactNumberValue() : String?   { return this.contactNumber.retrieveValue() }
    fun setEmailAddress(emailAddress: String) { this.emailAddress.setValue(emailAddress) }
    fun getEmailAddressValue() : String?   { return this.emailAddress.retrieveValue() }
}
