/*
 * Concrete binding for the bill-of-quantity item detail layout. The public constructor maps the
 * view tree into an 11-slot array: slot 0 is the root LinearLayout, slot 1 the included quantity
 * selector's binding, and slots 2 to 10 the views in sViewsWithIds. Its state is a dirty bitmask:
 * bit 0x1 is set when the included binding reports a change and bit 0x2 by invalidateAll.
 * executeBindings clears the mask and runs the included binding's pending work.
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

public class FragmentBillOfQuantityItemDetailBindingImpl extends FragmentBillOfQuantityItemDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The include sits inside the view in slot 0, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"quantity_select_view"},
        new int[] {1},
        new int[] {R.layout.quantity_select_view});
    // Maps each view id to a slot; the constructor's casts rely on these indices, so item_name at
    // slot 2 becomes itemName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_name, 2);
    sViewsWithIds.put(R.id.item_type, 3);
    sViewsWithIds.put(R.id.item_unit, 4);
    sViewsWithIds.put(R.id.item_unit_price_r, 5);
    sViewsWithIds.put(R.id.item_unit_price, 6);
    sViewsWithIds.put(R.id.item_category, 7);
    sViewsWithIds.put(R.id.boqci_progress, 8);
    sViewsWithIds.put(R.id.boqci_close, 9);
    sViewsWithIds.put(R.id.boqci_accept, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set and is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentBillOfQuantityItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBillOfQuantityItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: quantityView, observed as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[9]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.Spinner) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (QuantitySelectViewBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.quantityView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced; any nonzero value still means
        // a rebind is due.
        mDirtyFlags = 0x2L;
    }
    quantityView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags may be clear while the included binding still has work pending.
    if (quantityView.hasPendingBindings()) {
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
    quantityView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeQuantityView((QuantitySelectViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuantityView(QuantitySelectViewBinding QuantityView, int fieldId) {
    // Only a whole-binding change marks this binding dirty; any other field id returns false and
    // triggers no rebind.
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
      // Flags are cleared before the included pass, so a change arriving during it marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(quantityView);
  }
  /* flag mapping
      flag 0 (0x1L): quantityView
      flag 1 (0x2L): null
    flag mapping end*/
}
