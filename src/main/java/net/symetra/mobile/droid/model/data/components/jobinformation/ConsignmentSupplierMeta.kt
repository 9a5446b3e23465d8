/*
 * Records how the point of interest a user picked compares with the closest one. The secondary
 * constructor derives every field from two list items. toDataObject then flattens the result under
 * the same keys Gson uses, with flags as integers.
 */
package net.symetra.mobile.droid.model.data.components.jobinformation

import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.ui.view.listitem.PointOfInterestListItem

data class ConsignmentSupplierMeta(
    @SerializedName("was_closest_supplier")     val wasClosestSupplier : Boolean,
    @SerializedName("was_closest_poi")          val wasClosestPoi : Boolean,
    @SerializedName("selected_poi_id")          val selectedPoiId : Long,
    @SerializedName("selected_poi_name")        val selectedPoiName : String,
    @SerializedName("distance_to_selected_km")  val distanceToSelectedKm : Double,
    @SerializedName("distance_to_closest_poi_km") val distanceToClosestPoiKm : Double,
    @SerializedName("closest_supplier_id")      val closestSupplierId : Int,
    @SerializedName("closest_poi_id")           val closestPoiId : Long
) {
    /**
     * wasClosestSupplier compares typeID, not id, so it can be true for two different points. For
     * example, selected id 7 type 3 and closest id 9 type 3 give wasClosestSupplier true and
     * wasClosestPoi false.
     */
    constructor(selected: PointOfInterestListItem, closest: PointOfInterestListItem) : this(
        wasClosestSupplier = closest.poi.typeID == selected.poi.typeID,
        wasClosestPoi = closest.poi.id == selected.poi.id,
        selectedPoiId = selected.poi.id,
        selectedPoiName = selected.poi.displayName,
        distanceToSelectedKm = selected.distance,
        distanceToClosestPoiKm = closest.distance,
        closestSupplierId = closest.poi.typeID,
        closestPoiId = closest.poi.id
    )

    /**
     * Booleans become 1 or 0, and the Long ids are narrowed with toInt, which keeps only the low
     * 32 bits of any id above Int.MAX_VALUE.
     */
    fun toDataObject(): DataObject {
        return DataObject()
            .insert("was_closest_supplier", if (wasClosestSupplier) 1 else 0)
            .insert("was_closest_poi", if (wasClosestPoi) 1 else 0)
            .insert("selected_poi_id", selectedPoiId.toInt())
            .insert("selected_poi_name", selectedPoiName)
            .insert("distance_to_selected_km", distanceToSelectedKm)
            .insert("distance_to_closest_poi_km", distanceToClosestPoiKm)
            .insert("closest_supplier_id", closestSupplierId)
            .insert("closest_poi_id", closestPoiId.toInt())
    }
}
