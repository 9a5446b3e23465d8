/*
 * Provides the binding type for the bill of quantity layout. It exposes no views as fields; only
 * the root is available, through the base class. The inflate overloads create
 * R.layout.bill_of_quantity_fragment with or without a parent, and bind wraps an inflated root.
 * The overloads without a component fetch DataBindingUtil's default one and forward to the
 * deprecated forms.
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

public abstract class BillOfQuantityFragmentBinding extends ViewDataBinding {
  /**
   * Only the base state is set, since there are no view fields to fill.
   */
  protected BillOfQuantityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BillOfQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillOfQuantityFragmentBinding>inflateInternal(inflater, R.layout.bill_of_quantity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillOfQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillOfQuantityFragmentBinding>inflateInternal(inflater, R.layout.bill_of_quantity_fragment, null, false, component);
  }

  public static BillOfQuantityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillOfQuantityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (BillOfQuantityFragmentBinding)bind(component, view, R.layout.bill_of_quantity_fragment);
  }
}
