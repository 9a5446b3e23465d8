/*
 * Declares the data-binding view holder for the dashboard layout: a RecyclerView for the item
 * list, the included page header's binding and a ProgressOverlay. The class is abstract and only
 * stores what a subclass passes; FragmentDashboardViewBaseBindingImpl supplies these from its
 * mapped slots. Every inflate and bind overload ends in ViewDataBinding with this layout's id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;

import net.symetra.mobile.droid.R;

public abstract class FragmentDashboardViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashboardItemList;

  /**
   * This is the binding object of the included page header, not a view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressOverlay progressOverlay;

  /**
   * The Impl passes 1 as _localFieldCount, for the observed page header binding.
   */
  protected FragmentDashboardViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dashboardItemList, PageHeaderBinding pageHeader, ProgressOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardItemList = dashboardItemList;
    this.pageHeader = pageHeader;
    this.progressOverlay = progressOverlay;
  }

  @NonNull
  public static FragmentDashboardViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardViewBaseBinding>inflateInternal(inflater, R.layout.fragment_dashboard_view_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate(inflater) reaches this with the default component: no parent and no attach, so the
    // root comes back unattached.
    return ViewDataBinding.<FragmentDashboardViewBaseBinding>inflateInternal(inflater, R.layout.fragment_dashboard_view_base, null, false, component);
  }

  public static FragmentDashboardViewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardViewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentDashboardViewBaseBinding)bind(component, view, R.layout.fragment_dashboard_view_base);
  }
}
