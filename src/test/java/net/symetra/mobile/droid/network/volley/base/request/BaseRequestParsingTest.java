/*
 * Feeds raw reply bytes straight into the Volley request's parseNetworkResponse, with no network
 * involved. It checks what POSTGetJobResponse holds for a successful job reply and for a refused
 * one. The helper parse builds a request for job 42, wraps the JSON in a NetworkResponse and
 * returns the parsed result, so each test supplies only the reply text.
 */
package net.symetra.mobile.droid.network.volley.base.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import net.symetra.mobile.droid.network.volley.v1.body.POSTGetJobBody;
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobRequest;
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobResponse;
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestParsingTest {

    private POSTGetJobResponse parse(String json) {
        POSTGetJobRequest request = new POSTGetJobRequest(RuntimeEnvironment.getApplication(), 42L);
        // VolleyRequest is an inner class, so it is created through an instance of its enclosing
        // request with request.new. The URL is never contacted, because the request is not added
        // to any queue.
        BaseRequest<POSTGetJobResponse, POSTGetJobBody>.VolleyRequest volleyRequest =
                request.new VolleyRequest("http://127.0.0.1:8080/api/v1/job_action/get_job/");
        Response<POSTGetJobResponse> response =
                volleyRequest.parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8)));
        // result is the parsed value that Volley hands to listeners. It is null when parsing
        // produced an error response, and the tests below would then fail on a null reference.
        return response.result;
    }

    @Test
    public void aJobReplyIsReadIntoItsPayload() {
        POSTGetJobResponse response = parse("{\"success\":true,\"reason\":\"\",\"payload\":"
                + "{\"id\":42,\"state\":21,\"token\":\"a1b2\",\"state_change_date\":\"2024-05-02T09:30:00\","
                + "\"excess\":[{\"id\":7,\"amount\":\"250.00\",\"who\":2,\"how\":1}]}}");

        assertTrue(response.getSuccess());
        ResponseJob job = response.getPayload();
        // The id, state and token are read from the nested payload object of the reply, not from
        // the request's own job id.
        assertEquals(42L, job.getId());
        assertEquals(21, job.getState());
        assertEquals("a1b2", job.getToken());
        // The excess amount stays the text "250.00", keeping its two decimals instead of becoming
        // a number.
        assertEquals("250.00", job.getExcess().get(0).getAmount());
        // who arrives as a Long object, so it is compared with a boxed Long.
        assertEquals(Long.valueOf(2L), job.getExcess().get(0).getWho());
    }

    @Test
    public void aRefusedCallKeepsTheReasonAndHasNoPayload() {
        POSTGetJobResponse response = parse("{\"success\":false,\"reason\":\"You do not have permission to view this job.\"}");

        assertFalse(response.getSuccess());
        assertEquals("You do not have permission to view this job.", response.getReason());
        // A reply with no payload key leaves payload null rather than an empty job, while success
        // and reason are still filled.
        assertNull(response.getPayload());
    }
}
