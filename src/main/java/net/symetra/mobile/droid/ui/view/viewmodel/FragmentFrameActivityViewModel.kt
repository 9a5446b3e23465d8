package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.di.ResourceProvider
import net.symetra.mobile.droid.domain.use_case.job.GetJobCountUseCase
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.model.DrawerMenuListItem
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.repository.NoteRepository
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity

/**
 * This class builds the drawer menu for the current screen and user, and publishes it through
 * drawerMenuItemListStateFlow.
 */
class FragmentFrameActivityViewModel constructor(
    private val jobCountUseCase:     GetJobCountUseCase
    , private val noteRepository:    NoteRepository
    , private val resourceProvider:  ResourceProvider
) : KBaseViewModel() {
    /**
     * buildMenuDataSet takes its own user parameter and does not read this property.
     */
    var user: User = User.getInstance()

    private val drawerMenuItemListMutableStateFlow: MutableStateFlow<List<DrawerMenuListItem>> =
        MutableStateFlow(listOf())
    /**
     * Each read returns a read-only view of the same state. Collectors see only the latest
     * complete list, because items is assigned once at the end of the build.
     */
    val drawerMenuItemListStateFlow: StateFlow<List<DrawerMenuListItem>>
        get() = drawerMenuItemListMutableStateFlow.asStateFlow()

    /**
     * Hands each published menu list to the activity's drawer; suspends while it collects.
     */
    suspend fun collectMenuItems(activity: FragmentFrameActivity) {
        drawerMenuItemListStateFlow.collect { activity.applyMenuListItems(it) }
    }

    /**
     * Generate dynamic drawer menu item list based on user type.
     * */
    fun buildMenuDataSet(user: User) = viewModelScope.launch{
        // The order items are added here is the order the drawer shows them.
        val items: ArrayList<DrawerMenuListItem> = arrayListOf()
        val job = user.currentJob
        val hasJob:     Boolean = job != null
        // The job menu needs a current job. It is hidden on the message group page and when coming
        // from message groups into messages. Example: previous MessageGroup, current Messages, job
        // present gives false; previous Landing, current Messages, job present gives true.
        val showJobMenu: Boolean =  (Transporter.CurrentScreen != FlowPage.MessageGroup)
                && !((Transporter.PreviousScreen == FlowPage.MessageGroup)
                && (Transporter.CurrentScreen == FlowPage.Messages))
                && hasJob

        // Don't show home if on landing page
        if (Transporter.CurrentScreen != FlowPage.Landing)
            // Home is left out on the landing page only. Every other screen gets it first.
            items.add(
                DrawerMenuListItem(
                    R.drawable.thin_home, 0,
                    resourceProvider.getString(R.string.home)
                )
            )
        // The digital id item is added for every user and every screen.
        items.add(
            DrawerMenuListItem(
                R.drawable.ic_digital_id, 22,
                resourceProvider.getString(R.string.digital_id)
            )
        )

        /* ------------------------------------------------------------------------------------- */
        /* Build user type menu items */
        items.addAll(buildUserTypeMenuItems(user))

        /* ------------------------------------------------------------------------------------- */
        /* Build job driver menu items */
        // Show driver options if user has a job and is not on the Message or MessageGroup page
        if (showJobMenu) {
            // Add Job card menu item
            items.add(
                DrawerMenuListItem(
                    R.drawable.thin_job_card, 8,
                    resourceProvider.getString(R.string.job_card)
                )
            )

            // Add find closest supplier menu item if not on the nav to suppliers page
            if (Transporter.CurrentScreen != FlowPage.NavToSuppliers) {
                // Find closest supplier appears in both branches with the same id 9. Each time it
                // is hidden on the nav to suppliers page.
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_nav_map, 9,
                        resourceProvider.getString(R.string.find_closest_supplier)
                    )
                )
            }

            // Check to see if user can pause job before adding menu items
            if (jobCanBePaused(job)){
                // Show option to pause job
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_pause,
                        17,
                        resourceProvider.getString(R.string.pause_job)
                    )
                )

                // Show option to cancel job
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_x,
                        18,
                        resourceProvider.getString(R.string.cancel_job)
                    )
                )
            }

            // Show review menu item if the flow page stack contains 2 or more destinations
            if (FragmentDataUtil.getFlowFragments().size >= 2)
                // Review needs at least two entries in the flow fragment stack, so a single-page
                // flow never shows it.
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_summary, 19,
                        resourceProvider.getString(R.string.review)
                    )
                )

            // Add summary notes menu item if not on the job messages page
            if (Transporter.CurrentScreen != FlowPage.Messages) {
                // The job is non-null here because showJobMenu includes hasJob. This counts
                // summary notes for the current job only, not the user's total unread count used
                // in the other branch.
                val summaryNoteCount: Int = noteRepository.getSummaryNoteCount(job.idValue)
                // The alert icon replaces the plain one as soon as there is at least one summary
                // note.
                val messagesIcon = if (summaryNoteCount > 0) R.drawable.thin_message_alert else R.drawable.thin_message
                items.add(
                    DrawerMenuListItem(
                        messagesIcon,
                        16,
                        resourceProvider.getString(R.string.messages),
                        liveData { emit(summaryNoteCount) }
                    )
                )
            }

            // Add route menu item
            items.add(
                DrawerMenuListItem(
                    R.drawable.thin_nav_map, 10,
                    resourceProvider.getString(R.string.route)
                )
            )

            // Add camera/gallery menu item
            items.add(
                DrawerMenuListItem(
                    R.drawable.thin_camera, 11,
                    resourceProvider.getString(R.string.photo)
                )
            )
        } else {
            // Without the job menu show unread messages count if not on the messages group page
            val totalUnread: Int = noteRepository.getTotalUnreadCountForUser((user.id))
            if (Transporter.CurrentScreen != FlowPage.MessageGroup) {
                // The menu id here differs from the job-menu messages item, 13 instead of 16,
                // while the label is the same.
                val messagesIcon =
                    if (totalUnread > 0) R.drawable.thin_message_alert else R.drawable.thin_message
                items.add(
                    DrawerMenuListItem(
                        messagesIcon, 13,
                        resourceProvider.getString(R.string.messages),
                        liveData { emit(totalUnread) }
                    )
                )
            }

            // Add photo-gallery menu item if not on photo page
            if (Transporter.CurrentScreen != FlowPage.PhotoCapture)
                // Photo is hidden only on the photo capture page in the no-job branch. The job
                // branch always adds it, with id 11.
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_camera, 12,
                        resourceProvider.getString(R.string.photo)
                    )
                )

            // Add find closest supplier menu item if not on nav to suppliers page
            if (Transporter.CurrentScreen != FlowPage.NavToSuppliers)
                items.add(
                    DrawerMenuListItem(
                        R.drawable.thin_nav_map, 9,
                        resourceProvider.getString(R.string.find_closest_supplier)
                    )
                )
        }

        // Logout and settings are added last in every case, so they stay at the end of the drawer.
        items.add(
            DrawerMenuListItem(
                R.drawable.thin_log_out, 15,
                resourceProvider.getString(R.string.logout)
            ))

        items.add(
            DrawerMenuListItem(
                R.drawable.thin_settings, 20,
                resourceProvider.getString(R.string.action_settings)
            )
        )
        App.Environment.isProd()

        // Update menu item data set
        drawerMenuItemListMutableStateFlow.value = items
    }

    /**
     * Returns a list of user type specific menu items
     * */
    private fun buildUserTypeMenuItems(user: User): ArrayList<DrawerMenuListItem> {
        val items: ArrayList<DrawerMenuListItem> = arrayListOf()

        // ------------------------------------------------------------------------------------- //
        /* Team lead or loss adjuster job list menu items */
        if (user.isSPTeamLeader || user.isLossAdjuster) {
            // Show the job list item matching the current job list page
            when (Transporter.CurrentScreen) {
                // For list pages, only the entry for the page currently shown is added. Any other
                // screen adds nothing from this block.
                FlowPage.AllJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_all, 4,
                            resourceProvider.getString(R.string.all_jobs),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.ALL_JOBS
                            )
                        )
                    )
                }
                FlowPage.NewJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_new, 1,
                            resourceProvider.getString(R.string.new_jobs),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.NEW_JOBS
                            )
                        )
                    )
                }
                FlowPage.TodaysJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_today, 2,
                            resourceProvider.getString(R.string.todays_jobs),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.TODAYS_JOBS
                            )
                        )
                    )
                }
                FlowPage.TomorrowsJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_tomorrow, 3,
                            resourceProvider.getString(R.string.tomorrows_jobs),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.TOMORROWS_JOBS
                            )
                        )
                    )
                }
                else -> {
                }
            }
        }

        // ------------------------------------------------------------------------------------- //
        // SP schedulers job list menu items
        if (user.isSPScheduler) {
            when (Transporter.CurrentScreen) {
                FlowPage.AllJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_all, 4,
                            resourceProvider.getString(R.string.all_jobs),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.ALL_JOBS
                            )
                        )
                    )
                }
                // SP scheduler job list page
                FlowPage.JobAllocation -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list_new, 5,
                            resourceProvider.getString(R.string.landing_new_job_allocation),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.JOB_ALLOCATION
                            )
                        )
                    )
                }
                else -> {
                }
            }
        }

        // ------------------------------------------------------------------------------------- //
        // SP Collector job list menu items
        if (user.isSPCollector) {
            when (Transporter.CurrentScreen) {
                // Shared collection job list page
                FlowPage.CollectionJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list,
                            6,
                            resourceProvider.getString(R.string.landing_ready_for_collection),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.COLLECTION_JOBS
                            )
                        )
                    )
                }
                FlowPage.AwaitingStockJobs -> {
                    items.add(
                        DrawerMenuListItem(
                            R.drawable.thin_job_list,
                            7,
                            resourceProvider.getString(R.string.landing_awaiting_stock),
                            jobCountUseCase.invoke(
                                user.id,
                                user.isInternalAssessor,
                                user.staffMember?.editStates ?: listOf(),
                                JobListType.AWAITING_STOCK_JOBS
                            )
                        )
                    )
                }
                else -> {
                }
            }
        }

        // ------------------------------------------------------------------------------------- //
        // All jobs menu item for internal assessors when not on the all jobs page
        if (user.isInternalAssessor && Transporter.CurrentScreen != FlowPage.AllJobs) {
            // This is the only role item that is added when the user is off its page. On the all
            // jobs page, an internal assessor gets no entry from this block.
            items.add(
                DrawerMenuListItem(
                    R.drawable.thin_job_list_all, 4,
                    resourceProvider.getString(R.string.all_jobs),
                    jobCountUseCase.invoke(
                        user.id,
                        user.isInternalAssessor,
                        user.staffMember?.editStates ?: listOf(),
                        JobListType.ALL_JOBS
                    )
                )
            )
        }

        // This list is empty when the user has none of the checked roles or the current screen
        // matches none of the list pages.
        return items
    }

    /**
     * Returns true if the job's state is one of the configured pauseable states.
     * Jobs with claim type 28 can only be paused for skill ids 1, 20, 29 and 119.
     * */
    suspend fun jobCanBePaused(job: Job?): Boolean = withContext( viewModelScope.coroutineContext ) {
        // Job must not be null and the job state must be greater than 1
        if (job == null || job.stateIdValue <= 1)
            return@withContext false

        // A job with claim type 28 is only pauseable for the listed skill ids
        val skillIdValue = job.skillIdValue
        if (JobHelper(job).claimType == 28
            && !(skillIdValue == 1 || skillIdValue == 20 || skillIdValue == 29 || skillIdValue == 119))
            return@withContext false

        // If the job is in one of the specified states then return true
        val bContext = BaseActivity.mContext
        val pauseableStates = CustomSettingsHelper.with(bContext).getCAN_PAUSE_STATES()

        // Loop through the array of states that can be paused and check if the job's current state
        // matches
        pauseableStates.forEach { state: Int ->
            // If the job is in a pauseable state then return true
            if (state == job.stateIdValue)
                // Because forEach is inline, this label returns from the whole withContext block
                // on the first matching state, not just from the current iteration.
                return@withContext true
        }

        // The job is not in a pauseable state so return false
        return@withContext false
    }

}
