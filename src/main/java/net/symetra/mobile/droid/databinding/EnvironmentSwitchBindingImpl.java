/*
 * Binds the environment_switch layout, whose root is a LinearLayout. The layout has no variables
 * or observed fields. The constructor maps seven slots, hands six of them to the base class in its
 * own argument order, tags the root and invalidates. A pass then only clears the single dirty bit,
 * kept under the object's own lock.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class EnvironmentSwitchBindingImpl extends EnvironmentSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers: prod 1, uat 2, dev 3, local 4, password 5, app version 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.environment_switch_prod, 1);
    sViewsWithIds.put(R.id.environment_switch_uat, 2);
    sViewsWithIds.put(R.id.environment_switch_dev, 3);
    sViewsWithIds.put(R.id.environment_switch_local, 4);
    sViewsWithIds.put(R.id.edt_password, 5);
    sViewsWithIds.put(R.id.environment_switch_app_version, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public EnvironmentSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six id views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnvironmentSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots to match the base constructor. Password is slot 5, version 6,
    // dev 3, local 4, prod 1 and uat 2. Editing the map without changing these casts would put the
    // wrong view in each field.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a full rebind; requestRebind schedules it.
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
    // Stores nothing and returns true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notices never lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so a pass only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
