/*
 * Backs a ListView of JobCard rows, hands each row's view to JobCard.getView, and filters the
 * cards by a search string. CustomFilter gathers the matching cards on the filter's worker thread.
 * publishResults then copies them into filterList on the main thread and notifies the list. The
 * first time a row of a Jobs or JobCard list is drawn, a Timer starts posting a message to
 * TimerUpdateHandler about once a minute. The handler redraws the list while it is attached and
 * cancels the timer once it is not.
 */
package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ListView

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.classes.JobCard

class JobListAdapter(
	context: Context,
	internal val jobCards: List<JobCard>,
	var takeActionOnClick: (JobCard) -> Unit,
	val listType: ListType,
	private val theList: ListView
) : ArrayAdapter<JobCard>(context, 0, jobCards), Filterable {
	private var filter: CustomFilter? = null
	private var lastPos: Int = 0
	private var started = false
	private var doOnce = true
	/**
	 * Starts as a copy of jobCards and is refilled by each filter result in publishResults.
	 */
	internal val filterList: MutableList<JobCard> = ArrayList()

	init {
		this.filterList.addAll(jobCards)
	}

	private val myHandler: Handler = TimerUpdateHandler(this)

	private val timerTask: TimerTask = object : TimerTask() {
		override fun run() {
			this@JobListAdapter.myHandler.obtainMessage().sendToTarget()
		}
	}

	private val timer = Timer()

	inner class CustomFilter : Filter() {

		override fun performFiltering(constraint: CharSequence?): FilterResults {
			val results = FilterResults()

			try {

				// A null or empty constraint returns all of jobCards.
				if (constraint?.isNotEmpty() == true) {
					val data = constraint.toString()
					val up = data.uppercase(Locale.getDefault())

					val newlist = ArrayList<JobCard>()

					for (j in jobCards) {
						val job = j.job
						// Matching is a case-insensitive substring test in the default locale over
						// suburb, skill name, state and customer name. For example, the constraint
						// "nor" matches a suburb containing NORTH.
						val suburb = job.suburbValue.uppercase(Locale.getDefault())
						// A null skill name counts as empty, so it never matches a non-empty
						// constraint.
						val skillName = (job.skillNameValue ?: "").uppercase(Locale.getDefault())
						val state = job.stateDescription.uppercase(Locale.getDefault())
						val customerName = job.customerNameValue.uppercase(Locale.getDefault())

						if (suburb.contains(up) || skillName.contains(up) || state.contains(up) || customerName.contains(up))
							newlist.add(j)
					}

					results.count = newlist.size
					results.values = newlist

				} else {
					results.count = jobCards.size
					results.values = ArrayList(jobCards)
				}
			} catch (e:Exception) {
				// After an exception the results carry no values.
				App.Log.e("Error", "Job filtering", e)
			}

			return results
		}

		override fun publishResults(constraint: CharSequence, results: FilterResults) {

		    CoroutineScope(Dispatchers.Main).launch{
				// A null result, as after a failed filtering pass, refills the list with all of
				// jobCards.
				filterList.clear()
				@Suppress("UNCHECKED_CAST")
				val orgList = results.values as List<JobCard>?
				filterList.addAll(orgList ?: jobCards)
				notifyDataSetChanged()
			}
		}
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// The first getView call collapses every expanded card before any row is drawn.
		if (doOnce) {
			doOnce = false
			closeAll()
		}

		if (position > lastPos)
			lastPos = position

		if (position < jobCards.size) {
			// A null item returns the recycled view unchanged, and like the out-of-range path
			// below it expects convertView to be non-null.
			val item = getItem(position) ?: return convertView!!
			val curView = item.getView(position, convertView, parent, this, this.theList, count)
			// Start the once-a-minute refresh, aligned to the next full minute
			if (!started && (listType == ListType.Jobs || listType == ListType.JobCard)) {
				started = true
				// At second 45 of a minute, the first tick comes after (60 - 45) * 1000 = 15000
				// ms, and then every 60000 ms. The started flag keeps this to one schedule, since
				// a TimerTask that is already scheduled cannot be scheduled again.
				timer.scheduleAtFixedRate(timerTask,
					((60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000).toLong(), 60000L)
			}
			return curView
		}

		return convertView!!
	}

	override fun getFilter(): Filter {
		if (filter == null) {
			filter = CustomFilter()
		}
		// Created on first use and then reused for later filter requests.
		return filter!!
	}

	enum class ListType {
		Jobs,
		JobRequests,
		Messages,
		JobCard,
		JobForPhotos
	}

	/**
	 * Holds the adapter only through a WeakReference, so once the adapter is collected each tick
	 * does nothing.
	 */
	private class TimerUpdateHandler(jobListAdapter: JobListAdapter) : Handler() {
		private val ref: WeakReference<JobListAdapter> = WeakReference(jobListAdapter)

		override fun handleMessage(msg: Message) {
			CoroutineScope(Dispatchers.Main).launch{
				// A list that has left the window stops its timer, whose thread and task would
				// otherwise tick and hold the adapter for good.
				ref.get()?.run { if (theList.isAttachedToWindow) notifyDataSetChanged() else timer.cancel() }
			}
		}
	}

	/**
	 * Walks the full jobCards list, not the filtered one, and collapses each card whose job is
	 * marked expanded.
	 */
	fun closeAll() {
		for (i in 0 until jobCards.size) {
			if (jobCards[i].job.isExpanded)
				jobCards[i].closeExpander()
		}
	}

}
