package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of selectable_item: the name of a skill group or skill.
 */
public class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView name;

    public SelectableItemViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.si_name);
    }
}
