/*
 * Fills FragmentDigitalIdBinding from a twelve-slot array built by mapBindings. Slot 0 is the root
 * FrameLayout, exposed as container, and slots 1 to 11 are the views listed by id in the static
 * block. The layout has no includes, variables or observed fields. Its single dirty bit therefore
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class FragmentDigitalIdBindingImpl extends FragmentDigitalIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts to map.
    sIncludes = null;
    // Each put assigns a view id to a slot; for example accreditation_number goes to slot 4, which
    // the constructor casts into accreditationNumber.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.digital_card_image, 1);
    sViewsWithIds.put(R.id.digital_card_view_name, 2);
    sViewsWithIds.put(R.id.installer_name, 3);
    sViewsWithIds.put(R.id.accreditation_number, 4);
    sViewsWithIds.put(R.id.qualification_number, 5);
    sViewsWithIds.put(R.id.job_mid_container, 6);
    sViewsWithIds.put(R.id.job_ref, 7);
    sViewsWithIds.put(R.id.job_mid, 8);
    sViewsWithIds.put(R.id.btn_digital_id_done, 9);
    sViewsWithIds.put(R.id.expanded_image, 10);
    sViewsWithIds.put(R.id.zoom_out_icon, 11);
  }

  /**
   * Only bit 0 is used, as the full-rebind request; -1L marks everything dirty until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentDigitalIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDigitalIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. The arguments follow the parent's
    // parameter order, so the slot indexes appear out of sequence.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.Button) bindings[9]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        );
    // The root view sits in slot 0 and is held as container; its marker tag is cleared once
    // mapping is done.
    this.container.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view returns this instance.
    setRootTag(root);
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
    // True only between a rebind request and the next executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can ever mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
