/*
 * Typed handle on the bill of quantity layout: a frame container, plus the bindings of the
 * included toolbar and page header layouts, whose views are reached through those child bindings.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. The forms without a component use DataBindingUtil's default.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivityBillOfQuantityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A binding, not a view: the included page header's own views and pending work sit inside it.
   */
  @NonNull
  public final PageHeaderBinding pageHeaderBinding;

  @NonNull
  public final ToolbarDefaultBinding toolbarBinding;

  /**
   * Fields are set only here and never change. The Impl passes 2 as the local field count, one for
   * each included binding.
   */
  protected ActivityBillOfQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, PageHeaderBinding pageHeaderBinding, ToolbarDefaultBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.pageHeaderBinding = pageHeaderBinding;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static ActivityBillOfQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillOfQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillOfQuantityBinding>inflateInternal(inflater, R.layout.activity_bill_of_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillOfQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied at inflate time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillOfQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillOfQuantityBinding>inflateInternal(inflater, R.layout.activity_bill_of_quantity, null, false, component);
  }

  public static ActivityBillOfQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillOfQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillOfQuantityBinding)bind(component, view, R.layout.activity_bill_of_quantity);
  }
}
