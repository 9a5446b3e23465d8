package net.symetra.mobile.droid.ui.adapter.viewholder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ImageItemBinding
import net.symetra.mobile.droid.util.DeviceUtil

/**
 * A grid cell of image_item: a job photo, its upload status icon and its description.
 */
class PhotoViewHolder(binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val container = binding.imageItemContainer
    val image = binding.imageItemIvJobImage
    val description = binding.imageItemDescrip
    private val statusIcon = binding.imageItemIvCheck
    private val imageParent = binding.imageItemIvJobImageParent

    /**
     * Shows the upload status icon; the status text is what accessibility services read out.
     */
    fun showCloudIcon(icon: Int, statusText: String?) {
        statusIcon.setImageResource(icon)
        statusIcon.contentDescription = statusText
        statusIcon.visibility = View.VISIBLE
    }

    fun hideCloudIcon() {
        statusIcon.contentDescription = ""
        statusIcon.visibility = View.GONE
    }

    /**
     * The plain bordered frame: the border of the given dimension and marginDp around the photo.
     */
    fun showBoarders(borderWidth: Int, marginDp: Int) {
        imageParent.setBackgroundResource(R.drawable.light_border_rounded_transparent_fill)
        image.setBorderWidth(borderWidth)
        val margin = DeviceUtil.convertDpToPixel(marginDp, itemView.context)
        val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(margin, margin, margin, margin)
        image.layoutParams = layoutParams
    }
}
