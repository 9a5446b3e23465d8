/*
 * Sends a POST that assigns a team leader to a job. Each executeCall overload builds a request and
 * wraps the optional success and failure callbacks. It then fills a body with the job and leader
 * ids and sends it. The shorter overloads pass null for the callbacks they omit, so a caller can
 * fire the call without listening. The reply is parsed as POSTAssignTeamLeaderResponse, and the
 * URL comes from getRoute with the assign_team path.
 */
package net.symetra.mobile.droid.network.volley.v1.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest;
import net.symetra.mobile.droid.network.volley.v1.body.POSTAssignTeamLeaderBody;
import net.symetra.mobile.droid.network.volley.v1.response.POSTAssignTeamLeaderResponse;

public class POSTAssignTeamLeaderRequest extends BaseRequest<POSTAssignTeamLeaderResponse, POSTAssignTeamLeaderBody> {

    public POSTAssignTeamLeaderRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestUrl() {
        return getRoute(context, "api/v1/job_action/assign_team/");
    }

    public interface CallSuccessListener {
        void onCallSuccess(POSTAssignTeamLeaderResponse response);
    }

    public interface CallFailListener {
        void onCallFail(VolleyError error);
    }

    public static void executeCall(Context context, int jobId, int teamLeaderId) {
        executeCall(context, jobId, teamLeaderId, null, null);
    }

    public static void executeCall(Context context, int jobId, int teamLeaderId, CallSuccessListener successListener) {
        executeCall(context, jobId, teamLeaderId, successListener, null);
    }

    public static void executeCall(Context context, int jobId, int teamLeaderId, CallSuccessListener successListener, CallFailListener failListener) {
        POSTAssignTeamLeaderRequest request = new POSTAssignTeamLeaderRequest(context);
        // The null check runs when the response arrives, so a call made without a success listener
        // drops the response instead of failing.
        request.setResponseListener(response -> {
            if (successListener != null) {
                successListener.onCallSuccess(response);
            }
        });
        // Errors reach the caller only when a failListener was given; through the shorter
        // overloads, failures are silently ignored.
        request.setErrorResponseListener(error -> {
            if (failListener != null) {
                failListener.onCallFail(error);
            }

        });
        POSTAssignTeamLeaderBody body = new POSTAssignTeamLeaderBody();
        body.setJobId(jobId);
        body.setTeamLeaderId(teamLeaderId);
        request.setBody(body).send();
    }

    @Override
    public Class<POSTAssignTeamLeaderResponse> getResponseClass() {
        return POSTAssignTeamLeaderResponse.class;
    }

    @Override
    public int getRequestMethod() {
        return Request.Method.POST;
    }

}
