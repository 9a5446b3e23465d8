/*
 * Shows the current job's photos in a two-column grid. From there the user can open the camera or
 * a photo's detail screen, select photos to delete, re-send failed uploads, and submit the page so
 * the job moves to its next screen. The companion init functions place a FragmentData in
 * Transporter.mRedirectFlowData before the fragment exists, and readFragmentData picks it up once
 * the job has loaded. The image list feeds submitVisibility, then renderSubmitAction, then the
 * view model's submit state, then the view holder's button. Pressing submit runs done, which picks
 * the next screen through director and saves the "All Done" answer through FragmentDataUtil.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.PictureLayoutBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.PhotosHelperUtil
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.ui.activity.CameraActivityMulti
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.PhotoDetailActivity
import net.symetra.mobile.droid.ui.adapter.ImageLIstAdapter
import net.symetra.mobile.droid.ui.adapter.holders.PictureLayoutViewHolder
import net.symetra.mobile.droid.ui.adapter.holders.PictureLayoutViewHolder.DeleteOrResubmitAction
import net.symetra.mobile.droid.ui.adapter.holders.PictureLayoutViewHolder.SubmitAction
import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.UpdateJobViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.ScheduleReminderUtil
import net.symetra.mobile.droid.worker.background.jobintentservice.ImageUploadService
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the back-press listener for its host activity. It registers under myPage in onResume and
 * unregisters in onPause, so it only hears back presses while it is in the foreground.
 */
class FragmentPhotoCapture : BaseFragment(), BackPressListener {

    /**
     * Set in initViews and cleared in onDetach; header updates use safe calls on it, so they do
     * nothing once the binding is gone.
     */
    private var _pictureLayoutBinding: PictureLayoutBinding? = null

    /**
     * Assigned from a background coroutine in subscribeObservers; openCamera and onNavigateBack
     * check isInitialized before touching it.
     */
    lateinit var job: Job
    /**
     * When true, done only navigates back and no answer is routed; it is replaced from the
     * redirect data in readFragmentData.
     */
    private var fromMenu = false
    /**
     * The header text; title, subTitle and purpose are all filled asynchronously, and openCamera
     * does nothing until every one is set.
     */
    private lateinit var title: String
    private lateinit var subTitle: String
    private lateinit var purpose: String
    /**
     * The report fields stay at their empty defaults unless doReport is true when readFragmentData
     * runs.
     */
    private var doReport = false
    private var reportInstruction = ""
    private var reportPrefix = ""
    private var reportSuffix = ""
    /**
     * When true, the submit button is not shown as idle even with an empty photo list.
     */
    private var showAllDoneButton = false
    /**
     * True when no photo in the list is still editable; starts true until the first list arrives.
     */
    private var isUploadInProgress = true
    /**
     * Blocks a second submit while one is running; onSubmit sets it, and done, moveNext,
     * uploadImage and onActivityResult clear it.
     */
    internal var allDone = false
    private lateinit var imageListAdapter: ImageLIstAdapter
    private lateinit var pictureLayoutViewHolder: PictureLayoutViewHolder
    /**
     * The thumbnail width from onCreateView, handed to the adapter.
     */
    private var maxWidth: Int = 0
    /**
     * Set before launching the camera or detail screen and cleared by the launcher's callback;
     * while either is set, onPause leaves the app footer hidden.
     */
    private var goingToCam = false
    private var goingToDetail = false
    protected lateinit var progressOverlay: ProgressOverlay
    private lateinit var openCameraActivityResultLauncher: ActivityResultLauncher<Intent>


    internal val viewModel: PhotoCaptureViewModel by viewModel()
    private val updateJobViewModel: UpdateJobViewModel by viewModel()
    /**
     * Taken from the flow list at Transporter.mFragmentIndex when the fragment is built;
     * readFragmentData may swap in the redirect data instead.
     */
    private var data = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // One launcher serves both the camera and the photo detail screens. The going-to flags are
        // cleared on any result, and onPause reads them to decide on the footer.
        openCameraActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (goingToCam) {
                    goingToCam = false
                }
                if (goingToDetail) {
                    goingToDetail = false
                }
            }

        doTitle(Director.getPageTitle())
        val activity = requireActivity()
        // The limit comes from the activity's dimensions and is passed to ImageLIstAdapter as its
        // size bound.
        maxWidth = PhotosHelperUtil.getMaxDimen(
            activity, 4.0,
            20.0f
        )
        // The view is only inflated here; onViewCreated binds it.
        return inflater.inflate(R.layout.picture_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: initViews creates the view holder and overlay, initImageListAdapter
        // builds the adapter that the observers feed, and the recycler view can only be set up
        // once both exist.
        setUpSummaryNavigation(view)
        initViews(view)
        checkCameraPermission()
        initImageListAdapter()
        setUpImageListRecyclerView()
    }

    private fun initViews(view: View) {
        _pictureLayoutBinding = PictureLayoutBinding.bind(view).also { binding ->
            pictureLayoutViewHolder = PictureLayoutViewHolder(binding)
            pictureLayoutViewHolder.ibtnOpenCam.setOnClickListener(this::openCamera)
            progressOverlay = binding.progressOverlay
            // The bin button either deletes or re-sends photos; onDelete decides by its tag.
            binding.picBin.setOnClickListener(this::onDelete)
            binding.pictureLayoutBtnSubmit.setOnClickListener(this::onSubmit)
        }
    }


    private fun readFragmentData() {
        val helper = JobHelper(job)

        // Takes the redirect data only when the current flow data is missing or belongs to another
        // page, and the redirect data targets this page.
        if ((data == null || data.mFragment !== myPage) &&
            Transporter.mRedirectFlowData != null &&
            Transporter.mRedirectFlowData.mFragment === myPage
        ) {
            data = Transporter.mRedirectFlowData
            fromMenu = data.mFromMenu
        }

        // A single-button page whose first answer is non-empty has already been answered, so the
        // All Done button stays available.
        if (data.mAnswerType != null && data.mAnswerType == EnumTypes.AnswerType.SingleButton) {
            if (data.mAnswer != null && data.mAnswer[0] != "") {
                showAllDoneButton = true
            }
        }
        // updateHeaderInfo hops to the main thread by itself, while updatePurpose runs right here
        // on the caller's background coroutine.
        updateHeaderInfo()
        updatePurpose()
        doReport = data.mDoReport
        if (doReport) {
            // Missing report fields fall back by job state: states 26 and 34 get the default note
            // instruction and prefix, other states get empty strings, and the suffix falls back to
            // "note".
            reportInstruction =
                if (data.mReportInstruction != null) data.mReportInstruction else getDefaultNoteInstruction(
                    helper.stateId
                )
            reportPrefix = if (data.mReportPrefix != null) data.mReportPrefix else getDefaultNotePrefix(
                helper.stateId
            )
            reportSuffix = if (data.mReportSuffix != null) data.mReportSuffix else "note"
        }
    }

    /**
     * Callers outside the main thread must post to it, as moveOnAfterUpdateJob does before hiding
     * the overlay.
     */
    fun showProgressBar(loaderText: String = "Loading") {
        progressOverlay.startLoader(loaderText)
    }

    fun hideProgressBar() {
        progressOverlay.stopLoader()
    }


    /**
     * Turns the view model's flow into LiveData bound to the view lifecycle, so the submit button
     * follows every state that renderSubmitAction sets.
     */
    fun observeSubmitActionState() {
        viewModel.submitActionStateFlow.asLiveData().observe(viewLifecycleOwner) { actionState ->
            pictureLayoutViewHolder.setSubmitAction(actionState)
        }
    }

    /**
     * Each state set by the click handlers or the failed-count observer changes the bin button
     * between delete, re-upload and hidden.
     */
    fun observeDeleteAction() {
        viewModel.deleteActionStateFlow.asLiveData().observe(viewLifecycleOwner) { actionState ->
            pictureLayoutViewHolder.setDeleteOrResubmitAction(actionState)
        }
    }


    private fun updateHeaderInfo() {

        // Runs on the main dispatcher because it writes views, while readFragmentData calls it
        // from the database coroutine.
        CoroutineScope(DispatchersHelper.main).launch {
            // With no task description, the title falls back to a text chosen by the job's state
            // id; getDefaultInstruction returns an empty string for most states.
            title =
                if (data.mTaskDescription != null) data.mTaskDescription else getDefaultInstruction(
                    JobHelper(job).stateId
                )
            // Only the first newline splits the text: "Take photos\nShow the meter" becomes title
            // "Take photos" and subtitle "Show the meter".
            if (title.contains("\n")) {
                val newlineIdx = title.indexOf('\n')
                subTitle = title.substring(newlineIdx + 1)
                title = title.substring(0, newlineIdx)
                _pictureLayoutBinding?.pageHeader?.pageHeaderSubtitle?.setText(subTitle)
                _pictureLayoutBinding?.pageHeader?.pageHeaderTitle?.visibility = View.VISIBLE
            } else {
                subTitle = ""
                _pictureLayoutBinding?.pageHeader?.pageHeaderSubtitle?.visibility = View.GONE
            }
            _pictureLayoutBinding?.pageHeader?.pageHeaderTitle?.text = title
            // An empty title, such as the default for most states, hides the title view.
            _pictureLayoutBinding?.pageHeader?.pageHeaderTitle?.visibility =
                if (title == "") View.GONE else View.VISIBLE
        }
    }

    private fun updatePurpose() {
        // A missing purpose falls back by state: states 32 and 37 get the before-photo purpose,
        // and every other state gets the additional-photo purpose.
        purpose =
            if (data.mPurpose != null) data.mPurpose else getDefaultPurpose(JobHelper(job).stateId)
        if (purpose.isNotEmpty()) {
            // The assess purpose always offers All Done, because done routes it to the assessment
            // screen.
            if (purpose == getaString(R.string.photo_purpose_assess)) {
                showAllDoneButton = true
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        _pictureLayoutBinding = null
    }

    /**
     * Each list that arrives updates the submit button, the empty-state text and the grid, in that
     * order.
     */
    fun observeImages(jobId: Long) {
        viewModel.findSortedImagesByIdForJobId(jobId).removeObservers(viewLifecycleOwner)
        // The list is sorted by image id and limited to the given job.
        val imageLiveData = viewModel.findSortedImagesByIdForJobId(jobId)
        imageLiveData.observe(
            viewLifecycleOwner
        ) { imageList ->
            submitVisibility(imageList)
            if (imageList.isNotEmpty()) {
                pictureLayoutViewHolder.noPhotoTextLayout.visibility = View.GONE
            } else {
                pictureLayoutViewHolder.noPhotoTextLayout.visibility = View.VISIBLE
            }
            imageListAdapter.submitList(imageList)
        }
    }

    /**
     * The bin button only changes while nothing is selected, so an ongoing delete selection keeps
     * its delete action when upload failures change.
     */
    fun observeFailedImagesCounts(jobId: Long) {
        viewModel.findFailedImagesCountByJobId(jobId)
            .observe(viewLifecycleOwner) { failedImagesCount ->
                if (failedImagesCount > 0) {
                    // The count is passed both as the plural quantity and as its format argument.
                    showSnackBar(jobId, failedImagesCount, failedImagesCount)
                    // These fields are read later by showImageUploadFailureDialog and by the click
                    // handler when a selection is emptied.
                    viewModel.failedImageCount = failedImagesCount
                    viewModel.hasFailedImages = true
                    if (viewModel.selectedImageList.isEmpty())
                        viewModel.setDeleteActionState(DeleteOrResubmitAction.RE_UPLOAD)
                } else {
                    viewModel.hasFailedImages = false
                    viewModel.failedImageCount = 0
                    if (viewModel.selectedImageList.isEmpty())
                        viewModel.setDeleteActionState(DeleteOrResubmitAction.HIDDEN)
                }
            }
    }

    private fun initImageListAdapter() {
        val imageRepository = ImageRepository(requireActivity().applicationContext)
        // The adapter reports taps and long presses back through the two function references, and
        // it loads thumbnails through the repository.
        imageListAdapter =
            ImageLIstAdapter(
                maxWidth,
                ::onImageListItemClick,
                ::onImageListItemLongClick,
                imageRepository
            )

        // The observers start only here, after the adapter exists, because observeImages hands its
        // lists to it.
        subscribeObservers()
    }

    private fun subscribeObservers() {
        // The current job is read on the database dispatcher; if there is none, no observers start
        // and readFragmentData never runs, which leaves the camera button inactive.
        CoroutineScope(DispatchersHelper.DB).launch {
            val job = User.getInstance().getCurrentJob(baseActivity)
            if (job != null) {
                this@FragmentPhotoCapture.job = job
                // Observers are registered on the main thread once the fragment is at least
                // started, each bound to the view lifecycle.
                lifecycleScope.launchWhenStarted {
                    observeImages(this@FragmentPhotoCapture.job.idValue)
                    observeFailedImagesCounts(this@FragmentPhotoCapture.job.idValue)
                    observeSubmitActionState()
                    observeDeleteAction()
                    observeUpdatedImagesCount()
                }
                // Runs right away on the database coroutine, without waiting for the observers
                // above.
                readFragmentData()
            }
        }

    }

    fun onImageListItemClick(
        jobImage: JobImage,
        view: View
    ) {
        // With no selection a tap opens the detail screen; in selection mode a tap toggles the
        // photo, and only photos whose imageState is 1 can be toggled.
        if (viewModel.selectedImageList.isEmpty()) {
            openImageDetail(jobImage)
        } else {
            if (jobImage.imageState == 1) {
                val containsKey = viewModel.selectedImageList.contains(jobImage)
                if (containsKey) {
                    // A deselected photo gets the light 1-wide border back, while a selected one
                    // gets the 5-wide selection border.
                    imageListAdapter.applyImageBorders(
                        R.drawable.light_border_rounded_transparent_fill,
                        1,
                        view
                    )
                    viewModel.selectedImageList.remove(jobImage)
                    if (viewModel.selectedImageList.isEmpty())
                        // Removing the last selected photo returns the bin to re-upload if any
                        // uploads failed, and hides it otherwise.
                        viewModel.setDeleteActionState(if (viewModel.hasFailedImages) DeleteOrResubmitAction.RE_UPLOAD else DeleteOrResubmitAction.HIDDEN)
                } else {
                    viewModel.selectedImageList.add(jobImage)
                    imageListAdapter.applyImageBorders(
                        R.drawable.image_selected_background,
                        5,
                        view
                    )
                }
            }
        }
    }

    fun onImageListItemLongClick(
        jobImage: JobImage,
        view: View
    ): Boolean {
        // A long press starts selection only on an editable photo when nothing is selected yet;
        // returning true consumes the event so no tap follows.
        if (jobImage.isEditable && viewModel.selectedImageList.isEmpty()) {
            imageListAdapter.applyImageBorders(R.drawable.image_selected_background, 5, view)
            viewModel.selectedImageList.add(jobImage)
            viewModel.setDeleteActionState(DeleteOrResubmitAction.DELETE)
            return true
        }
        return false
    }


    private fun setUpImageListRecyclerView() {
        pictureLayoutViewHolder.imageRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)
        pictureLayoutViewHolder.imageRecyclerView.adapter = imageListAdapter
    }


    private fun openImageDetail(jobImage: JobImage) {
        // Keeps the footer hidden while the detail screen is open; the shared launcher's callback
        // clears the flag.
        goingToDetail = true
        val intent = PhotoDetailActivity.makeIntent(
            baseActivity,
            jobImage
        )
        openCameraActivityResultLauncher.launch(intent)
    }


    /**
     * Sets the submit button: idle wins; otherwise, with no editable photos, untracked pages get
     * NEXT and tracked ones COMPLETE; with editable photos, UPLOAD is shown unless a report
     * follows, which gets COMPLETE.
     */
    private fun renderSubmitAction(
        doReport: Boolean = false,
        isIdle: Boolean = false,
        isUploadInProgress: Boolean
    ) {
        if (isIdle) {
            viewModel.setSubmitAction(SubmitAction.IDLE)
        } else {
            if (isUploadInProgress) {
                // init sets mTrack to false for the force-on-site and assess purposes, so those
                // pages show NEXT, which onSubmit sends to moveNext.
                if (data.mTrack) {
                    viewModel.setSubmitAction(SubmitAction.COMPLETE)
                } else {
                    viewModel.setSubmitAction(SubmitAction.NEXT)
                }
            } else if (!isUploadInProgress && !doReport) {
                viewModel.setSubmitAction(SubmitAction.UPLOAD)
            } else {
                viewModel.setSubmitAction(SubmitAction.COMPLETE)
            }
        }
    }

    /**
     * The back listener is keyed by myPage, the same key onPause uses to remove it.
     */
    override fun onResume() {
        (baseActivity as FragmentFrameActivity).setBackPressListener(
            myPage,
            this
        )

        hideAppFooter()
        super.onResume()

    }

    override fun onPause() {
        (baseActivity as FragmentFrameActivity).removeBackPressListener(myPage)
        // Leaving for the camera or detail screen keeps the footer hidden, so the page doesn't
        // flash it.
        if (!(goingToCam || goingToDetail)) {
            showAppFooter()
        }
        super.onPause()
    }

    private fun openCamera(v: View?) {
        // Taps before the job and header have loaded are ignored, since the camera needs the job
        // id, purpose, title and subtitle.
        if (::job.isInitialized && ::purpose.isInitialized && ::title.isInitialized && ::subTitle.isInitialized) {
            goingToCam = true
            val intent = CameraActivityMulti.makeIntent(
                baseActivity,
                job.idValue,
                purpose,
                title,
                subTitle,
                4
            )
            openCameraActivityResultLauncher.launch(intent)
        }
    }

    private fun onDelete(v: View) {
        // A tag of 0 means the bin is in delete mode; any other tag re-sends the photos through
        // upload.
        if (v.tag == 0) {
            if (viewModel.selectedImageList.isNotEmpty()) {
                // The button text is singular for one photo and plural for more, and the title
                // uses the selection size as both quantity and argument.
                val positiveText =
                    if (viewModel.selectedImageList.size > 1) R.string.confirm_delete_images else R.string.confirm_delete_image
                Notify.with(baseActivity).dialog().yesNo()
                    .title(R.plurals.check_delete_images, viewModel.selectedImageList.size, viewModel.selectedImageList.size)
                    .positive(DialogInterface.OnClickListener { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            deleteSelected()
                        }
                    }, positiveText).setIcon(R.drawable.ic_alert_triangle).show()
            }
        } else {
            upload()
        }
    }

    private fun deleteSelected() {
        // Deletes on the database dispatcher; the selection is cleared and the toast shown only if
        // at least one row was removed.
        CoroutineScope(DispatchersHelper.DB).launch {
            val removedItems = viewModel.deleteSelectedImages()
            if (removedItems > 0) {
                viewModel.selectedImageList.clear()
                showToast(R.plurals.deleted_image_message, removedItems.toInt())

            }
        }
    }


    private fun showToast(message: Int, count: Int) {
        // Posts to the main thread, so deleteSelected and the LiveData observers can both call it.
        CoroutineScope(DispatchersHelper.main).launch {
            Notify.with(baseActivity).toast()
                .text(baseActivity.resources.getQuantityString(message, count, count))
                .show()
        }

    }


    fun upload() {
        checkAndSendImages()
    }

    /**
     * done already resets allDone; resetting it again leaves the flag false after the whole step.
     */
    suspend fun moveNext(answer: List<String>) {
        withContext(DispatchersHelper.main) {
            done(answer)
            allDone = false
        }
    }

    suspend fun done(answer: List<String>) {
        // Purposes are checked in a fixed order and the first match wins, so a report page whose
        // purpose is assess still goes to the assessment screen.
        withContext(DispatchersHelper.main) {
            if (fromMenu) {
                onBackPressed()
            } else {
                val helper = JobHelper(job)
                if (purpose == getaString(R.string.photo_purpose_force_on_site)) {
                    onClickForceOnSite(answer)
                } else if (purpose == getaString(R.string.photo_purpose_assess)) {
                    onClickAssessment(answer)
                } else if (purpose == getaString(R.string.photo_purpose_stock_validation_damaged)) {
                    onClickDamagedStock(answer)
                } else if (purpose == getaString(R.string.appliance_image_purpose)) {
                    onClickApplianceImage(answer)
                } else if (doReport) {
                    onClickDoReport(answer)
                } else {
                    onClickMultichoice(helper, answer)
                }
            }
            allDone = false
        }
    }

    /**
     * With failed uploads, an alert shows their count, and done runs only after OK is pressed, in
     * a new main-thread coroutine; without failures done runs at once.
     */
    suspend fun showImageUploadFailureDialog(answer: List<String>) {
        if (viewModel.hasFailedImages) {
            Notify.with(baseActivity).dialog()
                .title(
                    R.plurals.failed_image_dialog_title,
                    viewModel.failedImageCount,
                    viewModel.failedImageCount
                )
                .alert()
                .setIcon(R.drawable.ic_cloud_warning)
                .message(
                    R.plurals.failed_image_dialog_message,
                    viewModel.failedImageCount,
                    viewModel.failedImageCount
                )
                .positive(DialogInterface.OnClickListener { di, which ->
                    di.cancel()
                    CoroutineScope(Dispatchers.Main).launch {
                        done(answer)
                    }
                }, R.string.ok)
                .show()
        } else {
            done(answer)
        }
    }

    private fun onSubmit(v: View) {
        // The flag drops repeated taps until done, moveNext or uploadImage clears it.
        if (!this.allDone) {
            this.allDone = true
            val answers = StringUtil.toList("All Done")
            CoroutineScope(DispatchersHelper.main).launch {
                // The button's tag picks the path: UPLOAD sends photos, NEXT moves on, and every
                // other state, including COMPLETE, first checks for failed uploads.
                when (v.tag) {
                    SubmitAction.UPLOAD.tag -> upload()
                    SubmitAction.NEXT.tag -> moveNext(answers)
                    else -> showImageUploadFailureDialog(answers)
                }
            }
        }
    }


    private suspend fun onClickForceOnSite(answer: List<String>) {
        val helper = JobHelper(this.job)

        // The state before the change is kept only for the error log.
        val earlierState: Int =
            helper.stateId
        val earlierTempState: Int =
            helper.tempState
        // Temp state 37 by default; a non-assessor whose job has the FROM_87 tag gets 24 after the
        // tag is cleared; otherwise the job is tagged force_on_site locally and on the server, and
        // an assessor gets 106.
        var tempState: Int = 37
        if (!user.isAssessor && helper.hasFROM_87_TAG()) {
            helper.clearFROM_87_TAGAndUpdateJob(requireContext())
            tempState = 24
        } else {
            // flag the job as forced on site
            FragmentDataUtil.updateJobInformation_AddTags(
                "force_on_site",
                "1", false
            )
            helper.suspendUpdateJobInformation(
                baseActivity,
                "force_on_site",
                "1",
                false
            )

            if (user.isAssessor) {
                tempState = 106
            }
        }
        // On success the current job is stored and untracked pages are dropped before the on-site
        // flow starts; on error the failure is only logged and the page stays.
        viewModel.updateJobState(
            tempState,
            "Updated state - TL forced on site from Quote Approved",
            job,
            object : Request {
                override fun onSuccess(responseMessage: String) {
                    User.getInstance().setCurrentJob(job)
                    // Now on site: the job goes on as an arrival on site does.
                    FragmentDataUtil.removeUnTracked()
                    director?.onSiteDirect(baseActivity, job)
                }

                override fun onError(message: String) {
                    App.Log.e(
                        this@FragmentPhotoCapture,
                        "Failed to update job state to $tempState (state $earlierState, temp state $earlierTempState): $message",
                        null
                    )
                }
            })
    }


    private fun onClickAssessment(answer: List<String>) {
        // Untracked pages are dropped before the assessment screen opens, and then the answer is
        // saved.
        FragmentDataUtil.removeUnTracked()
        director?.goTo_AssessTheJob()
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            answer
        )

    }

    private suspend fun onClickDoReport(answer: List<String>) {
        val helper = JobHelper(job)
        // A report page shows Complete instead of Upload, so its photos are marked and sent here,
        // before the report replaces the page (and its view model).
        sendImages()
        if (JobHelper(job).claimType == 28) {
            // The report opens with the instruction, prefix and suffix that readFragmentData
            // chose.
            director?.goTo_WriteReport(reportInstruction, reportPrefix, reportSuffix)
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleButton,
                answer
            )
        } else {
            director?.goTo_WriteReport(reportInstruction, reportPrefix, reportSuffix)
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleButton,
                answer
            )
        }
    }

    private suspend fun onClickAfterHoursClaimWork(answer: List<String>) {
        val skillId: Int = job.skillIdValue
        // Skills 1, 20, 29 and 119 follow the temp-state routing in onClickMainWork; every other
        // skill goes to the home-assist repair screen.
        if (skillId == 1 || skillId == 20 || skillId == 29 || skillId == 119) {
            onClickMainWork(answer)
        } else {
            director?.goTo_HomeAssistDoRepair()
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleButton,
                answer
            )
        }
    }

    private fun onClickDamagedStock(answer: List<String>) {
        // The damaged-stock purpose leads to the question of whether new stock can be got.
        director?.goTo_CanGetNewStock()

        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            answer
        )
    }

    private suspend fun onClickPingGoStartWork(helper: JobHelper, answer: List<String>) {
        // The temp state is applied on the main thread before the after-hours routing reads the
        // job.
        withContext(DispatchersHelper.main) {
            helper.applyTempState(baseActivity)
            onClickAfterHoursClaimWork(answer)

        }
    }

    private fun onClickApplianceImage(answer: List<String>) {
        // The appliance-image purpose leads to the valid-claim question.
        director?.goTo_IsThisValidClaim()
        FragmentDataUtil.setAnswerOnly(
            baseActivity, job,
            EnumTypes.AnswerType.SingleButton, answer
        )

    }

    /**
     * photo_type defaults to an empty string when missing. If it is neither before nor after and
     * the purpose is not a router purpose, the page is a default photo page and the job goes on
     * through onClickPingGoStartWork.
     */
    private suspend fun onClickMultichoice(helper: JobHelper, answer: List<String>) {
        val jobInformation = helper.jobInformation
        // A photo_type entry that is missing, or whose value is missing, gives an empty string,
        // which falls to the default branch.
        val photoTypeValue = jobInformation["photo_type", true]
        val photoType = photoTypeValue?.getValueAsString("") ?: ""

        if (purpose !=
            getaString(R.string.photo_purpose_proof)
        ) {
            if (photoType.equals("before", ignoreCase = true)) {
                // Before photos on skills 95, 97, 99 and 100 go to the device-type screen; skill
                // 124 goes on as for after photos; every other skill goes to the before-photo
                // steps.
                if (job.skillIdValue != 95 && job.skillIdValue != 97 && job.skillIdValue != 99 && job.skillIdValue != 100) {
                    if (job.skillIdValue == 124) {
                        onClickMultichoiceAfterPhotos(answer)
                    } else {
                        onClickMultichoiceBeforePhotos(answer)
                    }
                } else {
                    director?.goTo_DeviceTypes()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        answer
                    )
                }
            } else if (photoType.equals("after", ignoreCase = true) ||
                purpose == getaString(R.string.photo_router_signal_strength) ||
                purpose == getaString(R.string.photo_router_blue_light)
            ) {
                onClickMultichoiceAfterPhotos(answer)
            } else {
                onClickPingGoStartWork(helper, answer)
            }
        } else {
            // this is the proof photo
            // push the voucher number if we have one
            linkDecoderToJob(answer)
        }
    }


    private fun linkDecoderToJob(answer: List<String>) {
        val sVoucher: String? =
            FragmentDataUtil.getByIndex(
                Transporter.mFragmentIndex - 2
            ).mAnswer[0]
        // With no voucher nothing is sent, and the page stays as it is.
        if (sVoucher != null && !sVoucher.isBlank()) {
            viewModel.linkVoucherToJobRequest(
                requireContext(),
                job.idValue,
                sVoucher,
                object : Request {
                    // On success the next screen opens only after the user confirms the dialog; an
                    // error shows the message and stays.
                    override fun onSuccess(responseMessage: String) {
                        showDialog(
                            "Decoder linked successfully",
                            responseMessage,
                            onPositive = {
                                director?.goTo_InstallationType()
                                setFragmentDataForSingleButton(answer)
                            }
                        )
                    }

                    override fun onError(message: String) {
                        showDialog(message = message, onPositive = {})
                    }
                })
        }
    }


    /**
     * The dialog closes before the callback runs, and the title defaults to the error string.
     */
    private fun showDialog(title: String = getString(R.string.error), message: String, onPositive: (() -> Unit)? = null) {
        Notify.with(baseActivity)
            .dialog()
            .title(title)
            .message(message)
            .positive(DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                onPositive?.invoke()
            })
            .show()
    }

    private fun setFragmentDataForSingleButton(answer: List<String>) {
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            answer
        )
    }


    private suspend fun onClickMultichoiceBeforePhotos(answer: List<String>) {
        val helper = JobHelper(job)
        val jobInformation = helper.jobInformation
        jobInformation.get("installation_type_tl", true)
        // KDirector decides, using the job helper and currentPurpose, whether the before-photo
        // steps are complete.
        val success = KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(
            baseActivity,
            helper,
            currentPurpose
        )

        if (success) {
            val claimTypeId = job.claimTypeIdValue.toInt()
            // Only claim types 26 and 36 fail this test: 39 passes, and so does 10, for example.
            // Those two still reach the decoder screen if the helper's claim type is 37 or 40.
            val bIsClaimTypeIdMatch = claimTypeId != 26 && claimTypeId != 36 || claimTypeId == 39
            val bIsClaimType37 = helper.claimType == 37
            val bIsClaimType40 = helper.claimType == 40
            if (bIsClaimType37 || bIsClaimTypeIdMatch || bIsClaimType40) {
                director?.goTo_ScanOrCaptureDecoderNumber()
                // Transporter.mRedirectFlowData, read after the goTo_ call, is added to the job's
                // flow list and then opened.
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director?.goTo(Transporter.mRedirectFlowData.mFragment)
            } else {
                // The steps are chained through callbacks: temp state 24 is saved, then applied,
                // then sent to the server with "Work in progress", and only after that does the
                // work-done screen open.
                helper.setTempStateAndSave(baseActivity, 24, true) { HTTPUpdateJobStateSuccess ->
                    helper.applyTempState(baseActivity) {
                        helper.updateJobToServer(baseActivity, "Work in progress")
                        director?.goTo_WorkDone()
                        FragmentDataUtil.setAnswerOnly(
                            baseActivity,
                            job,
                            EnumTypes.AnswerType.SingleButton,
                            answer
                        )
                    }
                }

            }
        } else {
            // KDirector has opened the next photo step itself; the answer is saved without
            // opening the page again, which would lose its purpose.
            setFragmentDataForSingleButton(answer)
        }
    }

    private suspend fun onClickMultichoiceAfterPhotos(answer: List<String>) {
        if (job.skillIdValue == 124) {
            onClickMultichoiceDstvInternetPhotos(answer)
        } else {
            if (KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(
                    baseActivity,
                    currentPurpose
                )
            ) {
                // On skills 95, 97, 99 and 100, temp state 28 is saved before the report opens.
                if (job.skillIdValue == 95 || job.skillIdValue == 97 || job.skillIdValue == 99 || job.skillIdValue == 100) {
                    val helper = JobHelper(job)

                    helper.suspendSetTempStateAndSave(baseActivity,
                        28, true
                    )
                }

                // After photos always lead to a report with the default note instruction, prefix
                // and suffix, not the page's own fields.
                director?.goTo_WriteReport(
                    getaString(R.string.note_instruction_default),
                    getaString(R.string.note_prefix_default),
                    getaString(R.string.note_suffix_default)
                )
                setFragmentDataForSingleButton(answer)


            } else {
                // KDirector has opened the next photo step itself; the answer is saved without
                // opening the page again, which would lose its purpose.
                setFragmentDataForSingleButton(answer)
            }
        }
    }

    private fun onClickMultichoiceDstvInternetPhotos(answer: List<String>) {
        val helper = JobHelper(job)
        if (KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(
                baseActivity,
                helper,
                currentPurpose
            )
        ) {
            // Both pages are prepared by their goTo_ and opened by setAnswer.
            director?.goTo_CheckLineSpeed()
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, answer)
        } else if (currentPurpose == context?.getString(R.string.photo_router_installation_place)) {
            director?.goTo_DSTVInternetConfirmInstalledHardware()
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, answer)
        }
    }



    private suspend fun onClickMainWork(answer: List<String>) {
        val helper = JobHelper(job)

        // branch on the job's temp state id
        when (helper.tempState) {
            // These temp states lead to the circumstance-of-loss screen with the answer saved;
            // states 26 and 34 open the review screen without saving one.
            33, 65, 69, 85, 25, 66, 293 -> {
                director?.goTo_CircumstanceOfLoss()
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    answer
                )
            }

            26, 34 -> director?.goTo_Review()
            137 -> {
                // Temp state 137 records collected_delivery, then sends the job and cancels the
                // delivery reminder; an SP collector lands back on the landing flow, while others
                // go en route.
                helper.applyTempState(baseActivity)
                helper.updateJobInformation(baseActivity, "collected_delivery", "1") { jobHelper ->
                    jobHelper.updateJobToServer(
                        baseActivity,
                        "Updated state - Stock collected, stock condition is good"
                    )
                    ScheduleReminderUtil.cancelDeliveryReminder(baseActivity, job)
                    if (user.isSPCollector) {
                        FragmentDataUtil.setAnswerLanding(
                            baseActivity,
                            job,
                            EnumTypes.AnswerType.SingleButton,
                            answer
                        )
                    } else {
                        director?.goTo_EnRoute()
                        FragmentDataUtil.setAnswerOnly(
                            baseActivity,
                            job,
                            EnumTypes.AnswerType.SingleButton,
                            answer
                        )
                    }
                }
            }

            else -> makeDecision(answer)

        }
    }

    /**
     * While pages follow in the flow, the next one opens: with 5 pages at index 2, 4 > 2 moves to
     * index 3, and at index 4 the flow has ended.
     */
    private suspend fun makeDecision(answer: List<String>) {
        val helper = JobHelper(job)

        try {
            val flowFragmentsCount = FragmentDataUtil.getFlowFragments().size
            if (flowFragmentsCount - 1 > Transporter.mFragmentIndex) {
                val data = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex + 1)
                Transporter.mRedirectFlowData = data
                Transporter.mFragmentIndex = data.mIndex
                FragmentDataUtil.setJobStateForJobFlowFragment(baseActivity, job)
                director?.goTo(data.mFragment)
            } else {
                // At the end of the flow, temp state 85 goes to circumstance of loss; any other
                // state is applied and sent to the server behind a progress overlay.
                if (helper.tempState == 85) {
                    director?.goTo_CircumstanceOfLoss()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        answer
                    )
                } else {
                    showProgressBar("Updating job...")
                    helper.applyTempState(baseActivity)


                    helper.updateJobToServer(
                        baseActivity,
                        "updated state, uploading job start photos",
                        onSuccess = { updateJobSuccess -> onUpdateJobResponse(answer, updateJobSuccess) },
                        onError = { volleyError -> onUpdateJobError(answer, volleyError) }
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure while routing only hides the overlay and leaves the page where it is.
            hideProgressBar()
        }
    }

    private fun onUpdateJobResponse (
        answer: List<String>,
        updateJobSuccess: Boolean
    ) {
        // A server reply of false is logged as an error, but the job still moves on.
        if(updateJobSuccess){
            moveOnAfterUpdateJob(answer)
        } else {
            onUpdateJobError (
                answer,
                error= null,
                message = "success==false"
            )
        }
    }

    /**
     * Errors are logged and never block the flow: the job moves on just as it does on success.
     */
    private fun onUpdateJobError (
        answer: List<String>,
        error: VolleyError? = null,
        message: String = "") {
        App.Log.e(this, "Encountered an error updating Job to server, message:" + message, error)

        moveOnAfterUpdateJob(answer)
    }

    private fun moveOnAfterUpdateJob(answer: List<String>) {
        // Server callbacks may arrive off the main thread, so the overlay and navigation work is
        // posted to it.
        CoroutineScope(DispatchersHelper.main).launch {
            hideProgressBar()
            User.getInstance().setCurrentJob(job)
            FragmentDataUtil.setAnswerLanding(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleButton,
                answer
            )
        }
    }


    override fun onNavigateBack() {
        // Does nothing until the job has loaded. For skills 14, 42 and 44 on an assess page,
        // photos are sent and untracked pages dropped before going back.
        if (::job.isInitialized) {
            when (job.skillIdValue) {
                14, 42, 44 -> {
                    if (Transporter.mRedirectFlowData != null && Transporter.mRedirectFlowData.mPurpose != null && Transporter.mRedirectFlowData.mPurpose == getaString(R.string.photo_purpose_assess)) {
                        checkAndSendImages()
                        FragmentDataUtil.removeUnTracked()
                        onBackPressed()

                    } else {
                        super.onNavigateBack()
                    }
                }
                else -> {
                    super.onNavigateBack()
                }
            }
        }
    }


    override fun onBackPressed(): Boolean {
        var handled = false
        // An active selection is cleared first and counts as handled; next comes a return to job
        // selection for menu entries, then the assessment screen for skills 14, 42, 44 and 45.
        // Anything else is left unhandled.
        if (!viewModel.selectedImageList.isEmpty()) {
            viewModel.selectedImageList.clear()
            handled = true
        } else if (fromMenu && Transporter.PreviousScreen === EnumTypes.FlowPage.JobForPhotos) {
            handled = true
            director?.goTo_SelectJobForPhoto()
        } else {
            when (job.skillIdValue) {
                14, 42, 44, 45 -> {
                    director?.goTo_AssessTheJob()
                    handled = true
                }
            }
        }
        return handled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result for request 806 re-enables All Done and clears the submit guard before
            // the result code is checked.
            806 -> {
                showAllDoneButton = true
                allDone = false
                when (resultCode) {
                    // Result 80601 opens the report and saves "All Done"; 80602 shows a network
                    // error dialog; other codes go to the base class.
                    80601 -> {
                        director?.goTo_WriteReport(reportInstruction, reportPrefix, reportSuffix)
                        FragmentDataUtil.setAnswerOnly(
                            baseActivity, job,
                            EnumTypes.AnswerType.SingleButton, StringUtil.toList("All Done")
                        )
                    }
                    80602 -> Notify.with(baseActivity)
                        .dialog().title(R.string.network_error)
                        .message(R.string.error_send_boq_items).show()
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Runs on every onViewCreated: it shows a rationale toast for each permission that needs one,
     * then requests all three together.
     */
    private fun checkCameraPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                baseActivity,
                Manifest.permission.CAMERA
            )
        ) Notify.with(baseActivity).toast()
            .text("CAMERA permission allows us to Access CAMERA app").prolong(true)
            .show()
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                baseActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) Notify.with(baseActivity).toast()
            .text("Read External Storage permission allows us access to read images stored on external")
            .prolong(true).show()
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) Notify.with(baseActivity).toast()
            .text("Read External Storage permission allows us access to save images on external")
            .prolong(true).show()
        ActivityCompat.requestPermissions(
            baseActivity,
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            RequestPermissionCode
        )
    }


    private fun getDefaultInstruction(state: Int): String {
        // States 32 and 37 get the before-photo instruction and state 67 the warranty-geyser
        // instruction; every other state gets an empty string, which hides the title.
        return when (state) {
            32, 37 -> getaString(R.string.photo_instruction_before_default)
            67 -> getaString(R.string.photo_instruction_no_work_warranty_geyser)
            else -> ""
        }
    }

    private fun getDefaultPurpose(state: Int): String {
        return when (state) {
            32, 37 -> getaString(R.string.photo_purpose_before_default)
            else -> getaString(R.string.photo_purpose_additional)
        }
    }

    private fun getDefaultNoteInstruction(state: Int): String {
        // Only states 26 and 34 have default note text, and any other state gets an empty string.
        return if (state == 26 || state == 34) getaString(R.string.note_instruction_default) else ""
    }

    private fun getDefaultNotePrefix(state: Int): String {
        return if (state == 26 || state == 34) getaString(R.string.note_prefix_default) else ""
    }

    override fun onRequestPermissionsResult(
        RC: Int,
        per: Array<String?>,
        PResult: IntArray
    ) {
        when (RC) {
            // Only the first result, the camera permission, decides which toast is shown.
            RequestPermissionCode -> if (PResult.isNotEmpty() && PResult[0] == PackageManager.PERMISSION_GRANTED) {
                Notify.with(baseActivity).toast()
                    .text("Permission Granted, Now your application can access CAMERA.")
                    .show()
            } else {
                Notify.with(baseActivity).toast()
                    .text("Permission Canceled, Now your application cannot access CAMERA.")
                    .show()
            }
        }
    }

    private fun submitVisibility(imageList: List<JobImage>, delay: Boolean = true) {
        // Posted to the main thread because it runs inside the image observer and updates the
        // submit state.
        CoroutineScope(DispatchersHelper.main).launch {
            // images that can still be edited have not been uploaded yet
            isUploadInProgress = imageList.none { it.isEditable }
            // For example, 3 photos with 1 still editable and no report give UPLOAD; once none is
            // editable they give NEXT or COMPLETE; an empty list without All Done gives IDLE.
            renderSubmitAction(doReport, imageList.isEmpty() && !showAllDoneButton, isUploadInProgress)
        }
    }

    fun checkAndSendImages() {

        CoroutineScope(DispatchersHelper.default).launch {
            // Sending starts on the default dispatcher; with a selection it first switches to the
            // main thread to redraw the grid.
            if (viewModel.selectedImageList.isEmpty()) {
                uploadImage()
            } else {
                withContext(DispatchersHelper.main) {
                    imageListAdapter.notifyDataSetChanged()
                    uploadImage()
                }
            }
        }
    }


    fun uploadImage() {
        // Sending ends selection mode, so the bin is hidden and the selection cleared before the
        // photos go out.
        viewModel.setDeleteActionState(DeleteOrResubmitAction.HIDDEN)
        viewModel.selectedImageList.clear()
        lifecycleScope.launch { sendImages() }
        // The button shows the in-progress state straight away, before the image observer reports
        // the new list.
        renderSubmitAction(isUploadInProgress = true)
        allDone = false
    }

    /** The service sends the photos marked for upload, so it starts once this page's photos are marked. */
    private suspend fun sendImages() {
        // join suspends until the view model has marked the photos for this job.
        viewModel.checkAndUpdateImages(job.idValue).join()
        ImageUploadService.startImageUploadService(baseActivity)
    }


    fun observeUpdatedImagesCount() {
        viewModel.updatedImagesCount.removeObservers(viewLifecycleOwner)
        // Any positive count of newly spooled photos gives a plural toast.
        viewModel.updatedImagesCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                showToast(R.plurals.images_spooled, count)
            }
        }
    }

    fun allDone() {
        // Marks the page as in progress and stores "All Done" for this job in SQLite through the
        // job helper.
        renderSubmitAction(isUploadInProgress = true)
        FragmentDataUtil.SaveSqliteData(
            baseActivity,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList("All Done"), false,
            JobHelper(job)
        )
    }

    private fun showSnackBar(jobId: Long, quantity: Int, vararg formatArgs: Any?) {
        val resources = baseActivity.resources
        // The count is both the plural quantity and the format arguments; the snack bar shows only
        // when the host is a FragmentFrameActivity.
        val yes = resources.getQuantityString(R.plurals.image_upload_failed, quantity, *formatArgs)
        if (baseActivity is FragmentFrameActivity) {
            (baseActivity as FragmentFrameActivity).showSnackBar(
                "Image upload error",
                "$yes for the Job $jobId"
            )
        }
    }


    companion object {
        @JvmField
        @Suppress("MemberVisibilityCanBePrivate", "PropertyName")
        val RequestPermissionCode = 100
        /**
         * Shared by every instance: init and initIQC set it, and the KDirector calls and the
         * router-placement check read it.
         */
        private var currentPurpose: String? = null

        /**
         * The key for this page's flow data and for the back listener.
         */
        private val myPage = EnumTypes.FlowPage.PhotoCapture

        /**
         * An overload for Java callers with fromMenu false.
         */
        @JvmStatic
        fun init(
            title: String,
            taskDescription: String?,
            purpose: String?,
            reportInstruction: String?,
            reportPrefix: String?,
            reportSuffix: String?
        ) {
            init(
                title,
                taskDescription,
                purpose,
                reportInstruction,
                reportPrefix,
                reportSuffix,
                false
            )
        }

        @JvmStatic
        fun init(
            title: String,
            taskDescription: String?,
            purpose: String?,
            reportInstruction: String?,
            reportPrefix: String?,
            reportSuffix: String?,
            fromMenu: Boolean = false
        ) {
            currentPurpose = purpose
            FragmentDataUtil.setCurrentScreen(myPage)
            // When a new instance is due, the fragment opens at once and no redirect data is
            // built; otherwise the data is stored for readFragmentData to pick up.
            if (FragmentDataUtil.doNewInstance()) {
                director?.Redirect(FragmentPhotoCapture())
            } else {
                // Any non-empty report field turns on the report: instruction null, prefix "" and
                // suffix "Note" give true.
                var doReport: Boolean =
                    reportInstruction != null && reportInstruction != "" ||
                            (reportPrefix != null && reportPrefix != "") ||
                            (reportSuffix != null && reportSuffix != "")
                val data = FragmentData(
                    myPage, taskDescription, purpose,
                    reportInstruction, reportPrefix, reportSuffix, fromMenu
                )
                data.mFromMenu = fromMenu
                data.mDoReport = doReport
                data.mTitle = title

                // Force-on-site and assess pages are untracked, which makes renderSubmitAction
                // show NEXT.
                if (purpose != null && (purpose == getaString(R.string.photo_purpose_force_on_site) || purpose == getaString(
                        R.string.photo_purpose_assess
                    ))
                ) {
                    data.mTrack = false
                }
                Transporter.mRedirectFlowData = data
            }
        }

        @JvmStatic
        fun initIQC(
            title: String,
            taskDescription: String?,
            purpose: String?,
            reportInstruction: String?,
            reportPrefix: String?,
            reportSuffix: String?,
            fromMenu: Boolean,
            track: Boolean
        ) {
            currentPurpose = purpose
            FragmentDataUtil.setCurrentScreen(myPage)
            // Untracked pages are always dropped first; the page then opens with the report off
            // and tracking as given.
            FragmentDataUtil.removeUnTracked()
            val data = FragmentData(
                myPage, taskDescription, purpose,
                reportInstruction, reportPrefix, reportSuffix, fromMenu
            )
            data.mTitle = title
            data.mFromMenu = fromMenu
            data.mDoReport = false
            data.mTrack = track
            data.mTitle = title
            Transporter.mRedirectFlowData = data
            director?.Redirect(FragmentPhotoCapture())
        }
    }

}
