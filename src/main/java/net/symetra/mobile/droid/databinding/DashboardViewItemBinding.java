/*
 * Gives typed access to the dashboard_view_item layout. It exposes that layout's ConstraintLayout
 * and holds the DashboardItem that the layout works with. setDashboardItem is abstract, so storing
 * an item is left to the concrete subclass that the data binding library creates when inflate or
 * bind runs. Inflate overloads without a component pass DataBindingUtil's default component. bind
 * wraps a view already inflated from this layout.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.model.DashboardItem;

public abstract class DashboardViewItemBinding extends ViewDataBinding {
  /**
   * The item's container layout, assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout dashboardListItemLayout;

  @Bindable
  protected DashboardItem mDashboardItem;

  protected DashboardViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dashboardListItemLayout) {
    // The local field count from the subclass sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardListItemLayout = dashboardListItemLayout;
  }

  /**
   * Implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    // Returns whatever is stored in mDashboardItem, or null if nothing has been set.
    return mDashboardItem;
  }

  @NonNull
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null. A null root
    // also means no parent layout params.
    return ViewDataBinding.<DashboardViewItemBinding>inflateInternal(inflater, R.layout.dashboard_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<DashboardViewItemBinding>inflateInternal(inflater, R.layout.dashboard_view_item, null, false, component);
  }

  public static DashboardViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dashboard_view_item layout for this cast to hold.
    return (DashboardViewItemBinding)bind(component, view, R.layout.dashboard_view_item);
  }
}
