/*
 * Binds job_card_basic by mapping its root and five text views into a six-slot array, then handing
 * them to the parent in its parameter order. There are no variables or observed fields, so the
 * only state is the dirty flag. It is set on construction and cleared by executeBindings.
 */
package net.symetra.mobile.droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public class JobCardBasicBindingImpl extends JobCardBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root takes slot 0, and these five ids take slots 1 to 5 in the order listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jci_suburb, 1);
    sViewsWithIds.put(R.id.jci_skill, 2);
    sViewsWithIds.put(R.id.jci_state, 3);
    sViewsWithIds.put(R.id.jci_time, 4);
    sViewsWithIds.put(R.id.jci_unread_title, 5);
  }

  private long mDirtyFlags = -1L;

  public JobCardBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private JobCardBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: jciSkill gets bindings[2] because jci_skill was put
    // at 2, and jciSuburb gets bindings[1]. All five are AppCompatTextView, so a wrong index would
    // not throw; it would just swap which view each field holds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // jobItemContracted is the root. Clearing its tag and then calling setRootTag leaves this
    // binding recorded on it.
    this.jobItemContracted.setTag(null);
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
