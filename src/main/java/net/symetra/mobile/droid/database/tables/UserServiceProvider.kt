/*
 * Room entity for the "service_provider" table. The mid value lives in a private nullable
 * CryptoString reached through a setter/getter pair, and the List<Int> columns need a list type
 * converter to be stored.
 */
package net.symetra.mobile.droid.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString

@Entity(
    tableName = "service_provider"
)
class UserServiceProvider {
  @PrimaryKey
  @ColumnInfo(name = "id")
  var id: Long = 0
  var name: String? = null

  // These fields are used to encrypt the data
  private var mid: CryptoString? = CryptoString(String())

  var accreditationNumber: String? = null
  var skills: List<Int>? = mutableListOf()

  var afterHours: Boolean = false


  var regions: List<Int>? = mutableListOf()

  /**
   * Needs mid to be non-null because of the !!. It starts non-null, but setMid(CryptoString?) can
   * clear it.
   */
  fun setMid(value: String?) {
	this.mid!!.setValue(value)
  }

  fun setMid(value: CryptoString?) {
	this.mid = value
  }

  fun getMid(): CryptoString? {
	return mid
  }

  fun getMidValue(): String {
	return mid!!.retrieveValue()
  }
}
