/*
 * Holds a job list page's nested list, its empty-list message and its loading bar. Each lookup
 * uses !!, so construction throws if the layout lacks one of them.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R

class JobListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val listView = itemView.findViewById<RecyclerView>(R.id.list)!!
    val tvNoJobs = itemView.findViewById<AppCompatTextView>(R.id.no_jobs_text)!!
    val progressBar = itemView.findViewById<ProgressBar>(R.id.joblist_progBar)!!
}
