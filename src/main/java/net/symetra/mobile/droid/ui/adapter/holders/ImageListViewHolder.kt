/*
 * Displays one job image in a list cell: bind resets borders, starts an asynchronous bitmap load,
 * fills or hides the description, draws the upload-state icon and wires the click handlers.
 * Loading runs in a coroutine held in loadJob, and boundImage remembers the last image so that a
 * load cancelled when the view leaves the window restarts on reattach. Status drawing and border
 * resets both pass through setInitialImageDescriptionMargins, so every state leaves the same
 * margins. A load that finds no bitmap marks the image FAILED and redraws its status.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.databinding.ImageListItemBinding
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.ui.adapter.ImageLIstAdapter

import pl.droidsonroids.gif.GifImageView

class ImageListViewHolder(
    var mBinding: ImageListItemBinding,
    private val imageSize: Int,
    private val onClick: (image: JobImage, view: View) -> Unit,
    private val onLongClick: (image: JobImage, view: View) -> Boolean,
    private val imageRepository: ImageRepository
) : RecyclerView.ViewHolder(mBinding.root) {

    private val container: ConstraintLayout = mBinding.imageItemContainer
    private val roundImageView: RoundedImageView = mBinding.imageItemIvJobImage
    private val imageViewParent: ConstraintLayout = mBinding.imageItemIvJobImageParent
    private val itemDescription: AppCompatTextView = mBinding.imageItemDescrip
    private val imageStatusIcon: GifImageView = mBinding.imageItemIvCheck
    private val progressBar: ProgressBar = mBinding.imageItemProgress
    /**
     * Current load coroutine; each setUpImage call cancels and replaces it, and detaching the view
     * cancels it.
     */
    private var loadJob: Job? = null
    /**
     * Last image passed to setUpImage, kept so a reattach can reload it without a fresh bind.
     */
    private var boundImage: JobImage? = null

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Only a cancelled job triggers a reload; a job that finished before detach does
                // not count as cancelled, so a bitmap already shown is not fetched again, and a
                // null loadJob reloads nothing.
                if (loadJob?.isCancelled == true) boundImage?.let { setUpImage(v.context, it) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                loadJob?.cancel()
            }
        })
    }

    fun bind(jobImage: JobImage) {
        val ctx = itemView.context

        // Borders are reset first because a recycled holder may still carry another state;
        // setImageStatus below may reset them again.
        showInitialImageBorders()
        setUpImage(ctx, jobImage)

        val description = jobImage.fullDescription
        // Both branches set visibility, since a recycled view may still be hidden or still show
        // the previous text.
        if (description.isBlank()) {
            itemDescription.visibility = View.GONE
        } else {
            itemDescription.text = description
            itemDescription.visibility = View.VISIBLE
        }

        setImageStatus(jobImage)

        // Set the click listener; state 4 (upload complete) ignores clicks
        itemView.setOnClickListener { view -> if (jobImage.imageState != Constants.ImageState.UPLOADED) onClick(jobImage, view) }

        // Returning false for uploaded images leaves the long press unconsumed.
        itemView.setOnLongClickListener { view ->
            if (jobImage.imageState != Constants.ImageState.UPLOADED)
                onLongClick(jobImage, view) 
            else
                false
        }
    }

    fun setImageStatus(jobImage: JobImage) {
        // 3 = uploading, 4 = upload complete, 5 = upload error
        when (jobImage.imageState) {
            Constants.ImageState.UPLOADING -> {
                showImageStatusIcon(R.drawable.image_uploading_cloud_icon, jobImage.imageStatusText)
            }
            Constants.ImageState.UPLOADED -> {
                showImageStatusIcon(R.drawable.ic_checked_cloud, jobImage.imageStatusText)

            }
            Constants.ImageState.FAILED -> {
                showImageStatusIcon(R.drawable.ic_cloud_warning, jobImage.imageStatusText)
            }
            else -> {
                // Any other state shows no icon and gets the default border back.
                hideImageStatusIcon()
                showInitialImageBorders()
            }
        }
    }

    private fun showImageStatusIcon(icon: Int, statusText: String?) {
        imageStatusIcon.setImageResource(icon)
        imageStatusIcon.visibility = View.VISIBLE
        imageStatusIcon.contentDescription = statusText
        imageStatusIcon.invalidate()
        setInitialImageDescriptionMargins()
    }

    private fun hideImageStatusIcon() {
        imageStatusIcon.visibility = View.GONE
        imageStatusIcon.contentDescription = ""
        imageStatusIcon.invalidate()
    }

    fun showInitialImageBorders() {
        imageViewParent.setBackgroundResource(R.drawable.light_border_rounded_transparent_fill)
        setInitialImageDescriptionMargins()
    }

    private fun setInitialImageDescriptionMargins() {
        // Reassigning the params after editing them is what makes the view request a new layout.
        var layoutParams = (roundImageView.layoutParams as ConstraintLayout.LayoutParams)
        var dp = ImageLIstAdapter.getDp(1)

        layoutParams.setMargins(dp, dp, dp, dp)
        roundImageView.layoutParams = layoutParams

        layoutParams = (itemDescription.layoutParams as ConstraintLayout.LayoutParams)
        // The description gets no top margin and 1 on the other sides, while the image gets 1 all
        // round, all passed through ImageLIstAdapter.getDp.
        layoutParams.setMargins(
            ImageLIstAdapter.getDp(1),
            ImageLIstAdapter.getDp(0),
            ImageLIstAdapter.getDp(1),
            ImageLIstAdapter.getDp(1)
        )
        itemDescription.layoutParams = layoutParams
    }

    private fun setUpImage(ctx: Context, jobImage: JobImage) {
        // Loading runs on the IO dispatcher and view updates switch back to Main. A null imageUri
        // returns before loading, with the progress bar hidden.
        loadJob?.cancel()
        boundImage = jobImage
        // Clearing the drawable keeps a recycled cell from showing the previous image while the
        // new one loads.
        roundImageView.setImageDrawable(null)
        progressBar.visibility = if (jobImage.imageUri == null) View.GONE else View.VISIBLE
        // Each call makes a new scope, so loadJob is the only handle for cancelling this work.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val imageUri = jobImage.imageUri ?: return@launch
            val bitmap = imageRepository.retrieveImage(Uri.parse(imageUri), jobImage.fileName, imageSize)
            if (bitmap != null) {
                // View changes must run on Main, so both outcomes switch back before touching
                // views.
                withContext(Dispatchers.Main) {
                    roundImageView.setImageBitmap(bitmap)
                    progressBar.visibility = View.GONE
                }
            } else {
                // No Image found
                withContext(Dispatchers.Main) {
                    roundImageView.setImageResource(R.drawable.image_error_state)
                    progressBar.visibility = View.GONE


                    // This changes the bound item itself, not only the view; the click lambdas
                    // read imageState when tapped, so an image marked FAILED here becomes
                    // clickable even if it was UPLOADED.
                    jobImage.imageState = Constants.ImageState.FAILED
                    jobImage.imageStatusText = ctx.getString(R.string.imagelist_status_text_fileNotFound)
                    // Redraws the status from the updated state, which now shows the warning icon
                    // and the file-not-found text.
                    setImageStatus(jobImage)
                }
            }
        }
    }
}
