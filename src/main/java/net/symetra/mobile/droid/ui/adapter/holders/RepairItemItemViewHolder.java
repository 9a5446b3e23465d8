/*
 * Caches the widgets of one repair item row once, at construction. The adapter reads them directly
 * through the public final fields to show the item and wire up its count controls.
 */
package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.view.customwidget.RegulatedTouchTextView;

/**
 * A row of repair_item_item: a repair item's card, name and count with its - and + buttons.
 */
public class RepairItemItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final AppCompatTextView name;
    public final AppCompatEditText edtCount;
    /**
     * Both buttons are assigned as RegulatedTouchTextView, so a layout that declares them as
     * another view type fails with a ClassCastException when the holder is built.
     */
    public final RegulatedTouchTextView btn_inc;
    public final RegulatedTouchTextView btn_dec;

    public RepairItemItemViewHolder(View view) {
        super(view);
        card = view.findViewById(R.id.rii_card);
        name = view.findViewById(R.id.rii_name);
        edtCount = view.findViewById(R.id.rii_count);
        btn_inc = view.findViewById(R.id.rii_inc);
        btn_dec = view.findViewById(R.id.rii_dec);
    }
}
