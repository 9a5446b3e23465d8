package net.symetra.mobile.droid

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import net.symetra.mobile.droid.helper.AppointmentDateDisplay
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.ui.activity.CameraActivityMulti
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Taps the view under [root] that shows the text, once it is there: the view itself, or the
 * nearest one around it that takes the tap (a drawer entry, a labelled button).
 */
fun AppHost.tap(root: View, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = null
    if (!runUntil { view = find(root); view != null }) throw AssertionError("nothing shows \"$text\"")
    while (!view!!.hasOnClickListeners() && view !is CompoundButton) view = view!!.parent as View
    view!!.performClick()
}

/** Hands the result of [from], once it finishes, to the activity that started it, as the phone does. */
fun AppHost.result(from: Activity, to: Activity) {
    if (!runUntil { from.isFinishing }) throw AssertionError("${from.javaClass.simpleName} stays open")
    shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}

/** Presses the view once the screen has given it its click handler. */
fun AppHost.click(activity: Activity, id: Int) {
    val view = activity.findViewById<View>(id)
    if (!runUntil { view.hasOnClickListeners() }) throw AssertionError("${activity.resources.getResourceEntryName(id)} takes no tap")
    view.performClick()
}

/** Fetches the job from the server as a tap on its card in the job list does. */
fun AppHost.fetchAsItsCardDoes(id: Long) = GlobalContext.get().get<JobCardViewModel>().requestJob(
    JobCardListItem(job(id), appointmentDateDisplay = AppointmentDateDisplay("", "", ""), jobCardUIItems = emptyList())
)

/** The job as the replacement server holds it. */
fun AppHost.serverJob(id: Long): JsonObject = server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == id }

/**
 * Takes [count] photos with the app's camera screen, opened from the photo page on [frame]: the
 * job's screen pauses behind the camera and comes back to the front as it closes, as on the phone.
 */
fun AppHost.takePhotos(frame: Activity, count: Int) {
    click(frame, R.id.pic_open_cam)
    val phone = InstrumentationRegistry.getInstrumentation()
    phone.callActivityOnPause(frame)
    val camera = follow(frame) as CameraActivityMulti
    repeat(count) { click(camera, R.id.cam_capture) }
    click(camera, R.id.cam_done)
    result(camera, frame)
    phone.callActivityOnResume(frame)
}

/** Presses the photo page's Upload and waits until the server holds the job's [count] new photos. */
fun AppHost.upload(frame: Activity, id: Long, count: Int) {
    val files = { serverJob(id)["job_information"].asJsonObject.getAsJsonArray("files")?.size() ?: 0 }
    val before = files()
    click(frame, R.id.picture_layout_btn_submit)
    if (!runUntil { files() == before + count }) throw AssertionError("photos not on the server")
}
