/*
 * Sends one locally written job note to the add_note route and keeps the stored copy in step with
 * the result. Each reply first goes through the request's own listeners, which update the database
 * and then forward the reply to the caller's listeners on the main dispatcher.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context
import android.content.Intent

import com.android.volley.Request
import com.android.volley.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTAddNoteBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTNotesResponse
import net.symetra.mobile.droid.util.Notify

class POSTAddNoteRequest(context: Context, val note: Note) : BaseRequest<POSTNotesResponse, POSTAddNoteBody>(context) {
    override fun getRequestUrl(): String =
        getRoute(context, "api/v1/job_action/add_note/")

    override fun getResponseClass(): Class<POSTNotesResponse> =
        POSTNotesResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.POST

    /**
     * These hold the caller's listeners, kept apart from the wrappers registered with the base
     * request. Each stays null until a caller sets it.
     */
    private var responseListener : Response.Listener<POSTNotesResponse>? = null
    private var errorListener: Response.ErrorListener? = null

    private val myResponseListener: Response.Listener<POSTNotesResponse> = Response.Listener {response ->
        CoroutineScope(DispatchersHelper.main).launch {
            processResponse(response)
            this@POSTAddNoteRequest.responseListener?.onResponse(response)
        }
    }

    private val myErrorListener : Response.ErrorListener = Response.ErrorListener {
        // Errors for an expired or missing auth token are not logged, but every error is still
        // forwarded.
        if(it.message != "Auth Token is expired" && it.message != "No Auth token!")
            App.Log.e(this, "Error in add_note request", it)

        CoroutineScope(DispatchersHelper.main).launch {
            this@POSTAddNoteRequest.errorListener?.onErrorResponse(it)
        }
    }

    init {
        // A replyId of 0 means the note replies to nothing, so it is sent as null.
        val body = POSTAddNoteBody(
            note.jobId,
            note.message,
            note.timestamp,
            if (note.replyId == 0L) null else note.replyId
        )
        setBody(body)
        setResponseListener(myResponseListener)
        setErrorResponseListener(myErrorListener)
    }

    override fun setResponseListener(responseListener: Response.Listener<POSTNotesResponse>): BaseRequest<POSTNotesResponse, POSTAddNoteBody> {
        // The init block passes the wrapper itself. Storing it here would make the wrapper call
        // itself on every reply.
        if(responseListener != myResponseListener)
            this.responseListener = responseListener
        return super.setResponseListener(myResponseListener)
    }

    override fun setErrorResponseListener(error: Response.ErrorListener): BaseRequest<POSTNotesResponse, POSTAddNoteBody> {
        if(error != myErrorListener)
            this.errorListener = error
        return super.setErrorResponseListener(myErrorListener)
    }

    override fun send() {
        // A note that is not local, cannot be sent or is already sent gets a failed response
        // through the wrapper. processResponse then un-queues and saves it, and the caller still
        // receives success false.
        if(!note.isLocalNote || !note.canSend || note.isSent) {
            myResponseListener.onResponse(POSTNotesResponse(false,"Invalid add Note Call, Note is not sendable"))
            return
        }
        note.isQueued = true
        // The network call waits until the queued note has been saved.
        NoteHelper.with(context).saveNote(note){
            super.send()
        }
    }

    private suspend fun processResponse(data : POSTNotesResponse) = withContext(DispatchersHelper.DB) {
        // On success the local note is deleted, the notes in the response are saved, and a local
        // ACTION.SEND.DONE broadcast carries the job ID.
        if(data.success){
            NoteHelper.withWorker(context).deleteNoteById(note.id)
            data.with(context).saveNotesNow()
            Notify.with(context).localBroadcast().send(Intent("ACTION.SEND.DONE").putExtra("job_id",note.jobId))

        }else{
            App.Log.e(this, "Request failed, reason: ${data.reason}")
            // On failure the note is marked as not queued and saved again.
            note.isQueued = false
            NoteHelper.withWorker(context).saveNoteNow(note)
        }
    }
}
