/*
 * Holds the widgets of one message row, looked up once when the holder is made, so binding never
 * searches the view tree again. The other side's half and this user's half are both found for
 * every row, but nothing here picks which one shows, so the adapter must set layout_them and
 * layout_me itself. date has no side suffix and is shared by both halves.
 */
package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of message_trail: a note from the other side ("them") or from this user ("me").
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final View layout_them;
    public final View layout_me;
    public final AppCompatTextView txt_fullname_them;
    public final AppCompatTextView txt_time_them;
    public final AppCompatTextView txt_message_them;
    public final AppCompatTextView date;
    public final AppCompatTextView txt_fullname_me;
    public final AppCompatTextView txt_sp_name_me;
    public final AppCompatTextView txt_time_me;
    public final AppCompatTextView txt_message_me;

    public MessageViewHolder(View view) {
        super(view);
        // An id missing from the inflated layout leaves its field null, and the first use of that
        // field during binding then throws.
        layout_them = view.findViewById(R.id.layout_them);
        layout_me = view.findViewById(R.id.layout_me);
        txt_fullname_them = view.findViewById(R.id.txt_fullname_them);
        txt_time_them = view.findViewById(R.id.txt_time_them);
        txt_message_them = view.findViewById(R.id.txt_message_them);
        date = view.findViewById(R.id.date);
        txt_fullname_me = view.findViewById(R.id.txt_fullname_me);
        txt_sp_name_me = view.findViewById(R.id.txt_sp_name_me);
        txt_time_me = view.findViewById(R.id.txt_time_me);
        txt_message_me = view.findViewById(R.id.txt_message_me);
    }
}
