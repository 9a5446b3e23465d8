/*
 * Backs a screen that edits excess details for a new job request. Callers set jobId, newJobExtra
 * and newJobsExtras, then call loadData. loadData parses the JSON extras, publishes the who/how
 * choices, merges the job's stored excess entries with ones built from the extra jobs, and then
 * serialises the current job into newJobJson. updateNewJobExcess changes the excess on the held
 * job object, and updateNewJobJson must run afterwards for newJobJson to reflect that change.
 */
package net.symetra.mobile.droid.ui.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.helper.ExcessDetailsHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.ExcessInfoJob
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessHow
import net.symetra.mobile.droid.model.data.components.allinfo.ExcessWho
import net.symetra.mobile.droid.network.volley.v1.body.models.NewJobExcess
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem

class NewJobExcessViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Id -1 marks these as the unselected defaults that selectedWho and selectedHow start
         * from.
         */
        val excessWhoPlaceHolder = ExcessWho(-1L, "Select Who Collects")
        val excessHowPlaceHolder = ExcessHow(-1L, "Select Payment Method")

        /**
         * Each direction uses a fresh Gson without this adapter registered, so serialising does
         * not re-enter the adapter.
         */
        class NewJobRequestListItemTypeAdapter : TypeAdapter<NewJobRequestListItem>() {
            override fun write(out: JsonWriter?, value: NewJobRequestListItem?) {
                Gson().toJson(value, NewJobRequestListItem::class.java, out)
            }

            override fun read(`in`: JsonReader?): NewJobRequestListItem {
                return Gson().fromJson(`in`, NewJobRequestListItem::class.java)
            }
        }
    }

    var jobId = 0L
    /**
     * JSON text for one NewJobRequestListItem object; newJobsExtras below holds a JSON array of
     * them.
     */
    var newJobExtra = "{}"
    var newJobsExtras = "[]"
    var selectedWho: ExcessWho = excessWhoPlaceHolder
    var selectedHow: ExcessHow = excessHowPlaceHolder

    private val _whoList = MutableLiveData<List<ExcessWho>>(ArrayList())
    val whoList: LiveData<List<ExcessWho>> = _whoList

    private val _howList = MutableLiveData<List<ExcessHow>>(ArrayList())
    val howList: LiveData<List<ExcessHow>> = _howList

    private val _listItems = MutableLiveData<List<ExcessInfoJob>>(ArrayList())
    val listItems: LiveData<List<ExcessInfoJob>> = _listItems

    private val _newJob = MutableLiveData<NewJobRequestListItem>()
    val newJob: LiveData<NewJobRequestListItem> = _newJob

    private val _newJobJson = MutableLiveData<String>()
    val newJobJson: LiveData<String> = _newJobJson

    fun loadData() {
        viewModelScope.launch {
            val helper = JobHelper.getHelperForJob(getApplication(), jobId)!!
            _newJob.value = Gson().fromJson(newJobExtra ?: "{}", object : TypeToken<NewJobRequestListItem>() {}.type)

            val newJobsExtra: List<NewJobRequestListItem> =
                Gson().fromJson(newJobsExtras ?: "[]", object : TypeToken<List<NewJobRequestListItem>>() {}.type)
            val (whoList, howList) = ExcessDetailsHelper.with(getApplication()).lists
            // Publish the who/how choices on the main thread
            withContext(Dispatchers.Main) {
                _whoList.value = whoList
                _howList.value = howList
            }
            // Entries already stored for the job come first, followed by the entries made from
            // each extra job in array order.
            val list: MutableList<ExcessInfoJob> = helper.getExcessInfoJobs(getApplication()).toMutableList()
            for (newJob in newJobsExtra) {
                for (excess in ExcessInfoJob.makeExcessInfoJobs(getApplication(), newJob)) {
                    list.add(excess)
                }
            }
            _listItems.value = list
            // Runs after _newJob is set so the JSON reflects the freshly parsed job.
            updateNewJobJson()
        }
    }

    fun updateNewJobExcess(excess: List<NewJobExcess>) {
        // The held instance is mutated in place; with no job loaded the safe call skips the
        // assignment and null is reposted.
        _newJob.value?.excess = excess
        _newJob.postValue(_newJob.value)
    }

    fun updateNewJobJson() {
        val gson = GsonBuilder()
            .registerTypeAdapter(NewJobRequestListItem::class.java, NewJobRequestListItemTypeAdapter())
            .create()
        // A fresh Gson with the adapter is built on every call; a null job serialises as the text
        // null.
        _newJobJson.value = gson.toJson(_newJob.value)
    }
}
