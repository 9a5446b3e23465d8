package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of a bill of quantity item layout. The whole row is the card; categoryTitle and edit are
 * null in layouts that lack them.
 */
public class BillOfQuantityItemViewHolder extends RecyclerView.ViewHolder {
    public final View card;
    public final AppCompatTextView name;
    public final AppCompatTextView categoryTitle;
    public final View edit;

    public BillOfQuantityItemViewHolder(View view) {
        super(view);
        card = view;
        name = view.findViewById(R.id.boq_name);
        categoryTitle = view.findViewById(R.id.boq_category_title);
        edit = view.findViewById(R.id.edit_parent);
    }
}
