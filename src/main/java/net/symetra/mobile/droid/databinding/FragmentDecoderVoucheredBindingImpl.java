/*
 * Ties a root ConstraintLayout, three buttons and an included page header binding to the fields of
 * FragmentDecoderVoucheredBinding. The public constructor uses mapBindings to fill a five-slot
 * array from the inflated tree, and the private constructor casts each slot into its field. After
 * that, one dirty-flag word drives invalidateAll, hasPendingBindings and executeBindings. The
 * layout declares no variables or expressions of its own, so a rebind only clears the flags and
 * runs the header's pending bindings.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.symetra.mobile.droid.BR;
import net.symetra.mobile.droid.R;

public class FragmentDecoderVoucheredBindingImpl extends FragmentDecoderVoucheredBinding {

  /**
   * Describes the one include: the root in slot 0 holds a page_header layout whose binding is
   * stored in slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"page_header"},
        new int[] {1},
        new int[] {R.layout.page_header});
    // Maps each button id to its slot, so slots 2 to 4 follow these puts; the private
    // constructor's casts rely on exactly these indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_yes, 2);
    sViewsWithIds.put(R.id.button_no, 3);
    sViewsWithIds.put(R.id.button_check_diva, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0 (0x1) marks a change reported by the page header and bit 1 (0x2) requests a full rebind;
   * the starting value of -1L sets every bit until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public FragmentDecoderVoucheredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDecoderVoucheredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the included header. The arguments
    // follow the parent constructor's parameter order rather than slot order, which is why slot 4
    // is passed first.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (PageHeaderBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    // Registers the header as a child of this binding, so its rebinds are tied to this one.
    setContainedBinding(this.pageHeader);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending header bit is dropped; the header is then
        // invalidated on its own.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in either this binding or the included header counts as pending.
    if (pageHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the header observing under the same lifecycle.
    pageHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the page header registered in the constructor; any
    // other id falls through to false.
    switch (localFieldId) {
        case 0 :
            return onChangePageHeader((PageHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageHeader(PageHeaderBinding PageHeader, int fieldId) {
    // Only the catch-all id marks this binding dirty. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock before any work means a change that arrives during the
      // pass sets a new bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings within this same pass.
    executeBindingsOn(pageHeader);
  }
  /* flag mapping
      flag 0 (0x1L): pageHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
