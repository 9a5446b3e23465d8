/*
 * Shows JobImage items as tiles in a RecyclerView, and ListAdapter diffs each submitted list
 * through JobImage.DIFF_CALLBACK. Each bind sets the tile's upload-state icon or its border, its
 * description and its click handlers. Taps and long presses go to optional listener fields, which
 * the constructors or the setters fill. The handlers read those fields only when a tile is
 * touched, so a listener set after binding still receives events.
 */
package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ImageItemBinding
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.ui.adapter.viewholder.PhotoViewHolder
import net.symetra.mobile.droid.util.DeviceUtil

class JobImageListAdapter(context: Context, private val imageSize: Int) : ListAdapter<JobImage, PhotoViewHolder>(JobImage.DIFF_CALLBACK) {

    private val containerSize: Int = imageSize + DeviceUtil.convertDpToPixel(16, context)
    private val syncedColor: Int = ContextCompat.getColor(context, R.color.pastel_green)
    private val uploadingColor: Int = ContextCompat.getColor(context, R.color.text_light)
    private val selectedColor: Int = ContextCompat.getColor(context, R.color.delete_orange)
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    @Suppress("MemberVisibilityCanPrivate", "unused")
    constructor(context: Context, imageSize: Int, clicksListener: DualListener)
            : this(context, imageSize) {
        // One object serves both callbacks, so a DualListener gets taps and long presses alike.
        this.onItemClickListener = clicksListener
        this.onItemLongClickListener = clicksListener
    }

    @Suppress("MemberVisibilityCanPrivate", "unused")
    constructor(context: Context, imageSize: Int, onItemClickListener: OnItemClickListener? = null,
                onItemLongClickListener: OnItemLongClickListener? = null)
            : this(context, imageSize) {
        // Either listener may be null, and that kind of touch then calls nothing.
        this.onItemClickListener = onItemClickListener
        this.onItemLongClickListener = onItemLongClickListener
    }

    @Suppress("unused")
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    @Suppress("unused")
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(DataBindingUtil.inflate<ImageItemBinding>(LayoutInflater.from(parent.context), R.layout.image_item, parent,false))
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position)

        holder.container.clipChildren = true

        holder.image.setBorderWidth(R.dimen.grid_image_border)

        // Image states: 3 uploading, 4 synced, 5 failed to upload
        when(item.imageState) {
            3 -> holder.showCloudIcon(R.drawable.image_uploading_cloud_icon, item.imageStatusText)
            4 -> holder.showCloudIcon(R.drawable.ic_checked_cloud, item.imageStatusText)
            5 -> holder.showCloudIcon(R.drawable.ic_cloud_warning, item.imageStatusText)
            else -> {
                // Any other state, including a value outside 3 to 5, hides the cloud icon and
                // draws the tile border instead.
                holder.hideCloudIcon()
                holder.showBoarders(R.dimen.grid_image_border , 1)
            }
        }

        // Show or hide the description
        val description = item.fullDescription

        // Holders are recycled, so both branches set visibility. Without that, a tile could keep
        // the shown or hidden description of an item bound earlier.
        if (description.isBlank()) {
            holder.description.visibility = View.GONE
        } else {
            holder.description.text = description
            holder.description.visibility = View.VISIBLE
        }

        holder.container.setOnClickListener {
            // The position is read at click time and not captured at bind time, because later list
            // updates can move this holder without rebinding it. NO_POSITION means the holder is
            // no longer tied to an item, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.onItemClick(getItem(currentPosition), currentPosition)
        }

        holder.container.setOnLongClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            // With no long-click listener this yields false, so the long press is left unconsumed.
            onItemLongClickListener?.onItemLongClick(getItem(currentPosition), currentPosition) ?: false
        }
    }

    interface OnItemClickListener {
        fun onItemClick(jobImage: JobImage, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(jobImage: JobImage, position: Int) : Boolean
    }

    /**
     * Joins both listener interfaces so one object can be handed to the three-argument
     * constructor.
     */
    interface DualListener: OnItemClickListener, OnItemLongClickListener
}
