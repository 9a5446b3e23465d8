package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of review_item: one page of the flow with its title and the answer given. header keeps
 * the heading text the row was last given, so a later bind can fall back to it.
 */
public class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView title;
    public final AppCompatTextView answer;
    public String header;

    public ReviewViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.review_item_title);
        answer = view.findViewById(R.id.review_item_answer);
    }
}
