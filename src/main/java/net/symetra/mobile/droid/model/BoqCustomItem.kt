/*
 * Models a custom Boq item for Gson. The full BoqCategory objects stay in a transient list, and
 * only their ids are written under skill_categories. The constructor and both mutators fill the
 * two lists together, in the same order. itemSource and client are fixed values sent with every
 * item.
 */
package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

abstract class BoqCustomItem protected constructor(
  @SerializedName("item_name") var name: String,
  @SerializedName("item_type") var itemTypeId: Int,
  @SerializedName("measurement") var measurement: String,
  categories: Array<BoqCategory>,
  @SerializedName("price") var price: String
) {

  @SerializedName("skill_categories") private val categoryIDs: MutableList<Long> = ArrayList()
  @Transient private val categories: MutableList<BoqCategory>

  @SerializedName("item_source") val itemSource: Int = 1
  @SerializedName("client") val client: String = "Other"

  init {
    this.categories = ArrayList()
    this.categories.addAll(listOf(*categories))
    for (category: BoqCategory in categories) {
      this.categoryIDs.add(category.id)
    }
  }

  fun setCategories(categories: Array<BoqCategory>) {
    this.categories.clear()
    this.categories.addAll(categories)
    // Rebuilds the id list from scratch so it matches the replaced categories.
    setCategoryIDs()
  }

  fun addCategory(categoryToAdd: BoqCategory) {
    // A category whose id is already present is skipped, so adding it twice leaves both lists
    // unchanged.
    for (category: BoqCategory in this.categories) {
      if (category.id == categoryToAdd.id) return
    }
    this.categories.add(categoryToAdd)
    categoryIDs.add(categoryToAdd.id)
  }

  fun getCategoryNames(separator: String): String {
    return getCategoryNames(null, separator)
  }

  fun getCategoryNames(): String {
    return getCategoryNames(", ")
  }

  /**
   * Puts separator between names and prefix before each name. With prefix "#", separator ", " and
   * categories A and B, the result is "#A, #B". An empty list gives "".
   */
  fun getCategoryNames(prefix: String? = null, separator: String): String {
    val builder = StringBuilder()
    var first = true
    for (category: BoqCategory in this.categories) {
      if (!first) builder.append(separator)
      else first = false
      if (prefix != null) {
        builder.append(prefix)
      }
      builder.append(category.name)
    }
    return builder.toString()
  }

  fun getCategories(): MutableList<BoqCategory> {
    return this.categories
  }

  fun getCategoryCount(): Int {
    return this.categories.size
  }

  private fun setCategoryIDs() {
    this.categoryIDs.clear()
    for (category: BoqCategory in this.categories) {
      this.categoryIDs.add(category.id)
    }
  }
}
