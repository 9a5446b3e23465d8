/*
 * Concrete binding for the bill of quantity layout. It maps the root, two included layouts and the
 * frame container into four slots, registers the two child bindings, and keeps one dirty bit for
 * each child plus one for itself. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to both children, so the parent and its includes rebind together.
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

public class ActivityBillOfQuantityBindingImpl extends ActivityBillOfQuantityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, includes toolbar_default at slot 1 and page_header at slot 2. The frame
    // container takes slot 3, which gives four slots in all.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_default", "page_header"},
        new int[] {1, 2},
        new int[] {R.layout.toolbar_default, R.layout.page_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameContainer, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityBillOfQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBillOfQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: 0 for the toolbar and 1 for the page header, matching how onFieldChange
    // reads them.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (PageHeaderBinding) bindings[2]
        , (ToolbarDefaultBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers each child, so that its rebind requests go through this binding and its changes
    // reach onFieldChange.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.pageHeaderBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the parent's own bit, 0x4; the child bits are set when a child reports a
        // change.
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    pageHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (pageHeaderBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    pageHeaderBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarDefaultBinding) object, fieldId);
        case 1 :
            return onChangePageHeaderBinding((PageHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ToolbarDefaultBinding ToolbarBinding, int fieldId) {
    // Only a change to all of the child's fields marks the parent dirty. For example, flags 0x0
    // become 0x1 and true is returned, so a rebind follows; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageHeaderBinding(PageHeaderBinding PageHeaderBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in the same pass, after the parent's flags are cleared.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(pageHeaderBinding);
  }
  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): pageHeaderBinding
      flag 2 (0x4L): null
    flag mapping end*/
}
