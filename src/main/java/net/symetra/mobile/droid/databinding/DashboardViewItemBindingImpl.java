/*
 * Binds a dashboard list item: it keeps one DashboardItem variable and, when bindings run, sets
 * the item layout's background, the text view's string resource and that view's text colour from
 * the item and its tile style. Setting the item or invalidating ORs bits into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object's lock,
 * reads the item, and writes the values to the views. The layout root and the text view come from
 * the array that mapBindings fills, at indexes 0 and 1.
 */
package net.symetra.mobile.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashboardViewItemBindingImpl extends DashboardViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The text view at bindings index 1; it has no public field, so only executeBindings writes to
     * it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DashboardViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 entries: index 0 is the ConstraintLayout root passed to the
        // superclass and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on both mapped views before setRootTag links the root to this binding.
        this.dashboardListItemLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind happens only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit with no variable behind it; executeBindings tests the
                // mask 0x3, and 0x2 & 0x3 is nonzero, so every view is refreshed even when no item
                // was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the lock is the same one that the
            // writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setDashboardItem((net.symetra.mobile.droid.model.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable net.symetra.mobile.droid.model.DashboardItem DashboardItem) {
        // The item is stored first, then bit 0x1 marks it dirty, notifyPropertyChanged(1) informs
        // observers, and requestRebind schedules executeBindings.
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there are no observed fields whose
        // changes could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a set that arrives while the
        // views are being updated marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.symetra.mobile.droid.model.DashboardItem DashboardItem = mDashboardItem;
        // These defaults of 0 and null are what the views receive when the item or its tile style
        // is null.
        int dashboardItemText = 0;
        net.symetra.mobile.droid.classes.DrawableTextPair dashboardItemTileStyle = null;
        int dashboardItemTileStyleTextColour = 0;
        int dashboardItemTileStyleDrawable = 0;

        // 0x3 covers the item bit and the invalidate bit; after setDashboardItem alone the flags
        // are 0x1, 0x1 & 0x3 is 1, and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (DashboardItem != null) {
                    // read net.symetra.mobile.droid.model.DashboardItem.text
                    dashboardItemText = DashboardItem.getText();
                    // read net.symetra.mobile.droid.model.DashboardItem.tileStyle
                    dashboardItemTileStyle = DashboardItem.getTileStyle();
                }


                // Checked on its own because an item can return a null tile style, in which case
                // the colour and the drawable both stay 0.
                if (dashboardItemTileStyle != null) {
                    // read net.symetra.mobile.droid.classes.DrawableTextPair.textColour
                    dashboardItemTileStyleTextColour = dashboardItemTileStyle.getTextColour();
                    // read net.symetra.mobile.droid.classes.DrawableTextPair.drawable
                    dashboardItemTileStyleDrawable = dashboardItemTileStyle.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundResource with 0 removes the background, which is what happens when
            // there is no tile style.
            this.dashboardListItemLayout.setBackgroundResource(dashboardItemTileStyleDrawable);
            this.mboundView1.setText(dashboardItemText);
            // The colour goes through DashboardItemBinding.setTextColor with the raw int from the
            // tile style instead of being set on the view directly.
            net.symetra.mobile.droid.ui.adapter.bindingadapters.DashboardItemBinding.setTextColor(this.mboundView1, dashboardItemTileStyleTextColour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
