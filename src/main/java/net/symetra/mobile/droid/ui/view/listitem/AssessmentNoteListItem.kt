/*
 * Turns assessment notes into list rows. Each item wraps one note and, when asked for a view,
 * inflates or recycles a message_trail row, hides every part of it except the "me" message text,
 * and fills that text with the note. makeList wraps a whole list of notes, keeping their order.
 */
package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.ui.adapter.holders.MessageViewHolder
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem

class AssessmentNoteListItem(private val assessmentNote: AssessmentNote) : ListItem<MessageViewHolder>() {
    override fun getView(context: Context, position: Int, convertView: View?, parent: ViewGroup): View {

        var _convertView = convertView
        if (null == _convertView) {
            _convertView = LayoutInflater.from(context).inflate(R.layout.message_trail, parent, false)
            holder = MessageViewHolder(_convertView!!)

            // Cache the ViewHolder in the convertView.
            _convertView.tag = holder
        } else {
            // Reuse the ViewHolder cached in the convertView.
            holder = _convertView.tag as MessageViewHolder
        }

        // A recycled row can still show state left by the item that last used it. These hides
        // therefore run on both paths, so only txt_message_me stays visible for the note.
        holder.layout_them.visibility = View.GONE
        holder.date.visibility = View.GONE
        holder.txt_fullname_me.visibility = View.GONE
        holder.txt_sp_name_me.visibility = View.GONE
        holder.txt_time_me.visibility = View.GONE

        holder.txt_message_me.text = assessmentNote.note

        return _convertView
    }

    companion object {

        @JvmStatic
        fun makeList(assessmentNotes: ArrayList<AssessmentNote>): ArrayList<AssessmentNoteListItem> {
            val retVal = ArrayList<AssessmentNoteListItem>()

            for (note in assessmentNotes)
                retVal.add(AssessmentNoteListItem(note))

            return retVal
        }
    }
}
