/*
 * Shows the logged-in staff member's digital ID card and lets the user zoom into its image. When
 * the view is created, the staff member is looked up. Their service provider is looked up next,
 * and then the name, provider, accreditation and qualification numbers, job reference and a card
 * image from the app's external pictures folder are filled in on the main dispatcher. Tapping the
 * card image runs an animation from the thumbnail to the full container, and tapping the expanded
 * image runs it back. The companion's setupInstance stores flow data in Transporter, and
 * onViewCreated reads it to decide whether the job container is shown.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import java.io.File

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.StaffMember
import net.symetra.mobile.droid.database.tables.UserServiceProvider
import net.symetra.mobile.droid.databinding.FragmentDigitalIdBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.StaffMemberHelper
import net.symetra.mobile.droid.helper.UserServiceProviderHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class DigitalIdFragment : BaseFragment() {

    /**
     * Passed to FragmentDataUtil.setCurrentScreen and setupInstance by init.
     */
    val myPage = EnumTypes.FlowPage.DigitalIdFragment

    /**
     * Assigned only inside the asynchronous staff lookup callback, so reading it before that
     * callback runs throws UninitializedPropertyAccessException.
     */
    lateinit var staffMember: StaffMember

    /**
     * Stays 0 until onViewCreated reads the platform short animation time, and is then used as the
     * duration for both zoom directions.
     */
    private var shortAnimationDuration: Int = 0
        private set

    /**
     * Holds the zoom animation in flight, if any, so a new zoom can cancel it first; both
     * directions clear it on end or cancel.
     */
    private var currentAnimator: Animator? = null

    private val binding by viewBinding(FragmentDigitalIdBinding::bind)

    /**
     * Records the current screen, then either redirects or stores tracked flow data for this page
     * through setupInstance.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }

    /**
     * Returns the activity's application context instead of the fragment's own, so the helpers
     * always receive a non-null context.
     */
    override fun getContext(): Context {
        return baseActivity.applicationContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_digital_id, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnDigitalIdDone.setOnClickListener {
            baseActivity.onBackPressed()
        }

        // The job container is shown only when redirect flow data exists and was not opened from
        // the menu; missing flow data hides it.
        if (Transporter.mRedirectFlowData != null && !Transporter.mRedirectFlowData!!.mFromMenu) {
            binding.jobMidContainer.visibility = View.VISIBLE
        } else {
            binding.jobMidContainer.visibility = View.GONE
        }

        // Starts the chain staff member, then service provider, then setStaffMemberDetails; each
        // step runs inside the previous step's callback.
        getCurrentLoggedInStaffMember()

        // Read after the lookup has started, which is enough because the duration is only used
        // once the image is tapped.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

    }

    private fun getCurrentLoggedInStaffMember() {
        StaffMemberHelper
            .with(context)
            .getCurrentLoggedInStaffMember(context) {
                // A null staff member from the helper throws here, so the rest of the chain never
                // runs.
                staffMember = it!!
                getStaffServiceProvider(it)
            }
    }

    /**
     * Details are filled only when a provider is found; with a null provider the card fields keep
     * their layout defaults.
     */
    private fun getStaffServiceProvider(staffMember: StaffMember) {
        UserServiceProviderHelper
            .with(context)
            .getServiceProvider(staffMember.serviceProviderId) { sp ->
                if (sp != null) {
                    setStaffMemberDetails(staffMember, sp)
                }
            }
    }

    private fun setStaffMemberDetails(staffMember: StaffMember, sp: UserServiceProvider) {
        // Posts all view updates to the main dispatcher, so the binding is touched on the UI
        // thread whatever thread delivered the callback.
        CoroutineScope(DispatchersHelper.main).launch {
            val imgPath = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.toString()
            // The image is found by username, so username "abc" reads "abc_digital_id.jpg";
            // Drawable.createFromPath returns null when the file is missing or undecodable,
            // leaving the image empty.
            val imgName = staffMember.username + "_digital_id.jpg"
            val fullImagePath = File(imgPath, imgName)
            binding.digitalCardImage.setImageDrawable(Drawable.createFromPath("$fullImagePath"))

            binding.digitalCardImage.setOnClickListener {
                try {
                    if (fullImagePath.toString() != "") {
                        zoomImageFromThumb(binding.digitalCardImage, fullImagePath.toString())
                    }
                } catch (e: KotlinNullPointerException) {
                    // Swallow for now
                }
            }

            // A null current job or a null claim_mid hides both the job reference label and its
            // value.
            val currentJob = User.getInstance().getCurrentJob()

            binding.run {
                digitalCardViewName.text = staffMember.getFullNameValue()
                installerName.text = sp.name
                accreditationNumber.text = sp.accreditationNumber
                qualificationNumber.text = staffMember.qualificationNumber

                if (currentJob?.claim_mid == null) {
                    jobRef.visibility = View.GONE
                    jobMid.visibility = View.GONE
                } else {
                    jobMid.text = currentJob.claim_mid
                }
            }
        }
    }

    /**
     * Animates the expanded image from the thumbnail's bounds to the container's bounds and sets
     * up the reverse animation on the expanded image's click.
     */
    private fun zoomImageFromThumb(thumbView: View?, fullImage: String) {
        // If there's an animation in progress, cancel it immediately and proceed with this one.
        currentAnimator?.cancel()

        try {
            // Loads the same file again into the expanded view; any failure is only logged and the
            // animation still runs.
            binding.expandedImage.setImageDrawable(Drawable.createFromPath(fullImage))
        } catch (e: Exception) {
            Log.d("Exception", e.message ?: "")
        }

        // Calculate the starting and ending bounds for the zoomed-in image. This step
        // involves lots of math. Yay, math.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // The start bounds are the global visible rectangle of the thumbnail, and the
        // final bounds are the global visible rectangle of the container view. Also
        // set the container view's offset as the origin for the bounds, since that's
        // the origin for the positioning animation properties (X, Y).
        thumbView?.getGlobalVisibleRect(startBounds)
        binding.container
            .getGlobalVisibleRect(finalBounds, globalOffset)
        // Converts both rectangles to container-relative coordinates, e.g. container origin
        // (0,100) turns a thumbnail at (20,150,120,250) into (20,50,120,150).
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        // Adjust the start bounds to be the same aspect ratio as the final bounds using the
        // "center crop" technique. This prevents undesirable stretching during the animation.
        // Also calculate the start scaling factor (the end scaling factor is always 1.0).
        val startScale: Float
        val startBoundsF = RectF(startBounds)
        val finalBoundsF = RectF(finalBounds)
        // Example: final 1000x500 (ratio 2) against start 100x100 (ratio 1) takes this branch, so
        // startScale is 0.2, startWidth is 200 and deltaWidth is 50, and the start rectangle
        // widens to 200x100, matching ratio 2. The deltas are truncated to whole pixels.
        if (finalBoundsF.width() / finalBoundsF.height()
            > startBoundsF.width() / startBoundsF.height()
        ) {
            // Extend start bounds horizontally
            startScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth: Float = startScale * finalBoundsF.width()
            val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
            startBoundsF.left -= deltaWidth.toInt()
            startBoundsF.right += deltaWidth.toInt()
        } else {
            // Extend start bounds vertically
            startScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight = startScale * finalBoundsF.height()
            val deltaHeight = (startHeight - startBoundsF.height()) / 2
            startBoundsF.top -= deltaHeight.toInt()
            startBoundsF.bottom += deltaHeight.toInt()
        }

        // Hide the thumbnail and show the zoomed-in view. When the animation
        // begins, it will position the zoomed-in view in the place of the
        // thumbnail.
        thumbView?.alpha = 0f
        // The zoom-out icon is shown with the expanded image and hidden again as soon as the
        // zoom-out starts.
        binding.expandedImage.visibility = View.VISIBLE
        binding.zoomOutIcon.visibility = View.VISIBLE

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        binding.expandedImage.pivotX = 0f
        binding.expandedImage.pivotY = 0f

        // Construct and run the zoom animation
        currentAnimator = AnimatorSet().apply {
            // X, Y and both scales run together, so at the end the view sits at the final bounds'
            // top-left with scale 1, filling the container.
            play(
                ObjectAnimator.ofFloat(
                    binding.expandedImage,
                    View.X,
                    startBoundsF.left,
                    finalBoundsF.left
                )
            ).apply {
                with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y, startBoundsF.top, finalBoundsF.top))
                with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X, startScale, 1f))
                with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_Y, startScale, 1f))
            }
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            // Clearing the field on both end and cancel keeps a finished animator from being
            // cancelled again by the next tap.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
            start()
        }

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the thumbnail instead of
        // the expanded image.
        binding.expandedImage.setOnClickListener {
            // Cancelling an unfinished zoom-in lets the reverse start from wherever the view
            // currently is.
            currentAnimator?.cancel()

            binding.zoomOutIcon.visibility = View.GONE

            currentAnimator = AnimatorSet().apply {
                // With a single target value each animator starts from the property's current
                // value and returns to the thumbnail's start bounds and scale.
                play(ObjectAnimator.ofFloat(binding.expandedImage, View.X, startBoundsF.left)).apply {
                    with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y, startBoundsF.top))
                    with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X, startScale))
                    with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_Y, startScale))
                }
                duration = shortAnimationDuration.toLong()
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    // Restoring the thumbnail and hiding the expanded image on both end and cancel
                    // keeps the thumbnail visible even if a new zoom interrupts this one.
                    override fun onAnimationEnd(animation: Animator) {
                        thumbView?.alpha = 1f
                        binding.expandedImage.visibility = View.GONE
                        currentAnimator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        thumbView?.alpha = 1f
                        binding.expandedImage.visibility = View.GONE
                        currentAnimator = null
                    }
                })
                start()
            }
        }
    }

    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView,
    ) {
        // With no current job the footer button is made invisible, keeping its layout space, and
        // its click listener is removed.
        if (User.getInstance().getCurrentJob(baseActivity) == null) {
            footerParent.visibility = View.INVISIBLE
            footerParent.setOnClickListener(null)
        } else {
            super.onRightFooterSetup(footerParent, footerIcon, footerText)
        }
    }

    companion object {
        /**
         * Builds prompt-only, non-report flow data with empty strings and the given track flag,
         * and stores it in the shared Transporter.mRedirectFlowData read by onViewCreated.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val lData = FragmentData(flowPage, "", "", true)
            lData.mIsReportKey = false
            lData.mPromptOnly = true
            lData.mTrack = track
            Transporter.mRedirectFlowData = lData
        }
    }
}
