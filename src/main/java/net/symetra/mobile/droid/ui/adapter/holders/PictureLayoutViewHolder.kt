/*
 * Drives the photo capture panel from a PictureLayoutBinding whose views are read once into
 * fields. Two enums bundle the values for each state of the submit button and of the
 * delete/re-upload button: padding, icon, description, tag and label. setSubmitAction and
 * setDeleteOrResubmitAction each hide their button's parent for the idle or hidden state, and
 * otherwise apply the chosen constant's values. The submit change is queued on the main dispatcher
 * while the delete/re-upload change applies at once on the calling thread, so a submit change may
 * land after a later delete/re-upload change.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.PictureLayoutBinding
import net.symetra.mobile.droid.util.DeviceUtil

class PictureLayoutViewHolder(private val pictureLayoutBinding: PictureLayoutBinding) {

    val photoCaptureParentView: ConstraintLayout = pictureLayoutBinding.pictureLayoutConstraint
    val imageRecyclerView: RecyclerView = pictureLayoutBinding.recyclerView
    val progressBar: ProgressBar = pictureLayoutBinding.pictureLayoutProgressBar
    val ibtnSubmit: AppCompatImageButton = pictureLayoutBinding.pictureLayoutBtnSubmit
    val ibtnSubmit_parent: LinearLayout = pictureLayoutBinding.pictureLayoutBtnSubmitParent
    val noPhotoTextLayout: LinearLayout = pictureLayoutBinding.noPhotosTxtLayout
    val ibtnOpenCam: AppCompatImageButton = pictureLayoutBinding.picOpenCam
    val pic_bin_parent: LinearLayout = pictureLayoutBinding.picBinParent
    val ibtnBin: AppCompatImageView = pictureLayoutBinding.picBin
    val ibtnSubmitText: AppCompatTextView = pictureLayoutBinding.pictureLayoutBtnText
    val btnDeleteOrReUploadText: AppCompatTextView = pictureLayoutBinding.deleteOrReUploadText

    /**
     * Each constant holds a dp padding and resource IDs for one submit state. IDLE holds zeros,
     * which are never looked up because setSubmitAction hides the button for it.
     */
    enum class SubmitAction(val padding: Int, val icon: Int, val contentDescription: Int, val tag: Int, val textResourceId:Int) {
        IDLE(0, 0, 0, 0, 0),
        UPLOAD(
            padding = 8,
            icon = R.drawable.ic_uploadcloud,
            contentDescription = R.string.upload_photo,
            tag = 0,
            textResourceId = R.string.upload_photo
        ),
        /**
         * NEXT shares UPLOAD's 8 dp padding; COMPLETE uses 14 dp with the same arrow icon as NEXT.
         */
        NEXT(
            padding = 8,
            icon = R.drawable.ic_arrow_right,
            contentDescription = R.string.next,
            tag = 1,
            textResourceId = R.string.next
        ),
        COMPLETE(
            padding = 14,
            icon = R.drawable.ic_arrow_right,
            contentDescription = R.string.complete,
            tag = 2,
            textResourceId = R.string.complete
        )
    }

    /**
     * HIDDEN's zeros are never used as resources, since that state only hides the bin parent.
     */
    enum class DeleteOrResubmitAction(val icon: Int, val contentDescription: Int, val tag: Int, val textResourceId: Int) {
        HIDDEN(
            icon = 0,
            contentDescription = 0,
            tag = 0,
            textResourceId = 0
        ),
        DELETE(
            icon = R.drawable.ic_photo_bin,
            contentDescription = R.string.delete_selected,
            tag = 0,
            textResourceId = R.string.delete_selected
        ),
        RE_UPLOAD(
            icon = R.drawable.ic_re_upload,
            contentDescription = R.string.re_upload,
            tag = 1,
            textResourceId = R.string.re_upload
        )
    }

    fun setSubmitAction(submitAction: SubmitAction){
        // A new scope on the main dispatcher queues the changes, so they apply after the caller
        // returns even when it is already on the main thread, and views are only touched on the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (submitAction == SubmitAction.IDLE) ibtnSubmit_parent.visibility =
                View.GONE
            else {
                //Make sure the submit button is visible in main thread
                ibtnSubmit_parent.visibility =
                    View.VISIBLE

                //Padding differs based on submit, next or complete -> they have different icons.
                val paddingInPx = DeviceUtil.convertDpToPixel(
                    submitAction.padding,
                    ibtnSubmit.context
                )
                // The same pixel value is used on all four sides, for example COMPLETE's 14 dp
                // converted by DeviceUtil for this device.
                ibtnSubmit.setPadding(
                    paddingInPx,
                    paddingInPx,
                    paddingInPx,
                    paddingInPx
                )

                // The icon is set as the background, not the image, so it fills the button's
                // bounds.
                ibtnSubmit.background = ContextCompat.getDrawable(ibtnSubmit.context, submitAction.icon)
                ibtnSubmit.contentDescription = ibtnSubmit.context.getString(submitAction.contentDescription)
                // The tag holds 0, 1 or 2, so the state shown can be read back from the button
                // itself.
                ibtnSubmit.tag = submitAction.tag
                ibtnSubmitText.text = pictureLayoutBinding.root.resources.getString(submitAction.textResourceId)
            }
        }
    }

    fun setDeleteOrResubmitAction(deleteOrResubmitAction: DeleteOrResubmitAction){
        // Hiding the parent hides both the bin icon and its label, and leaves their other
        // properties as they were.
        if (deleteOrResubmitAction == DeleteOrResubmitAction.HIDDEN) pic_bin_parent.visibility = View.GONE
        else{
            pic_bin_parent.visibility = View.VISIBLE
            ibtnBin.setImageResource(deleteOrResubmitAction.icon)
            // The label string also serves as the accessibility description.
            ibtnBin.contentDescription = ibtnBin.context.getString(deleteOrResubmitAction.textResourceId)
            // Tag 0 for delete and 1 for re-upload, so the current action can be read back from
            // the view.
            ibtnBin.tag = deleteOrResubmitAction.tag
            // Clearing the tint shows the drawable in its own colours rather than with any tint
            // set earlier.
            ibtnBin.imageTintList = null
            btnDeleteOrReUploadText.text = pictureLayoutBinding.root.resources.getString(deleteOrResubmitAction.textResourceId)
        }
    }
}
