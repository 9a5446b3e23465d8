/*
 * RecyclerView adapter that lists categories and lets the user toggle which ones are selected.
 * Each row shows the category name, with a dark grey background and a visible tick when selected.
 * A tap on a row flips the item's own selected flag, repaints that row in place and updates
 * selectedCategoryItems, which getSelectedCategories hands out. Categories named "Custom" (any
 * case) always show as selected, join the selection list when bound, and ignore taps.
 */
package net.symetra.mobile.droid.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.view.listitem.BoqCategoryListItem;

public class BoqCategoryAdapter extends RecyclerView.Adapter<BoqCategoryAdapter.BoqCategoryListItemViewHolder> {
    private List<BoqCategoryListItem> mData;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Kept in step with each item's selected flag: the two-argument constructor seeds it from the
     * data, then binding and taps add or remove entries, and the contains checks stop an item
     * being added twice.
     */
    private List<BoqCategoryListItem> selectedCategoryItems = new ArrayList<>();
    /**
     * Zero means no override, so rows keep the text color from the layout; a real color int of 0
     * (fully transparent) therefore can't be used as an override.
     */
    private int textColor = 0;
    public BoqCategoryAdapter(Context context, List<BoqCategoryListItem> data) {
        this.mData = data;
        // find the ones that are already selected
        for (BoqCategoryListItem itm :data) {
            if (itm.isSelected()) {
                selectedCategoryItems.add(itm);
            }
        }
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }
    public BoqCategoryAdapter(Context context, List<BoqCategoryListItem> data, int textColor) {
        this.mData = data;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    public BoqCategoryListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.boq_category_list_item, parent, false);
        return new BoqCategoryListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoqCategoryListItemViewHolder holder, int position) {
        BoqCategoryListItem item = getItem(position);
        holder.name.setText(item.category.getName());
        if (textColor != 0) {
            holder.name.setTextColor(textColor);
        }
        // A "Custom" row is painted as selected whatever its flag says, so it only enters the
        // selection list once its row has been bound at least once.
        if (item.isSelected() || item.category.name.equalsIgnoreCase("Custom")) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context,R.color.dark_grey_50));
            holder.tick.setVisibility(View.VISIBLE);
            // Rows are rebound whenever they scroll back into view, so without this check the same
            // item would pile up in the list.
            if (!selectedCategoryItems.contains(item))
                selectedCategoryItems.add(item);
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
            holder.tick.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Position must be in range 0 to size minus 1, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public BoqCategoryListItem getItem(int position) {
        return mData.get(position);
    }

    private void removeFromSelectedItemsList(BoqCategoryListItem item) {
        selectedCategoryItems.remove(item);
    }

    private void addToSelectedItemsList(BoqCategoryListItem item) {
        if (!selectedCategoryItems.contains(item))
            selectedCategoryItems.add(item);
    }
    /**
     * Returns the live list, not a copy, so later taps keep changing what the caller holds.
     */
    public List<BoqCategoryListItem> getSelectedCategories() {
        return selectedCategoryItems;
    }
    /**
     * Item Click/Tap action listener which needs to be implemented to perform click actions
     */
    public interface ItemClickListener {
        /**
         * Called when an item is tapped or clicked
         * @param view  The View (layout) that was clicked
         * @param item The BoqCategoryListItem that was clicked
         * @param position The position of the entry that was clicked
         */
        void onItemClick(View view, BoqCategoryListItem item, int position);
    }
    /**
     * Non-static inner class so its click listener can reach the adapter's getItem and selection
     * helpers.
     */
    public class BoqCategoryListItemViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ConstraintLayout layout;
        public ImageView tick;
        private final View clickView;
        public BoqCategoryListItemViewHolder(View v) {
            super(v);
            this.name = v.findViewById(R.id.boq_li_name);
            this.layout = v.findViewById(R.id.boq_li);
            this.clickView = v.findViewById(R.id.click_view);
            this.tick = v.findViewById(R.id.checked);
            // The listener is set once per holder and reads the adapter position at tap time, so a
            // recycled holder always acts on the item it currently shows.
            clickView.setOnClickListener(view -> {
                // NO_POSITION is reported while the row is being removed or awaits layout; the tap
                // is ignored then.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                BoqCategoryListItem item = getItem(getAdapterPosition());
                if (!item.category.name.equalsIgnoreCase("Custom"))
                    changeSelectedItemBackground(view.getContext(), item);
            });
            // Tagging the root view with its holder lets code that only has the view get back to
            // the holder.
            v.setTag(this);
        }

        /**
         * Repaints this holder directly instead of notifying the adapter; the colors and tick
         * state match onBindViewHolder, so a later rebind shows the same state.
         */
        private void changeSelectedItemBackground(Context context, BoqCategoryListItem item) {
            if (item.isSelected()) {
                item.deselect();
                layout.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
                tick.setVisibility(View.INVISIBLE);
                removeFromSelectedItemsList(item);
            } else {
                item.select();
                layout.setBackgroundColor(ContextCompat.getColor(context,R.color.dark_grey_50));
                tick.setVisibility(View.VISIBLE);
                addToSelectedItemsList(item);
            }
        }
    }
}
