/*
 * Keeps a deprecated in-memory list of the user's jobs plus the job currently open, and builds the
 * job list for each flow page from it. Each query copies jobsForUser under its lock and filters
 * the copy outside the lock. The filters combine state ids, an ownership test (isMine) and a view
 * test, both decided by the User singleton's roles. jobId and currentJob are kept consistent by
 * setCurrentJob and setJobId, and getCurrentJob(Context) loads the job by id when only the id is
 * known.
 */
package net.symetra.mobile.droid.datacontracts.receive;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes;
import net.symetra.mobile.droid.util.ArrayUtil;

@Deprecated
public class UserExtras {
    @Deprecated
    protected final List<Job> jobsForUser = new ArrayList<>();
    @Deprecated
    protected long jobId = 0;
    protected Job currentJob;

    /**
     * Copies the given jobs into the existing list, so later changes to the caller's list are not
     * seen here.
     */
    @Deprecated public void setJobsForUser(List<Job> jobsForUser) {
        synchronized (this.jobsForUser) {
            this.jobsForUser.clear();
            this.jobsForUser.addAll(jobsForUser);
        }
    }
    @Deprecated public List<Job> getJobs() {
        synchronized (jobsForUser) {
            return new ArrayList<>(jobsForUser);//Just pass a copy
        }
    }
    @Deprecated protected boolean jobIdExists(long id, List<Job> jobs) {
        return getIndexOfID(id, jobs) != -1;
    }
    /**
     * Linear scan that gives the index of the first job with this id, or -1 when no job has it.
     */
    @Deprecated
    protected int getIndexOfID(long id, List<Job> jobs) {
        for (int i=0; i < jobs.size(); i++) {
            if (jobs.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Passing null resets jobId to 0. The argument is returned unchanged so that calls can be
     * chained.
     */
    @Deprecated public Job setCurrentJob(Job j) {
        this.currentJob = j;
        if (currentJob != null) {
            this.jobId = currentJob.getId();
        }else {
            this.jobId = 0;
        }
        return j;
    }
    @Deprecated public long getJobId() {
        return jobId;
    }
    /**
     * Setting 0 also clears currentJob. Any other id leaves currentJob untouched, and
     * getCurrentJob(Context) loads by id only while currentJob is null.
     */
    @Deprecated public void setJobId(long jobId) {
        this.jobId = jobId;
        if (jobId == 0) {
            this.currentJob = null;
        }
    }
    @Deprecated public int getJobsCount(EnumTypes.FlowPage jobType) {
        return getJobs(jobType).size();
    }
    /**
     * Any page not listed here gets a new empty list, so callers never receive null.
     */
    @Deprecated public ArrayList<Job> getJobs(EnumTypes.FlowPage jobType) {
        switch (jobType) {
            case AllJobs:
                return getJobsAll();
            case NewJobs:
                return getJobsNew();
            case TodaysJobs:
                return getJobsTodays();
            case TomorrowsJobs:
                return getJobsTomorrows();
            case JobRequests:
                return getJobsNewJobRequests();
            case JobAllocation:
                return getJobsToAllocate();
            case JobForPhotos:
                return getJobsForPhotos();
            case AwaitingStockJobs:
                return getJobsAwaitingStock();
            case CollectionJobs:
                return getJobsForCollection();
            default:
                return new ArrayList<>();//Page does not have any jobs
        }
    }
    @Deprecated private ArrayList<Job> getJobsAll() {
        synchronized (jobsForUser) {
            return new ArrayList<>(jobsForUser);//Just pass a copy
        }
    }
    @Deprecated public ArrayList<Job> getJobsNew() {
        return getMyJobsByState(22);
    }
    @Deprecated public ArrayList<Job> getJobsTodays() {
        ArrayList<Job> jobsToday = new ArrayList<>();

        List<Job> jobs;
        synchronized (jobsForUser) {
            jobs = new ArrayList<>(jobsForUser);//Just pass a copy
        }

        for (Job j : jobs) {
            if (isMine(j) && canView(j) && j.isToday()) {
                jobsToday.add(j);
            }
        }

        return jobsToday;
    }
    /**
     * Unlike the other pages, this one filters only by state (77 or 20) and skips the ownership
     * and view checks.
     */
    @Deprecated public ArrayList<Job> getJobsNewJobRequests() {
        return getJobsByState(77, 20);
    }
    @Deprecated public ArrayList<Job> getJobsToAllocate() {
        return getMyJobsByState(21);
    }
    @Deprecated public ArrayList<Job> getJobsTomorrows() {
        ArrayList<Job> jobsTomorrow = new ArrayList<>();

        List<Job> jobs;
        synchronized (jobsForUser) {
            jobs = new ArrayList<>(jobsForUser);//Just pass a copy
        }

        for (Job j : jobs) {
            if (isMine(j) && canView(j) && j.isTomorrow()) {
                jobsTomorrow.add(j);
            }
        }

        return jobsTomorrow;
    }
    @Deprecated public ArrayList<Job> getJobsForPhotos() {//Viewable jobs of this user, excluding states 23 and 32
        ArrayList<Job> jobsForPhotos = new ArrayList<>();

        List<Job> jobs;
        synchronized (jobsForUser) {
            jobs = new ArrayList<>(jobsForUser);//Just pass a copy
        }

        for (Job j : jobs) {
            if (isMine(j) && canView(j) && j.getStateIdValue() != 23 && j.getStateIdValue() != 32) {
                jobsForPhotos.add(j);
            }
        }

        return jobsForPhotos;
    }

    /**
     * The checks run in order and the first role that matches decides the result. A role-9 user
     * owns a job when the service-provider id or name matches. A role-2 user owns jobs with skill
     * 44, and a role-13 user owns jobs with skill 14. Anyone else owns a job when its team leader
     * equals their full name or, ignoring case, their numeric id, for example "57" for id 57.
     */
    public boolean isMine(Job j) {
        User user = User.getInstance();

        if (user.isSPScheduler()) {
            // The summary names the job's service provider by id; its name comes with the job card.
            return String.valueOf(j.getSpIdValue()).equals(user.getSpId())
                    || j.getSpValue() != null && j.getSpValue().equals(user.getServiceProviderName());
        }

        if (user.isInternalAssessor()) {
            return j.getSkillIdValue() == 44;
        }

        if (user.isLossAdjuster()) {
            return j.getSkillIdValue() == 14;
        }

        String leaderValue = j.getTeamLeaderValue();
        // A null team leader is replaced with "" on the job itself, so the two string comparisons
        // below cannot throw.
        if (leaderValue == null) {
            j.setTeamLeaderValue(leaderValue = "");
        }

        boolean assignedWithFullName = leaderValue.equals(user.getFullName());
        boolean assignedWithId = leaderValue.equalsIgnoreCase(String.valueOf(user.getId()));
        return assignedWithFullName || assignedWithId;
    }

    public boolean canView(Job j) {
        return User.getInstance().canView(j);
    }

    @Deprecated public ArrayList<Job> getJobsAwaitingStock() {
        return getJobsByState(152);
    }

    @Deprecated public ArrayList<Job> getJobsForCollection() {
        return getJobsByState(153, 136);
    }

    /**
     * Keeps only jobs that this user owns and whose state is listed. Called with no states, it
     * returns an empty list.
     */
    @Deprecated private ArrayList<Job> getMyJobsByState(Integer... states) {
        boolean use_states = states != null && states.length > 0;

        ArrayList<Job> filteredJobs = new ArrayList<>();

        List<Job> jobs;
        synchronized (jobsForUser) {
            jobs = new ArrayList<>(jobsForUser);//Just pass a copy
        }

        for (Job j : jobs) {
            boolean hasState = use_states && ArrayUtil.arrayContains(states, j.getStateIdValue());
            if (isMine(j) && hasState) {
                filteredJobs.add(j);
            }
        }

        return filteredJobs;
    }

    /**
     * Ignores ownership. Called with no states, it returns every cached job.
     */
    @Deprecated private ArrayList<Job> getJobsByState(Integer... states) {
        boolean use_states = states != null && states.length > 0;

        ArrayList<Job> filteredJobs = new ArrayList<>();

        List<Job> jobs;
        synchronized (jobsForUser) {
            jobs = new ArrayList<>(jobsForUser);//Just pass a copy
        }

        for (Job j : jobs) {
            if (use_states && !ArrayUtil.arrayContains(states, j.getStateIdValue())) {
                continue;
            }
            filteredJobs.add(j);
        }

        return filteredJobs;
    }

    @Deprecated public Job getCurrentJob(Context context) {
        //Blocks the calling thread until the job has been loaded.
        if (currentJob == null && jobId != 0) {
            // If the interrupted wait is logged, the method returns whatever currentJob holds at
            // that point, which may still be null. If the loader finds nothing, currentJob stays
            // null and the next call tries again.
            Thread thread = new Thread(() -> this.currentJob = JobHelper.getJobNow(context, jobId));
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                App.Log.e(this, "Encountered an error loading currentJob.", e);
            }
        }
        return currentJob;
    }

    /**
     * Never loads anything; it returns null until a job is set or loaded through
     * getCurrentJob(Context).
     */
    public Job getCurrentJob() {
        return currentJob;
    }
}
