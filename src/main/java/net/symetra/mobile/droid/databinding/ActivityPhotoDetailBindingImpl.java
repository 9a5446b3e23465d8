/*
 * Builds the concrete photo detail binding. mapBindings fills an eleven-slot array from the
 * inflated tree. Slots 1 to 10 go to the base constructor in its parameter order, and slot 0, the
 * root ConstraintLayout, stays in this class. The dirty flags begin fully set, invalidateAll
 * resets them to flag 0, and executeBindings clears them. Since no variables or observed fields
 * exist, clearing the flags is all a rebind does.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class ActivityPhotoDetailBindingImpl extends ActivityPhotoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot. For example, image_detail_btn_delete gets 10, which the
    // constructor casts to AppCompatImageButton and passes fourth, matching imageDetailBtnDelete
    // in the base.
    sViewsWithIds.put(R.id.image_detail_image, 1);
    sViewsWithIds.put(R.id.image_detail_progbar, 2);
    sViewsWithIds.put(R.id.photo_detail_title_parent, 3);
    sViewsWithIds.put(R.id.photo_detail_title, 4);
    sViewsWithIds.put(R.id.activity_photo_detail_image_status, 5);
    sViewsWithIds.put(R.id.close_photo_detail, 6);
    sViewsWithIds.put(R.id.cam_actions_background, 7);
    sViewsWithIds.put(R.id.image_detail_btn_re_take, 8);
    sViewsWithIds.put(R.id.image_detail_btn_edit_description, 9);
    sViewsWithIds.put(R.id.image_detail_btn_delete, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPhotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are the root plus the ten mapped ids. A smaller count would leave no room for
    // slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag. setRootTag then stores this binding on the root so the binding can be
    // found from the view.
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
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
