/*
 * Concrete binding for fragment_router_peripherals: it finds the layout's views once, through two
 * static index tables, and hands them to the parent constructor. Its only observed state is the
 * included page header, so the dirty flags track just a full-invalidate bit and a page-header bit.
 * Invalidating, checking for pending work, setting the lifecycle owner and executing bindings all
 * cascade into pageHeader.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public class FragmentRouterPeripheralsBindingImpl extends FragmentRouterPeripheralsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in the bindings array: slot 0 is the root, and its include of page_header fills
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"page_header"},
        new int[] {1},
        new int[] {R.layout.page_header});
    // Maps view ids to slots 2 to 4, which the private constructor casts back to concrete view
    // types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.router_item_recycler, 2);
    sViewsWithIds.put(R.id.page_no_items, 3);
    sViewsWithIds.put(R.id.continue_btn, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0 (0x1) marks a page-header change and bit 1 (0x2) a full invalidate; -1 marks every bit
   * dirty until invalidateAll resets it.
   */
  private long mDirtyFlags = -1L;

  public FragmentRouterPeripheralsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills a five-element array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRouterPeripheralsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 leaves one observable slot, id 0, which onFieldChange treats as the
    // page header.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (PageHeaderBinding) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root view carried so mapBindings could locate it.
    this.mboundView0.setTag(null);
    // Links the header as a child of this binding.
    setContainedBinding(this.pageHeader);
    setRootTag(root);
    // Starts fully dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the full-invalidate bit alone, then invalidates the header, so both rebind on
        // the scheduled pass.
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
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (pageHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared: any id is accepted, nothing is stored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so both bindings follow one lifecycle.
    pageHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePageHeader((PageHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePageHeader(PageHeaderBinding PageHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // A change in field 0 of the header sets bit 0 and returns true to request a
                // rebind; any other field id is ignored.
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
      // Flags are cleared under the lock before any work starts, so a change that arrives during
      // the pass sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // This layout's own views have no expressions; only the header's pending bindings are run.
    executeBindingsOn(pageHeader);
  }
  /* flag mapping
      flag 0 (0x1L): pageHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
