/*
 * Starts the five FragmentPhotoCapture observers in one call, passing the job's idValue to the
 * first two.
 */
package net.symetra.mobile.droid.ui.fragment.general

class ObserverSetup(private val capture: FragmentPhotoCapture ) {
    fun run() {
        capture.observeImages(capture.job.idValue)
        capture.observeFailedImagesCounts(capture.job.idValue)
        capture.observeDeleteAction()
        capture.observeSubmitActionState()
        capture.observeUpdatedImagesCount()
    }
}
