/*
 * Concrete binding for activity_fragment_frame. A static table gives sixteen view ids the slots 1
 * to 16, mapBindings fills a 17-slot array from the root, and the constructor hands the slots to
 * the parent's fields. No separate root field is kept, because slot 0, the DrawerLayout, is the
 * drawerLayout field itself. With no variables or observable fields, the single dirty bit only
 * records a requested rebind until executeBindings clears it.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class ActivityFragmentFrameBindingImpl extends ActivityFragmentFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Numbering starts at 1 because slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.frameContainer, 2);
    sViewsWithIds.put(R.id.ff_progbar, 3);
    sViewsWithIds.put(R.id.app_footer, 4);
    sViewsWithIds.put(R.id.ff_left_box, 5);
    sViewsWithIds.put(R.id.ff_left_image, 6);
    sViewsWithIds.put(R.id.ff_left_text, 7);
    sViewsWithIds.put(R.id.ff_middle_box, 8);
    sViewsWithIds.put(R.id.ff_middle_image, 9);
    sViewsWithIds.put(R.id.ff_middle_text, 10);
    sViewsWithIds.put(R.id.message_count, 11);
    sViewsWithIds.put(R.id.ff_right_box, 12);
    sViewsWithIds.put(R.id.ff_right_image, 13);
    sViewsWithIds.put(R.id.ff_right_text, 14);
    sViewsWithIds.put(R.id.drawer_list, 15);
    sViewsWithIds.put(R.id.app_version, 16);
  }

  /**
   * -1 marks everything dirty until invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityFragmentFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots is the 16 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityFragmentFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order; drawerLayout is taken from slot 0, the root,
    // and appVersion from slot 16.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root is reached through drawerLayout; its tag is cleared before setRootTag stores this
    // binding on the root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding pending and schedules the first rebind.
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
    // Returns true for any id and value without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no expression touches any view.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
