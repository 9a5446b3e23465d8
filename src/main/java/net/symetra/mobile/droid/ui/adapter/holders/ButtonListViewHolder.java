package net.symetra.mobile.droid.ui.adapter.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

/**
 * A row of button_list_item: one answer button.
 */
public class ButtonListViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatButton the_button;

    public ButtonListViewHolder(View view) {
        super(view);
        the_button = view.findViewById(R.id.the_button);
    }
}
