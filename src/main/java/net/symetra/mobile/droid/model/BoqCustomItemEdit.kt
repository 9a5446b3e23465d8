/*
 * Builds a custom-item payload from an existing BoqItem, copying its fields and adding its id.
 */
package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

class BoqCustomItemEdit(boqItem: BoqItem) : BoqCustomItem(
  boqItem.name,
  boqItem.itemTypeId,
  boqItem.measurement,
  boqItem.categories,
  boqItem.price
) {

  @SerializedName("id")
  val ID: Long = boqItem.id.toLong()
}
