/*
 * Abstract data-binding holder for bill_of_quantity_search_item, which exposes no child views.
 * Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class BillOfQuantitySearchItemBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable-field count are passed up; there are no view fields to
   * set.
   */
  protected BillOfQuantitySearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BillOfQuantitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return ViewDataBinding.<BillOfQuantitySearchItemBinding>inflateInternal(inflater, R.layout.bill_of_quantity_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillOfQuantitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply.
    return ViewDataBinding.<BillOfQuantitySearchItemBinding>inflateInternal(inflater, R.layout.bill_of_quantity_search_item, null, false, component);
  }

  public static BillOfQuantitySearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillOfQuantitySearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a bill_of_quantity_search_item
    // layout.
    return (BillOfQuantitySearchItemBinding)bind(component, view, R.layout.bill_of_quantity_search_item);
  }
}
