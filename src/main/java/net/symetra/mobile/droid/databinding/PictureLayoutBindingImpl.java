/*
 * Assembles the picture_layout binding and keeps its included page_header binding in step with it.
 * The static tables tell mapBindings that slot 1 is the header include inside the root and that
 * slots 2 to 12 are views found by id. The constructor casts all thirteen slots into fields and
 * registers the header as a contained binding. Invalidation, pending checks, the lifecycle owner
 * and binding execution are each passed on to the header, and a whole-object change reported by
 * the header sets flag 0x1.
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

public class PictureLayoutBindingImpl extends PictureLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Holds thirteen entries, one per slot. Only entry 0, the root, declares an include: the
    // page_header tag, bound into slot 1 with R.layout.page_header.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"page_header"},
        new int[] {1},
        new int[] {R.layout.page_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.no_photos_txt_layout, 3);
    sViewsWithIds.put(R.id.pic_bin_parent, 4);
    sViewsWithIds.put(R.id.pic_bin, 5);
    sViewsWithIds.put(R.id.delete_or_re_upload_text, 6);
    sViewsWithIds.put(R.id.pic_open_cam, 7);
    sViewsWithIds.put(R.id.picture_layout_btn_submit_parent, 8);
    sViewsWithIds.put(R.id.picture_layout_btn_submit, 9);
    sViewsWithIds.put(R.id.picture_layout_btn_text, 10);
    sViewsWithIds.put(R.id.picture_layout_progress_bar, 11);
    sViewsWithIds.put(R.id.progress_overlay, 12);
  }

  private long mDirtyFlags = -1L;

  public PictureLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PictureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (PageHeaderBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[11]
        , (net.symetra.mobile.droid.ui.custom_components.ProgressOverlay) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.pictureLayoutConstraint.setTag(null);
    // Links the header to this binding, so a rebind the header requests goes through this one,
    // which then executes it.
    setContainedBinding(this.pageHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own flag; 0x1 is kept for header changes, as the flag mapping note
        // below records.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header as well makes a full rebind refresh both trees.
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
    // Reports pending work when either this binding or the header has some, so a caller checking
    // here also covers the header.
    if (pageHeader.hasPendingBindings()) {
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
    // Forwarded so the header observes with the same lifecycle owner as this screen.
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
    // Only a whole-object change (BR._all) sets flag 0x1 and returns true; any other field id
    // returns false and changes nothing.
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
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this one's flags are cleared, so one execution here
    // also updates the header.
    executeBindingsOn(pageHeader);
  }
  /* flag mapping
      flag 0 (0x1L): pageHeader
      flag 1 (0x2L): null
    flag mapping end*/
}
