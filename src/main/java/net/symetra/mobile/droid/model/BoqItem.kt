/*
 * Gson model of a Boq item, with helpers that read its category names and apply an edit.
 */
package net.symetra.mobile.droid.model

import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import net.symetra.mobile.droid.helper.BoqItemHelper
import net.symetra.mobile.droid.model.data.components.base.IdNameBaseModel
import net.symetra.mobile.droid.util.ArrayUtil

class BoqItem : IdNameBaseModel() {

  @SerializedName("item_type")
  var itemTypeId = 0

  @SerializedName("measurement")
  var measurement = ""

  @SerializedName("amount")
  var amount = 0

  @SerializedName("is_custom_items")
  var isCustomItem = false

  @SerializedName("price")
  var price = ""

  @SerializedName("skill_categories")
  var categories = arrayOf<BoqCategory>()

  fun getCategoryNames(): String {
    // Names come out in the order of the categories array, joined with ", ".
    return ArrayUtil.join(getCategoryNamesArr(), ", ")
  }

  fun getCategoryNamesArr(): Array<String> {
    val categoryList: MutableList<String> = ArrayList()
    for (category: BoqCategory in categories) categoryList.add(category.name)
    return categoryList.toTypedArray()
  }

  /**
   * Copies name, measurement, price, type and categories from editedItem onto this object, then
   * saves it through BoqItemHelper. Returns this object, not editedItem. id, amount and
   * isCustomItem keep their current values.
   */
  suspend fun onItemEdited(context: Context, editedItem: BoqItem): BoqItem {
    name = editedItem.name
    measurement = editedItem.measurement
    price = editedItem.price
    itemTypeId = editedItem.itemTypeId
    // Assigns editedItem's array reference, so both items share one array.
    categories = editedItem.categories
    BoqItemHelper(context).updateBoqItem(this)
    return this
  }

  fun setId(id: Int) {
    this.id = id.toLong()
  }

  override fun toString(): String {
    return Gson().toJson(this)
  }
}
