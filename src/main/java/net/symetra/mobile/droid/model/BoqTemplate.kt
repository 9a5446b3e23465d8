/*
 * Gson model of a Boq template that holds lists of skill ids and of optional and compulsory item
 * ids.
 */
package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

class BoqTemplate {
  @SerializedName("id")
  var id: Long = 0

  @SerializedName("name")
  var name: String = ""

  @SerializedName("skills")
  var skills = arrayOf<Int?>()

  @SerializedName("optional_items")
  var optionalItems = arrayOf<Int?>()

  @SerializedName("compulsory_items")
  var compulsoryItems = arrayOf<Int?>()

  /**
   * Passes the fields in constructor order to the database table class of the same name.
   */
  fun toDatabaseModel(): net.symetra.mobile.droid.database.tables.BoqTemplate {
    return net.symetra.mobile.droid.database.tables.BoqTemplate(
      id,
      name,
      skills,
      optionalItems,
      compulsoryItems
    )
  }
}
