/*
 * Concrete binding for message_list_item that wraps one nested binding for an included
 * job_card_basic layout and keeps the two in step. The include table tells mapBindings that the
 * include under slot 1, the LinearLayout, is bound into slot 2. The constructor then registers
 * that nested binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on the nested binding too. A whole-binding change reported by the
 * nested binding sets bit 0x1.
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

public class MessageListItemBindingImpl extends MessageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for all three slots. setIncludes on slot 1 says the view there contains
    // an include tagged job_card_basic. Its binding goes to slot 2 and is built from
    // R.layout.job_card_basic.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
        new String[] {"job_card_basic"},
        new int[] {2},
        new int[] {R.layout.job_card_basic});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  public MessageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root CardView, 1 is the LinearLayout holding the include, and 2 is the
    // nested binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MessageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field id 0, which onFieldChange maps to the
    // nested binding.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (JobCardBasicBinding) bindings[2]
        );
    // The root CardView's layout tag is cleared just like the LinearLayout's.
    this.jciRoot.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this the containing binding of the nested one, so a rebind the nested binding requests
    // is routed through this binding.
    setContainedBinding(this.jobItemContracted);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks this binding itself. The nested binding is invalidated separately so both
        // rebind in the next pass.
        mDirtyFlags = 0x2L;
    }
    jobItemContracted.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with its own flags clear, this binding reports pending work while the nested binding
    // has any.
    if (jobItemContracted.hasPendingBindings()) {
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
    // Forwards the owner so the nested binding uses the same lifecycle owner as this one.
    jobItemContracted.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observed field 0, the nested binding, is handled. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeJobItemContracted((JobCardBasicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeJobItemContracted(JobCardBasicBinding JobItemContracted, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. Any specific field id
    // leaves the flags unchanged.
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
      // Flags are cleared before the nested binding runs, so a change raised during that run sets
      // fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // Executes the nested binding's pending work as part of this pass.
    executeBindingsOn(jobItemContracted);
  }
  /* flag mapping
      flag 0 (0x1L): jobItemContracted
      flag 1 (0x2L): null
    flag mapping end*/
}
