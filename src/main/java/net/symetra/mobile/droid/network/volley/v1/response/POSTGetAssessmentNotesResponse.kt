/*
 * Holds the get assessment notes reply, a PayloadListResponse of AssessmentNoteResponse;
 * with(context) pairs this reply with a Context in a ResponseProcessor, so that the processing
 * steps can reach both.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import android.content.Context

import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse

class POSTGetAssessmentNotesResponse : PayloadListResponse<AssessmentNoteResponse>() {
    fun with(context: Context): ResponseProcessor = ResponseProcessor(context, this)

    /**
     * Its steps (saveNow) are extension functions beside this file.
     */
    class ResponseProcessor(val context: Context, val response: POSTGetAssessmentNotesResponse)
}
