/*
 * Binds the job card list fragment's layout. The constructor maps the inflated view tree into a
 * seven-slot array, then passes the recycler view, progress views, empty-list text and the
 * included page header binding to the parent class. It then schedules a first binding pass. There
 * are no variables of its own to bind, so executeBindings only runs the nested header binding. The
 * shared state is mDirtyFlags, guarded by synchronized(this): invalidateAll and header change
 * callbacks set bits, hasPendingBindings reads them, and executeBindings clears them.
 */
package net.symetra.mobile.droid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class JobCardListFragmentBindingImpl extends JobCardListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the included header, and 2 to 6 are the views
        // listed in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include sits under the view in slot 0, and its binding is stored in slot 1
        // using R.layout.page_header.
        sIncludes.setIncludes(0, 
            new String[] {"page_header"},
            new int[] {1},
            new int[] {R.layout.page_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.job_card_recycler_view, 2);
        sViewsWithIds.put(R.id.no_jobs_text, 3);
        sViewsWithIds.put(R.id.joblist_progContainer, 4);
        sViewsWithIds.put(R.id.joblist_progBar, 5);
        sViewsWithIds.put(R.id.joblist_progText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public JobCardListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JobCardListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (net.symetra.mobile.droid.databinding.PageHeaderBinding) bindings[1]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that the root carried for mapping, so the view no longer holds it
        // once the binding exists.
        this.rootContainer.setTag(null);
        // Registers the header as a child binding of this one, so it takes part in this binding's
        // rebinding and lifecycle handling.
        setContainedBinding(this.pageHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is raised here; flag 0 is raised later when the header reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // The header must be invalidated as well, because executeBindings only forwards to it and
        // has no bindings of its own.
        pageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and any id yields true without being
        // checked.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only observed field, matching the count of 1
                // passed to super.
                return onChangePageHeader((net.symetra.mobile.droid.databinding.PageHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageHeader(net.symetra.mobile.droid.databinding.PageHeaderBinding PageHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the header dirty, so hasPendingBindings reports true until the
                        // next executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised while it binds sets a
            // fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageHeader);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
