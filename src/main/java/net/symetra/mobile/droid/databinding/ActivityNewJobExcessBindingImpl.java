/*
 * Builds the concrete binding for the new job excess layout. mapBindings walks the inflated tree
 * and places each view in a nine-slot array. The constructor passes slots 1 to 8 to the base class
 * by position and keeps slot 0, the root ConstraintLayout, for itself. With no variables or
 * observed fields, the dirty-flag methods only track whether a rebind is still pending.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class ActivityNewJobExcessBindingImpl extends ActivityNewJobExcessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number given to each id is its array slot. For example, ex_accept goes to slot 6, which
    // the constructor casts to Button for the first base parameter.
    sViewsWithIds.put(R.id.ex_job, 1);
    sViewsWithIds.put(R.id.ex_amount, 2);
    sViewsWithIds.put(R.id.ex_who, 3);
    sViewsWithIds.put(R.id.ex_how, 4);
    sViewsWithIds.put(R.id.ex_waive, 5);
    sViewsWithIds.put(R.id.ex_accept, 6);
    sViewsWithIds.put(R.id.ex_other_excesses_list, 7);
    sViewsWithIds.put(R.id.ex_progress_bar, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityNewJobExcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityNewJobExcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Spinner) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.Spinner) bindings[3]
        );
    // Slot 0 holds the root, which gets no entry in the id map.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting flag 0 and requesting a rebind schedules the first executeBindings call, which only
    // clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no layout variables, so any id is accepted and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
