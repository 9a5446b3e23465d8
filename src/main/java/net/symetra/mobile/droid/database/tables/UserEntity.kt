/*
 * Room entity for the "user" table holding one account's login state, identifiers and profile.
 * Plain columns are public vars, while first name and email sit in private CryptoString fields
 * reached only through paired setters and getters. A String setter updates the held CryptoString
 * in place, a CryptoString setter swaps the object, and the ...Value getters return the retrieved
 * plain String.
 */
package net.symetra.mobile.droid.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString

@Entity(
    tableName = "user"
)
class UserEntity() {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    var azureLogin: Boolean = false

    var dateTime: Long? = null
    var summaryChecked: Long? = null

    var spToken: String? = null

    var userLocation: String? = null

    // These fields are used to encrypt the data
    private var firstName: CryptoString = CryptoString(String())

    private var emailAddress: CryptoString = CryptoString(String())

    var userType: String? = null

    var staffId: Int = -1

    var spId: Long = -1


    var loggedIn: Int = -1

    /**
     * Updates the existing CryptoString object, so anything else holding that same instance sees
     * the new value as well.
     */
    fun setFirstName(value: String) {
        this.firstName.setValue(value)
    }

    fun setFirstName(value: CryptoString) {
        this.firstName = value
    }

    fun getFirstName(): CryptoString {
        return firstName
    }

    fun getFirstNameValue(): String {
        return firstName.retrieveValue()
    }

    fun setEmailAddress(value: String) {
        this.emailAddress.setValue(value)
    }

    fun setEmailAddress(value: CryptoString) {
        this.emailAddress = value
    }

    fun getEmailAddress(): CryptoString {
        return emailAddress
    }

    fun getEmailAddressValue(): String {
        return emailAddress.retrieveValue()
    }

}
