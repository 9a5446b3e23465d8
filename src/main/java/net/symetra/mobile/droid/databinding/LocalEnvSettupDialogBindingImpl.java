/*
 * Concrete binding for local_env_settup_dialog. A static table maps each of fourteen view ids to
 * slots 1 to 14 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor casts each slot to its widget type before handing it to the parent. There are no
 * variables or observed fields, so the dirty flags only go from set by invalidateAll to cleared by
 * executeBindings.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class LocalEnvSettupDialogBindingImpl extends LocalEnvSettupDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * During the walk, a view whose id is a key here is stored at the mapped index. The array size
   * given to mapBindings must therefore exceed the largest index, 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each index must be unique and must match the slot the constructor reads for that view's
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.les_rad_http, 1);
    sViewsWithIds.put(R.id.les_rad_https, 2);
    sViewsWithIds.put(R.id.les_rad_ip, 3);
    sViewsWithIds.put(R.id.les_rad_url, 4);
    sViewsWithIds.put(R.id.les_content_group_input, 5);
    sViewsWithIds.put(R.id.les_et_1, 6);
    sViewsWithIds.put(R.id.les_et_2, 7);
    sViewsWithIds.put(R.id.les_et_3, 8);
    sViewsWithIds.put(R.id.les_et_4, 9);
    sViewsWithIds.put(R.id.les_et_url, 10);
    sViewsWithIds.put(R.id.les_et_port, 11);
    sViewsWithIds.put(R.id.les_tv_url, 12);
    sViewsWithIds.put(R.id.les_btn_cancel, 13);
    sViewsWithIds.put(R.id.les_btn_save, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LocalEnvSettupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 15 slots: the root at 0 plus one slot each for the fourteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LocalEnvSettupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's order, so slots are read out of sequence. Slots 13 and
    // 14, the cancel and save buttons, come first. Slot 11 then goes to lesEtPort before slot 10
    // goes to lesEtUrl, matching les_et_port to 11 and les_et_url to 10 in the table.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[10]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    // The root is slot 0 because it has no entry in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, because it flags the binding dirty and schedules a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes share this lock with hasPendingBindings and executeBindings.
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
    // The dialog declares no variables, so the id and value are ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change ever dirties the binding.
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
