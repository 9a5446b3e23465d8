/*
 * Builds the rows of a list of other jobs. Each row inflates one shared layout, or reuses the
 * holder kept in a recycled view's tag, and then lets the subclass's setUpView fill that holder.
 * Rows sort by type first (existing jobs, then new jobs, then the add button), then by a
 * comparison each subclass defines, then by name. A private subclass supplies the add-new-job row,
 * which can never be selected or quoted.
 */
package net.symetra.mobile.droid.ui.view.listitem.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.Expose;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.adapter.holders.OtherJobViewHolder;

public abstract class OtherJobListItem extends ListItem<OtherJobViewHolder> implements Comparable<OtherJobListItem> {

    /**
     * These values also set the sort order in compareTo, so existing jobs come first and the add
     * button comes last.
     */
    public static final int EXISTING_JOB = 0;
    public static final int NEW_JOB = 1;
    public static final int ADD_BUTTON = 2;

    /**
     * With source retention the annotation is gone after compilation and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OtherJobsType {
    }

    /**
     * Gson leaves this field out when serializing if it is set to honor Expose, but it can still
     * read the field on deserialization.
     */
    @Expose(serialize = false)
    protected boolean isSelected = false;

    public static OtherJobListItem MakeAddBtn() {
        return new OtherJobListItemAddButton();
    }

    @Override
    public View getView(Context context, int position, View rowView, ViewGroup parent) {
        // A null rowView means there is no recycled view to reuse. Otherwise the tag supplies the
        // holder, so every view given back here must carry an OtherJobViewHolder tag.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.new_job_req_item, parent, false);
            holder = new OtherJobViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            holder = (OtherJobViewHolder) rowView.getTag();
        }
        // This runs after holder is assigned because subclasses write straight into holder.
        setUpView(context, position);
        return rowView;
    }

    public abstract void setUpView(Context context, int position);

    @OtherJobsType
    public abstract int getType();

    public abstract boolean isQuoting();

    protected abstract String getName();

    public abstract boolean isSelected();

    public abstract void select();

    public abstract boolean toggleSelected();

    public abstract void deSelect();

    public abstract void toggleQuote();

    public abstract boolean canDoQuote();

    public boolean isNewJob() {
        return getType() == NEW_JOB;
    }

    public boolean isExistingJob() {
        return getType() == EXISTING_JOB;
    }

    public boolean isAddButton() {
        return getType() == ADD_BUTTON;
    }

    protected abstract int compareMeTo(OtherJobListItem another);

    @Override
    public int compareTo(OtherJobListItem another) {
        // Subtracting the type constants cannot overflow because they only range from 0 to 2. For
        // example, ADD_BUTTON minus EXISTING_JOB gives 2, which places the button after existing
        // jobs.
        int compare = getType() - another.getType();
        if (compare == 0) {
            compare = compareMeTo(another);
            if (compare == 0) {
                compare = getName().compareTo(another.getName());
            }
        }
        return compare;
    }

    @Override
    public abstract String toString();

    private static class OtherJobListItemAddButton extends OtherJobListItem {
        @Override
        public void setUpView(Context context, int position) {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.light_white));
            holder.left.setImageResource(R.drawable.thin_plus_dark);
            // The row position is stored on the box view so a click handler can tell which row was
            // tapped.
            holder.box.setTag(position);
            holder.left.setVisibility(View.VISIBLE);
            holder.skillName.setText(R.string.add_new_job);
            holder.skillName.setVisibility(View.VISIBLE);
            holder.quote.setVisibility(View.INVISIBLE);
            holder.delete.setVisibility(View.INVISIBLE);
            // Clearing the listeners stops a recycled view from keeping click handlers left over
            // from another row.
            holder.quote.setOnClickListener(null);
            holder.delete.setOnClickListener(null);
        }

        @Override
        public int getType() {
            return ADD_BUTTON;
        }

        @Override
        public boolean isQuoting() {
            return false;
        }

        @Override
        protected String getName() {
            // The name is only the last tie-break. Because compareMeTo returns 0 here, two add
            // buttons compare as equal through this shared name.
            return "zzzz";
        }

        @Override
        public boolean isSelected() {
            return false;
        }

        /**
         * Selection is forced off, so calling select never marks the add button as selected.
         */
        @Override
        public void select() {
            this.isSelected = false;
        }

        @Override
        public boolean toggleSelected() {
            return false;
        }

        @Override
        public void deSelect() {
            this.isSelected = false;
        }

        @Override
        public void toggleQuote() {
        }

        @Override
        public boolean canDoQuote() {
            return false;
        }

        @Override
        protected int compareMeTo(OtherJobListItem another) {
            return 0;
        }

        @Override
        public String toString() {
            return "Add New Job Button";
        }
    }
}
