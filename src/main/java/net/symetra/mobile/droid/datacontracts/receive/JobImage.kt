/*
 * Holds one job photo's metadata for both Gson exchange and a RecyclerView list. Fields with
 * @SerializedName carry the image's data, while timestamp, imageState, imageUri and userID are
 * marked @Expose with both directions false. imageState decides whether the image is editable,
 * whether it can be selected and which status text it shows. equals, hashCode and compareTo all
 * read the creation timestamp, and DIFF_CALLBACK matches rows by id and then compares their
 * contents with equals.
 */
package net.symetra.mobile.droid.datacontracts.receive

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

class JobImage : Serializable, Comparable<JobImage> {
    @Expose(serialize = false, deserialize = false)
    var timestamp = System.currentTimeMillis()

    // 1 = spooled for upload, 4 = uploaded, 5 = failed, anything else = not marked for upload
    @Expose(serialize = false, deserialize = false)
    var imageState = 1

    @SerializedName("id")
    var id: Long = 0

    private var isSelected = false

    @SerializedName("fileName")
    var fileName: String = ""

    @SerializedName("filePath")
    var filePath: String = ""

    val file get() = File(filePath)

    @SerializedName("purpose")
    var purpose = ""
        set(value) {
            // Only an exactly empty value becomes "Additional"; a whitespace-only purpose is
            // stored unchanged.
            field = if(value == "") "Additional" else value
        }

    @SerializedName("description")
    var description = ""

    /**
     * Blank parts are skipped, but kept parts are not trimmed. For example, purpose "Roof" with
     * description "Leak" gives "Roof - Leak", a blank purpose gives "Leak", and both blank gives
     * "".
     */
    val fullDescription: String get() {
        var result = ""
        if(purpose.trim { it <= ' ' } != "") {
            result += purpose
        }
        if(description.trim { it <= ' ' } != "") {
            result += (if (result != "") " - " else "") + description
        }
        return result
    }

    /**
     * An empty string is stored but reads back as null, so callers only ever see null or a real
     * URI.
     */
    @Expose(serialize = false, deserialize = false)
    var imageUri : String? = ""
        get() = if (field == "") null else field

    @Expose(serialize = false, deserialize = false)
    var userID: Long = 0

    @SerializedName("jobID")
    var jobID: Long = 0

    @SerializedName("jobState")
    var jobState: Int = 0

    /**
     * Only spooled images (state 1) count as editable.
     */
    val isEditable: Boolean get() = imageState == 1

    // A text set from outside (the image list's "file not found") stands in for the state's text.
    @Transient private var statusText: String? = null

    var imageStatusText: String
        set(value) { statusText = value }
        get() {
        // Once a text is set, it wins over every imageState, so later state changes no longer
        // change what is shown.
        return statusText ?: when(imageState) {
            1 -> "Spooled for upload"
            4 -> "Uploaded"
            5 -> "Failed"
            else -> "Not Marked for upload"
        }
    }

    constructor()

    constructor(jobId: Long, jobState: Int, purpose: String) {
        // Needs the User singleton to be available when the image is built.
        this.userID = User.getInstance().id.toLong()
        this.jobID = jobId
        this.jobState = jobState
        this.purpose = if (purpose == "") "Additional" else purpose
    }

    constructor(other: JobImage) {
        copy(other)
    }

    fun isSelected() : Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        // Selection can only be switched on for editable images, so toggling an uploaded or failed
        // image leaves it unselected.
        this.isSelected = selected && this.isEditable
    }

    fun toggleSelected() {
        this.setSelected(!isSelected)
    }

    /**
     * timestamp, userID, selection and status text are not copied, so a copy keeps its own
     * creation time and is unequal to its source unless both were made in the same millisecond.
     */
    fun copy(other: JobImage) {
        this.id = other.id
        this.jobID = other.jobID
        this.jobState = other.jobState
        this.fileName = other.fileName
        this.filePath = other.filePath
        this.purpose = other.purpose
        this.description = other.description
        this.imageUri = other.imageUri
        this.imageState = other.imageState
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JobImage) {
            return false
        }
        return other.timestamp == this.timestamp
                && other.id == this.id
                && other.fullDescription == this.fullDescription
                && other.imageState == this.imageState
    }

    override fun compareTo(other: JobImage): Int {
        // The comparison is reversed so that newer images sort first; timestamp 200 comes before
        // 100.
        return other.timestamp.compareTo(this.timestamp)
    }

    override fun hashCode(): Int {
        // Generate a hash code based on relevant properties
        return ((timestamp.hashCode() * 31 + id.hashCode()) * 31 + fullDescription.hashCode()) * 31 + imageState
    }

    override fun toString(): String {
        return "JobImage: id=$id, timestamp=$timestamp"
    }

    companion object {
        const val CompressSmall = 70
        const val CompressQuality = 85
        val DIFF_CALLBACK: DiffUtil.ItemCallback<JobImage> = object : DiffUtil.ItemCallback<JobImage>() {
            override fun areItemsTheSame(oldItem: JobImage, newItem: JobImage): Boolean {
                // Rows with the same id are the same item even if their text changed.
                // areContentsTheSame then decides whether the row needs a redraw.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: JobImage, newItem: JobImage): Boolean {
                // NOTE: if you use equals, your object must properly override Object#equals()
                // Incorrectly returning false here will result in too many animations.
                return oldItem == newItem
            }
        }
    }
}
