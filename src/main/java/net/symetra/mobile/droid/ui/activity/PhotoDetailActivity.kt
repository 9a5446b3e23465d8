/*
 * Shows one job photo full screen and lets the user retake it, edit its description in a custom
 * dialog, or delete it. onCreate reads the JobImage from the launching intent, starts loading the
 * bitmap through the view model, builds the label dialog once and wires the buttons. The image
 * field and the changed flag are shared by every action: saving a description or a successful
 * retake sets changed, and close always returns the current image. The result is RESULT_OK,
 * RESULT_CANCELED or 115 after a delete.
 */
package net.symetra.mobile.droid.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.databinding.ActivityPhotoDetailBinding
import net.symetra.mobile.droid.databinding.EditPhotoLabelDialogBinding
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.PhotosHelperUtil
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import net.symetra.mobile.droid.util.Notify
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoDetailActivity : BaseActivity() {

    /**
     * Replaced by the image returned from a successful retake, so later saves, deletes and the
     * close result all act on the newest copy.
     */
    lateinit var image: JobImage
    private lateinit var editLabelDialog :Dialog
    /**
     * Set by a description save or a retake, and never reset; back and done then return RESULT_OK
     * instead of RESULT_CANCELED.
     */
    private var changed: Boolean = false
    private val binding by viewBinding(ActivityPhotoDetailBinding::inflate)

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, jobImage: JobImage): Intent {
            // The image travels as a Serializable under PARAM_JOB_IMAGE, and onCreate casts it
            // back with the same key.
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra(PARAM_JOB_IMAGE, jobImage as Serializable)
            intent.putExtra(PARAM_JOB_IMAGE, jobImage as Serializable)
            return intent
        }

        const val PARAM_JOB_IMAGE = "PhotoDetailActivity.JobImage"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so starting this activity without the extra throws here.
        image = intent.getSerializableExtra(PARAM_JOB_IMAGE) as JobImage
        setImage()
        val fullDescription = image.fullDescription
        val editable = image.isEditable

        binding.photoDetailTitle.text = fullDescription
        showImageStatus(image)
        initUpdateLabelDialog()

        // Non-editable images hide the whole action bar, so retake, edit and delete are not
        // reachable.
        binding.camActionsBackground.visibility = if (editable) View.VISIBLE else View.GONE

        binding.imageDetailBtnReTake.setOnClickListener { onClickRetake(it) }
        binding.imageDetailBtnEditDescription.setOnClickListener { showUpdateLabelDialog(image.fullDescription) }
        binding.imageDetailBtnDelete.setOnClickListener { onClickBtnDelete(it) }
        binding.closePhotoDetail.setOnClickListener { onClickDone(it) }
    }

    private fun showImageStatus(image: JobImage) {
        // States 2 and 3 share the uploading icon, 4 shows the checked cloud and 5 the warning;
        // any other state hides the status icon.
        when (image.imageState) {
            2 -> setStatusIcon(R.drawable.image_uploading_cloud_icon)
            3 -> setStatusIcon(R.drawable.image_uploading_cloud_icon)
            4 -> setStatusIcon(R.drawable.ic_checked_cloud)
            5 -> setStatusIcon(R.drawable.ic_cloud_warning)
            else ->
                this.binding.activityPhotoDetailImageStatus.visibility = View.GONE
        }
    }

    private fun setStatusIcon(icon: Int) {
        this.binding.activityPhotoDetailImageStatus.setImageResource(icon)
        this.binding.activityPhotoDetailImageStatus.visibility = View.VISIBLE
    }
    
    
    /**
     * Undoes the title hiding done by showUpdateLabelDialog, so both dialog buttons route through
     * here.
     */
    private fun dismissUpdateLabelDialog() {
        this.binding.photoDetailTitleParent.visibility = View.VISIBLE
        this.editLabelDialog.dismiss()
    }
    private var _dialogBinding: EditPhotoLabelDialogBinding? = null
    private fun initUpdateLabelDialog() {
        editLabelDialog = this@PhotoDetailActivity.let {
            Dialog(it)
        }
        // Hide the dialog title
        editLabelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // inflate the layout
        _dialogBinding = EditPhotoLabelDialogBinding.inflate(layoutInflater)

        // When the dialog layout cannot be inflated, an error dialog is shown instead, and its
        // positive button leaves for the landing screen.
        if (_dialogBinding?.root != null) {
            editLabelDialog.setContentView(_dialogBinding?.root!!)
            editLabelDialog.setCanceledOnTouchOutside(false)
            // Touching outside and back cannot dismiss the dialog, so only close and save run, and
            // both restore the title.
            editLabelDialog.setCancelable(false)
            _dialogBinding?.closeEditPhotoLabelDialog?.setOnClickListener(View.OnClickListener {
                // Clearing editing lets the next focus reload the stored description into the
                // field.
                editing = false
                dismissUpdateLabelDialog()
            })
            _dialogBinding?.savePhotoDescription?.setOnClickListener(View.OnClickListener {
                // The dialog is dismissed first; onSaveDescription still reads the text from the
                // dialog binding, which outlives the dismissal.
                dismissUpdateLabelDialog()
                onSaveDescription()
            })

            _dialogBinding?.imageDetailEdtUserDescription?.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                    onClickEdtUserDescription(v)
            }
            _dialogBinding?.imageDetailEdtUserDescription?.setOnClickListener { v ->
                onClickEdtUserDescription(v)
            }
            // A transparent, full-screen window lets the layout draw its own background.
            if (editLabelDialog.window != null) {
                editLabelDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                editLabelDialog.window!!.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        } else {
            Notify.with(baseContext).dialog()
                .title("Application Error")
                .message("Photo detail binding error, please try again. If the problem persists, please contact support.")
                .positive({ dialog, which -> director.goTo_Landing() }).show()
        }

    }


    private fun showUpdateLabelDialog(fullDescription: String) {
        this.binding.photoDetailTitleParent.visibility = View.GONE
        // The field is prefilled with fullDescription for display; the first focus or click swaps
        // it for the plain description via onClickBtnEditDescription.
        this._dialogBinding?.imageDetailEdtUserDescription?.setText(fullDescription)
        editLabelDialog.show()
    }

    fun setImage() {
        val maxDimen = PhotosHelperUtil.getMaxDimen(this, 1.001, 20f)
        binding.imageDetailProgbar.visibility = View.VISIBLE
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed;
        // each emitted bitmap hides the progress bar and replaces the shown image.
        this.lifecycleScope.launch {
            photoCaptureViewModel.retrieveImageFromJobImage(image, maxDimen).collect { bitmap ->
                binding.imageDetailProgbar.visibility = View.GONE
                binding.imageDetailImage.setImageBitmap(bitmap)
            }
        }
    }

    private val photoCaptureViewModel: PhotoCaptureViewModel by viewModel()

    private var editing = false
    
    /**
     * Only the first focus or click of an edit session changes the text, so the user's typing is
     * not overwritten.
     */
    private fun onClickEdtUserDescription(v: View) {
        if (!editing) {
            onClickBtnEditDescription()
        }
    }
    
    private fun onClickBtnEditDescription() {
        if (!editing) {
            editing = true
            _dialogBinding?.imageDetailEdtUserDescription?.setText(image.description)
            // Puts the cursor after the loaded text, for example at 12 for a 12-character
            // description.
            _dialogBinding?.imageDetailEdtUserDescription?.setSelection(_dialogBinding?.imageDetailEdtUserDescription?.text!!.length)
        }
    }
    
    private fun onSaveDescription() {
        // The order matters: description and userID are set before the save, and only then are the
        // field and the title refreshed with the new fullDescription.
        CoroutineScope(DispatchersHelper.main).launch {
            editing = false
            image.description = _dialogBinding?.imageDetailEdtUserDescription?.text.toString()
            image.userID = User.getInstance().id.toLong()
            PhotosHelperUtil.saveAndSetId(this@PhotoDetailActivity, image)
            _dialogBinding?.imageDetailEdtUserDescription?.setText(image.fullDescription)
            binding.photoDetailTitle.text = image.fullDescription
            changed = true
        }
    }

    private fun onClickBtnDelete(v: View) {
        // With count 1 the plural resource picks its singular form and receives 1 as its format
        // argument.
        val count = 1
        Notify.with(this).dialog().yesNo()
            .title(R.plurals.check_delete_images, count, count)
            .setIcon(R.drawable.ic_alert_triangle)
            .positive({ dialog: DialogInterface, which: Int ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    deleteAndClose()
                }
            }, R.string.confirm_delete_image)
            .show()
    }

    private fun onClickRetake(v: View) {
        // Request code 112 is the one onActivityResult matches to accept the retaken image.
        startActivityForResult(CameraActivityRetake.makeIntent(this, this.image), 112)
    }

    private fun onClickDone(v: View) {
        this.close(if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            112 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The retake screen returns the image under its own key, not PARAM_JOB_IMAGE;
                    // a missing data intent throws here.
                    image = data!!.getSerializableExtra("CameraActivitySingle.JobImage") as JobImage
                    changed = true
                    showImageStatus(image)
                    setImage()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun deleteAndClose() {
        CoroutineScope(DispatchersHelper.main).launch {
            // The row is deleted on the DB dispatcher, and close runs only after the delete
            // returns to the main dispatcher.
            withContext(DispatchersHelper.DB) {
                photoCaptureViewModel.deleteActionStateFlow

                val imageDao = AppDatabase.getDb(this@PhotoDetailActivity).imageDao
                imageDao.delete(image) //Deletes row from DB
            }
            // The custom result code 115 lets the caller tell a deletion apart from RESULT_OK and
            // RESULT_CANCELED.
            close(115) //DELETE result
        }

    }

    /**
     * Back behaves exactly like the close button, so edits are reported either way.
     */
    override fun onBackPressed() {
        this.close(if (changed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    private fun close(resultCode: Int) {
        val data = Intent()
        // The current image is attached for every result code, including cancel and delete.
        data.putExtra(PARAM_JOB_IMAGE, image as Serializable)
        setResult(resultCode, data)
        finish()
    }
}
