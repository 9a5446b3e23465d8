/*
 * Builds and sends a POST that reports a job's new appointment. The constructor is private and
 * derives the whole body from a Job, so sendNewAppointment is the only way in. It logs failures,
 * and it logs successful responses as JSON without handing them to any caller.
 */
package net.symetra.mobile.droid.network.volley.v1.request;

import android.content.Context;

import com.android.volley.Request;
import com.lorvavo.bradley.dataobject.node.DataElement;
import com.google.gson.Gson;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.helper.JobHelper;
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest;
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse;
import net.symetra.mobile.droid.network.volley.v1.body.POSTNewAppointmentBody;

public class POSTNewAppointmentRequest extends BaseRequest<GenericResponse,POSTNewAppointmentBody> {

	private POSTNewAppointmentRequest(Context context, Job job) {
		super(context);
		final JobHelper jobHelper = new JobHelper(job);
		// The before/after type arrives as a string and is parsed here, so a non-numeric value
		// throws NumberFormatException before any request is built.
		final int atBeforeAfterType = Integer.parseInt(job.getAtBeforeAfterTypeIDValue());
		String pausedReason = "";

		// pausedReason keeps its empty default unless the job information holds a non-null
		// paused_reason element.
		if(jobHelper.jobInformationContains("paused_reason")) {
			final DataElement pausedReasonElement = jobHelper.getJobInformation().get("paused_reason");
			if(pausedReasonElement != null) {
				pausedReason = pausedReasonElement.getValueAsString("");
			}
		}

		setBody(new POSTNewAppointmentBody(job.getId(), job.getNewAppointmentValue(), pausedReason, atBeforeAfterType));
	}

	public static void sendNewAppointment(Context context, Job job) {
		POSTNewAppointmentRequest request = new POSTNewAppointmentRequest(context, job);
		request.setErrorResponseListener(err -> {
			App.Log.e(request, "Error sending new Appointment", err);
		});
		request.setResponseListener(msg -> {
			// The response is turned back into JSON with Gson only so it can be written to the
			// verbose log.
			String CR = new Gson().toJson(msg);
			App.Log.v(request, "Got response from SentNewAppointment: " + CR);
		});
		request.send();
	}

	@Override
	public String getRequestUrl() {
		return getRoute(context, "api/v1/job_action/new_appointment/");
	}

	@Override
	public Class<GenericResponse> getResponseClass() {
		return GenericResponse.class;
	}

	@Override
	public int getRequestMethod() {
		return Request.Method.POST;
	}
}
