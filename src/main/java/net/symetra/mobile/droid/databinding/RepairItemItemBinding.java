/*
 * Gives callers a typed handle on the repair_item_item layout together with its two text views,
 * rii_dec and rii_inc, exposed as final public fields. The inflate and bind overloads all end in
 * the ViewDataBinding helpers with R.layout.repair_item_item. The ones without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class RepairItemItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView riiDec;

  @NonNull
  public final AppCompatTextView riiInc;

  /**
   * Receives the two text views already located in the inflated tree; they are stored once and
   * cannot be replaced later.
   */
  protected RepairItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView riiDec, AppCompatTextView riiInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riiDec = riiDec;
    this.riiInc = riiInc;
  }

  @NonNull
  public static RepairItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairItemItemBinding>inflateInternal(inflater, R.layout.repair_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static RepairItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment here, so the caller places the returned root in a container.
    return ViewDataBinding.<RepairItemItemBinding>inflateInternal(inflater, R.layout.repair_item_item, null, false, component);
  }

  public static RepairItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a repair_item_item layout for the cast to this type to hold.
    return (RepairItemItemBinding)bind(component, view, R.layout.repair_item_item);
  }
}
