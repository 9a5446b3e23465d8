/*
 * Shows a yes/cancel upload-error dialog whose plural message is picked and filled by the selected
 * image count. Continue starts uploadImage, and cancel clears allDone.
 */
package net.symetra.mobile.droid.ui.fragment.general

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.util.Notify

private fun FragmentPhotoCapture.showCheckAndSendImagesDialog() =
    Notify.with(requireContext()).dialog().yesCancel().title(R.string.upload_image_error)
        .message(R.plurals.check_upload_images, viewModel.selectedImageList.size, viewModel.selectedImageList.size)
        .positive({ di, _ ->
            di.dismiss()
            // Both buttons dismiss the dialog before acting.
            uploadImage()
        }, R.string.mod_continue).negative({ di, _ ->
            di.dismiss()
            allDone = false
        }, R.string.cancel).show()
