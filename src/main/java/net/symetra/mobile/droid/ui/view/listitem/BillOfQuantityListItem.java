/*
 * A list row for a bill-of-quantities item. It binds the item's name and amount into a recycled
 * view holder and forwards card and edit clicks to a BOQItemActionListener along with the row's
 * last bound position. The item's category names are formatted once into a display string, which
 * is cached until unsetReadCategories clears the flag. As a TextWatcher, it turns typed text into
 * the item's amount, never below zero. The view type decides whether the edit button is shown and
 * wired.
 */
package net.symetra.mobile.droid.ui.view.listitem;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.model.BoqCategory;
import net.symetra.mobile.droid.model.BoqItem;
import net.symetra.mobile.droid.model.BoqItemType;
import net.symetra.mobile.droid.ui.adapter.holders.BillOfQuantityItemViewHolder;
import net.symetra.mobile.droid.ui.view.listitem.base.ListItem;

public class BillOfQuantityListItem extends ListItem<BillOfQuantityItemViewHolder> implements TextWatcher {


    public enum ViewType {
        SELECTED,
        SEARCHING
    }

    public BoqItem boq;
    private int position;
    private final int layoutResource;
    private final BoqItemType itemType;
    private ViewType viewType;
    /**
     * Display text built by readCategories; it stays empty until an item with a non-null category
     * array is read.
     */
    private String categories = "";
    private int categoryCount = 0;
    private transient AtomicBoolean readCategories = new AtomicBoolean(false);

    public interface BOQItemActionListener {
        void onItemCardClicked(int pos, BillOfQuantityListItem item);

        void onItemEditAction(int pos, BillOfQuantityListItem item);

        void onItemDeleteAction(int pos, BillOfQuantityListItem item);
    }

    private BOQItemActionListener actionListener;

    public BillOfQuantityListItem(int layoutResource, BoqItem boq, BoqItemType itemType, ViewType type,
            BOQItemActionListener listener) {
        this.layoutResource = layoutResource;
        this.boq = boq;
        this.itemType = itemType;
        this.viewType = type;
        this.actionListener = listener;
    }

    @Override
    public View getView(Context context, int pos, View convertView, ViewGroup parent) {

        // New views get a holder stored in their tag, and recycled views reuse it, so the child
        // lookups happen once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResource, parent, false);
            holder = new BillOfQuantityItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BillOfQuantityItemViewHolder) convertView.getTag();
        }

        // The click lambdas read this field when clicked, so they report the position from the
        // most recent bind, not the one at the moment the lambda was created.
        position = pos;
        holder.name.setText(boq.getName());

        if (holder.categoryTitle != null) {
            // categoryTitle is optional in the layouts; when present it shows the amount, for
            // example "QTY - 3".
            holder.categoryTitle.setText(String.format("QTY - %d", boq.getAmount()));
        }

        //Read categories once and store for future reference
        if (!readCategories.get()) {
            readCategories(context);
        }

        //Bind click action to listener
        holder.card.setOnClickListener(v -> {
            actionListener.onItemCardClicked(position, this);
        });

        switch (viewType) {
            case SELECTED:
                //Only allow edit in selected view
                if (holder.edit != null) {
                    holder.edit.setVisibility(View.VISIBLE);
                    holder.edit.setOnClickListener( v -> {
                        actionListener.onItemEditAction(position, this);
                    });
                }
                break;
            case SEARCHING:
                if (holder.edit != null) { //Hide edit action button
                    holder.edit.setVisibility(View.GONE);
                }
                break;
        }

        return convertView;
    }

    /**
     * A single category gives just its name. Two or more give each name after the bullet_point
     * string, joined by ",\n". A null array leaves the earlier text and count as they were, while
     * an empty array yields "" and 0. The flag is set in every case, so getView skips this until
     * unsetReadCategories is called.
     */
    public void readCategories(Context context) {
        StringBuilder categories = null;
        boolean multiple = false;
        BoqCategory[] categoryList = boq.getCategories();

        if (categoryList != null && categoryList.length > 1) {
            multiple = true;
        }
        if (categoryList != null) {
            categories = new StringBuilder();
            for (int i = 0; i < categoryList.length; i++) {
                if (i > 0) {
                    categories.append(",\n");
                }
                if (multiple) {
                    categories.append(context.getString(R.string.bullet_point)).append(" ");
                }
                categories.append(categoryList[i].getName());
            }
        }
        if (categories != null) {
            this.categories = categories.toString();
            this.categoryCount = categoryList.length;
        }
        readCategories.set(true);
    }

    public void unsetReadCategories() {
        readCategories.set(false);
    }

    /**
     * Text that is not an integer, including an empty field or a number beyond int range, counts
     * as 0.
     */
    private int getCountVal(String val) {
        int sVal;
        try {
            sVal = Integer.valueOf(val);
        } catch (NumberFormatException e) {
            sVal = 0;
        }
        return sVal;
    }
    private int zeroVal(int val) {
        return val < 0 ? 0 : val;
    }

    /**
     * Keeps the amount at zero or above, whatever delta is added.
     */
    private void incrementCountBy(int val) {
        boq.setAmount(boq.getAmount() + val);
        if (boq.getAmount() < 0)
            boq.setAmount(0);
    }

    private String formatCount(int val) {
        return String.format(Locale.getDefault(), "%d", val);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String val = s.toString();
        int sVal = zeroVal(getCountVal(val));
        // Applies the difference so the amount ends equal to the typed value. An amount of 3 with
        // text "7" gives diff 4 and amount 7; text "-2" is clamped to 0 before this.
        int diff = sVal - boq.getAmount();
        incrementCountBy(diff);
    }

    public void setViewType(ViewType type) {
        this.viewType = type;
    }

    public void setActionListener(BOQItemActionListener listener) {
        this.actionListener = listener;
    }

    public String getCategories() {
        return categories;
    }

    public int getCategoryCount() {
        return categoryCount;
    }
}
