/*
 * Caches the six widgets of a job row at construction for the adapter to fill. The class sets no
 * text, visibility or listener, so which row kind a holder shows is decided entirely when it is
 * bound.
 */
package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of new_job_req_item: an existing job, a new job request or the add button.
 */
public class OtherJobViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final View box;
    public final AppCompatImageView left;
    public final AppCompatTextView skillName;
    public final AppCompatTextView quote;
    /**
     * delete is looked up for every row kind alike, and its visibility is whatever the layout or
     * the binding code leaves it at.
     */
    public final AppCompatImageView delete;

    public OtherJobViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.nji_card);
        box = view.findViewById(R.id.nji_box);
        left = view.findViewById(R.id.nji_left);
        skillName = view.findViewById(R.id.nji_skill_name);
        quote = view.findViewById(R.id.nji_quote);
        delete = view.findViewById(R.id.nji_delete);
    }
}
