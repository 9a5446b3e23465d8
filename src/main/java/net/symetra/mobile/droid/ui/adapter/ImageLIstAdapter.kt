/*
 * Shows job images in a RecyclerView whose rows come from the list last given to submitList, with
 * AsyncListDiffer working out the row changes. Each row holder is built with the fixed image size,
 * the click and long-click callbacks and the image repository, and binding hands it one JobImage.
 * applyImageBorders restyles an already inflated row by setting the image parent's background and
 * the margins around the image and its description, converting margins from dp to pixels through
 * Int.dp.
 */
package net.symetra.mobile.droid.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ImageListItemBinding
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.ui.adapter.holders.ImageListViewHolder

class ImageLIstAdapter(
    private val imageSize: Int,
    private val onClick: (JobImage, View) -> Unit,
    private val onLongClick: (JobImage, View) -> Boolean,
    private val imageRepository: ImageRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val differ = AsyncListDiffer(this, JobImage.DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageListViewHolder {
        val binding =
            ImageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageListViewHolder(binding, imageSize, onClick, onLongClick, imageRepository)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageListViewHolder -> {
                // Position indexes the differ's current list, so holders of any other type are
                // left unbound.
                holder.bind(differ.currentList[position])
            }
        }
    }

    fun applyImageBorders(drawableResource: Int, txtMargin: Int, view: View) {
        // The `!!` throws if the view lacks this id, so the view must be a row inflated from the
        // image list item layout.
        val itemParent =
            view.findViewById<ConstraintLayout>(R.id.image_item_iv_job_image_parent)!!
        itemParent.setBackgroundResource(drawableResource)

        // Apply margins to image and description
        applyImageDescriptionMargins(txtMargin, view)
    }

    private fun applyImageDescriptionMargins(txtMargin: Int, view: View) {
        val description = view.findViewById<AppCompatTextView>(R.id.image_item_descrip)!!
        val image = view.findViewById<RoundedImageView>(R.id.image_item_iv_job_image)!!
        var layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        // Int.dp adds 0.5 before truncating, so it rounds to the nearest pixel: at density 1.5, 5
        // gives 7.5 + 0.5 = 8.
        layoutParams.setMargins(txtMargin.dp, txtMargin.dp, txtMargin.dp, txtMargin.dp)
        image.layoutParams = layoutParams

        layoutParams = description.layoutParams as ConstraintLayout.LayoutParams
        // The description's top margin is zero, so only its sides and bottom get txtMargin.
        layoutParams.setMargins(txtMargin.dp, 0.dp, txtMargin.dp, txtMargin.dp)
        description.layoutParams = layoutParams

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<JobImage>) {
        // The differ compares the lists off the main thread, so getItemCount keeps the old size
        // until the result is applied.
        differ.submitList(list)
    }

    companion object {
        // Converts a dp value to pixels using the system display density
        val Int.dp: Int
            get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // The JVM name getDp is taken by the getter of Int.dp above.
        @JvmName("dpToPx")
        fun getDp(value: Int): Int = value.dp
    }

}
