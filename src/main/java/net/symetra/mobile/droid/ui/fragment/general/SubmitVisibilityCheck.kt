package net.symetra.mobile.droid.ui.fragment.general

import kotlinx.coroutines.delay

import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.helper.JobHelper

/**
 * Decides how the submit action is shown for capture, based on the state and purpose of each image
 * in imageList.
 */
class SubmitVisibilityCheck(private val delay: Boolean, private val imageList : List<JobImage>, private val capture: FragmentPhotoCapture ) {
    suspend fun run() {
        if (delay) {
            // With delay set, waits one second before reading imageList or any capture state, so
            // run must be called from a coroutine.
            delay(1000L)
        }

        // Only evaluate the images when there are any.
        if (imageList.isNotEmpty()) {
            val hasNonUploadingImages = imageList.count { it.imageState == 1 } > 0

            // Any image in state 1 keeps the submit action from being rendered in full.
            if (hasNonUploadingImages) {
                capture.renderSubmitAction(renderAll = false)
            } else {
                // Set before the purpose checks, so it is true on every path of this branch,
                // including the early return.
                capture.isUploadInProgress = true

                // Images for this purpose that are in state 3, and those that are not.
                val hasProcessed = imageList.count {
                    it.purpose == capture.purpose && it.imageState == 3
                } > 0

                val hasNonProcessed = imageList.count {
                    it.purpose == capture.purpose && it.imageState != 3
                } > 0

                // Outside the menu, without the all-done button and with nothing left unprocessed, decide on the repair type; otherwise the step is done.
                if(!capture.fromMenu && !capture.showAllDoneButton && !hasNonProcessed) {
                    if (hasProcessed && JobHelper(capture.job).jobInformationHasDataValue("repair_type","geyser")) {
                        capture.allDone()
                        return
                    } else {
                        // When images for this purpose are all processed but the repair type is
                        // not geyser, nothing is rendered or completed here.
                        if (!hasNonProcessed && !hasProcessed) {
                            // No images for this purpose yet.
                            capture.renderSubmitAction(enabled = true, renderAll = false)
                        }
                    }
                } else {
                    capture.allDone()
                }
            }
        } else {
            if (capture.fromMenu) {
                // Coming from the menu, no image is required.
                capture.allDone()
            } else {
                capture.renderSubmitAction(enabled = true, renderAll = false)
            }
        }
    }
}
