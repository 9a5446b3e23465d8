/*
 * Gives callers a typed handle on the repair_item_group_item layout, whose binding exposes only
 * the root view and no named children. Every overload ends in one of the ViewDataBinding helpers
 * with R.layout.repair_item_group_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so that
 * overload is where inflation or binding actually happens.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class RepairItemGroupItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 0.
   */
  protected RepairItemGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RepairItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepairItemGroupItemBinding>inflateInternal(inflater, R.layout.repair_item_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RepairItemGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepairItemGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RepairItemGroupItemBinding>inflateInternal(inflater, R.layout.repair_item_group_item, null, false, component);
  }

  public static RepairItemGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairItemGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RepairItemGroupItemBinding)bind(component, view, R.layout.repair_item_group_item);
  }
}
