/*
 * Caches a repair group row's three widgets once, when the holder is made, for the adapter to
 * fill.
 */
package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of repair_item_group_item: the group's card, name and count of chosen items.
 */
public class RepairItemGroupViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final AppCompatTextView name;
    public final AppCompatTextView count;

    public RepairItemGroupViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.rigi_card);
        name = view.findViewById(R.id.rigi_name);
        // count here is plain text, while the item rows use an editable field for their count.
        count = view.findViewById(R.id.rigi_count);
    }
}
