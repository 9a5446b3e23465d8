/*
 * Device record that can be passed between Android components as a Parcelable. writeToParcel
 * writes its five fields in a fixed order, and the Parcel constructor, reached through the CREATOR
 * companion, reads them back in that same order.
 */
package net.symetra.mobile.droid.database.tables

import android.os.Parcel
import android.os.Parcelable

data class DeviceEntity(
    val id: Long,
    val name: String,
    val bomNumber: String?,
    var serialNumber: String,
    val jobId: Long
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null name or serialNumber
     * becomes an empty string, while bomNumber stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(bomNumber)
        parcel.writeString(serialNumber)
        parcel.writeLong(jobId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceEntity> {
        override fun createFromParcel(parcel: Parcel): DeviceEntity {
            return DeviceEntity(parcel)
        }

        override fun newArray(size: Int): Array<DeviceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
