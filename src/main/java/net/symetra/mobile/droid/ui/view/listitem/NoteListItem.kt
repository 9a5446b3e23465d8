package net.symetra.mobile.droid.ui.view.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.lib.types.DateUtil
import net.symetra.mobile.droid.ui.adapter.holders.MessageViewHolder
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem

/**
 * One row of a claim's message trail: a note, or the date header that goes before the first note
 * of each day. A header carries the note it heads, so its date is that note's day.
 */
class NoteListItem private constructor(val note: Note, val isDate: Boolean) : ListItem<MessageViewHolder>() {

    /**
     * Notes this user wrote, sent from this device or received back from the server.
     */
    val isMe: Boolean
        get() = note.isLocalNote

    /**
     * The note's day as shown to the user: TODAY, YESTERDAY or e.g. "05 Mar 2024".
     */
    val date: String
        get() = DateUtil.DisplayDate(DateUtil.toDateTime(note.timestamp))

    private val time: String
        get() = DateUtil.FormatDate(DateUtil.toDateTime(note.timestamp), "HH:mm")

    override fun getView(context: Context, position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.message_trail, parent, false)
            holder = MessageViewHolder(view!!)
            view.tag = holder
        } else {
            holder = view.tag as MessageViewHolder
        }

        // A recycled row may have shown either kind, so every part is set each time.
        holder.date.visibility = if (isDate) View.VISIBLE else View.GONE
        holder.layout_me.visibility = if (!isDate && isMe) View.VISIBLE else View.GONE
        holder.layout_them.visibility = if (!isDate && !isMe) View.VISIBLE else View.GONE

        when {
            isDate -> holder.date.text = date
            isMe -> {
                holder.txt_fullname_me.text = note.authorName
                holder.txt_sp_name_me.text = note.authorCompany
                holder.txt_time_me.text = time
                holder.txt_message_me.text = note.message
            }
            else -> {
                holder.txt_fullname_them.text = note.authorName
                holder.txt_time_them.text = time
                holder.txt_message_them.text = note.message
            }
        }

        return view
    }

    companion object {
        /**
         * The notes in the order given, with a date header before the first note of each day.
         */
        @JvmStatic
        fun buildList(notes: List<Note>): ArrayList<NoteListItem> {
            val list = ArrayList<NoteListItem>()
            var lastDate: String? = null
            for (note in notes) {
                val item = NoteListItem(note, false)
                if (item.date != lastDate) {
                    list.add(NoteListItem(note, true))
                    lastDate = item.date
                }
                list.add(item)
            }
            return list
        }
    }
}
