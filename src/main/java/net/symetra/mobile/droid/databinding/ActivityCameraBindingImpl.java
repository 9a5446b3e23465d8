/*
 * Concrete binding for activity_camera. A static table maps each view id to a slot in the array
 * that mapBindings fills from the root, and the private constructor passes those slots to the
 * parent's fields. The layout has no variables or observable fields, so its single dirty bit only
 * records that a rebind was requested, and executeBindings just clears it. Construction ends with
 * invalidateAll, so a new binding reports pending bindings until its first execution.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so ids are numbered from 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cam_view_finder, 1);
    sViewsWithIds.put(R.id.cam_flash, 2);
    sViewsWithIds.put(R.id.cam_done, 3);
    sViewsWithIds.put(R.id.cam_cancel, 4);
    sViewsWithIds.put(R.id.cam_capture, 5);
    sViewsWithIds.put(R.id.exposure_icon, 6);
    sViewsWithIds.put(R.id.exposure_seek_bar, 7);
    sViewsWithIds.put(R.id.cam_progress_bar, 8);
    sViewsWithIds.put(R.id.photos_layout, 9);
    sViewsWithIds.put(R.id.cam_preview, 10);
    sViewsWithIds.put(R.id.cam_photo_count, 11);
    sViewsWithIds.put(R.id.cam_preview_full_container, 12);
    sViewsWithIds.put(R.id.cam_preview_full, 13);
    sViewsWithIds.put(R.id.cam_preview_full_accept, 14);
    sViewsWithIds.put(R.id.cam_preview_full_reject, 15);
  }
  /**
   * Root ConstraintLayout, taken from slot 0 because it has no entry in the id table.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so the binding counts as dirty even before invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots is the 15 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: camCancel is slot 4,
    // camCapture slot 5, camDone slot 3. The table and this list must change together, or views
    // land in the wrong fields or the casts fail.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
        , (android.widget.ProgressBar) bindings[8]
        , (io.fotoapparat.view.CameraView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view so later bind
    // calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under this object's lock, which hasPendingBindings and executeBindings
    // also take.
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
    // No variable is stored; true is returned whatever id and value are given.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no binding expressions to evaluate, this only clears the flag; no view is changed.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
