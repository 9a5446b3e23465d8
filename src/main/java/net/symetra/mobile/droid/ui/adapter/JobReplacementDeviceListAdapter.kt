package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.tables.DeviceEntity

/**
 * The replacement devices of a job. When the installer uses their own stock the row shows the
 * serial number captured for the device, otherwise the stock's BOM number.
 */
class JobReplacementDeviceListAdapter(
    private val isInstallerUsesOwn: Boolean,
) : ListAdapter<DeviceEntity, JobReplacementDeviceListAdapter.DeviceViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.replacement_device_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.name.text = device.name
        val detail = if (isInstallerUsesOwn) device.serialNumber else device.bomNumber
        holder.detail.text = detail
        holder.detail.visibility = if (detail.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<AppCompatTextView>(R.id.rdi_name)!!
        val detail = view.findViewById<AppCompatTextView>(R.id.rdi_detail)!!
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeviceEntity>() {
            override fun areItemsTheSame(oldItem: DeviceEntity, newItem: DeviceEntity) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DeviceEntity, newItem: DeviceEntity) = oldItem == newItem
        }
    }
}
