/*
 * Concrete binding for boq_category_list_item that maps the root and three children into the
 * parent's fields. Slot 0 from mapBindings is the root and goes to boqLi, so no separate root
 * field is kept; slots 1 to 3 come from the id table. The layout binds nothing, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class BoqCategoryListItemBindingImpl extends BoqCategoryListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 follow the parent constructor's order after the root: name, check image, click
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boq_li_name, 1);
    sViewsWithIds.put(R.id.checked, 2);
    sViewsWithIds.put(R.id.click_view, 3);
  }

  private long mDirtyFlags = -1L;

  public BoqCategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BoqCategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // The root is reached through boqLi; its layout marker tag is cleared before setRootTag stores
    // this binding on it.
    this.boqLi.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings is true until executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with the single flag bit.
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
    // No variables exist in this layout, so the argument is ignored and any id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only marks the binding clean, since no values are bound.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
