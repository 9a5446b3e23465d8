/*
 * Declares the typed handle for the fragment_router_peripherals layout. It exposes a continue
 * button, the included page header's own binding, a no-items text view and a RecyclerView as final
 * fields. Every static inflate and bind overload ends in the ViewDataBinding machinery, which
 * inflates or wraps the layout and returns the concrete subclass built for it. The non-deprecated
 * overloads only add DataBindingUtil's default component before delegating.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class FragmentRouterPeripheralsBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatTextView pageNoItems;

  @NonNull
  public final RecyclerView routerItemRecycler;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree. The
   * local field count tells the base class how many observable objects it must track.
   */
  protected FragmentRouterPeripheralsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueBtn, PageHeaderBinding pageHeader,
      AppCompatTextView pageNoItems, RecyclerView routerItemRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.pageHeader = pageHeader;
    this.pageNoItems = pageNoItems;
    this.routerItemRecycler = routerItemRecycler;
  }

  @NonNull
  public static FragmentRouterPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRouterPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true, then binds it. The result is therefore the concrete binding instance, not this
    // abstract type.
    return ViewDataBinding.<FragmentRouterPeripheralsBinding>inflateInternal(inflater, R.layout.fragment_router_peripherals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouterPeripheralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRouterPeripheralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentRouterPeripheralsBinding>inflateInternal(inflater, R.layout.fragment_router_peripherals, null, false, component);
  }

  public static FragmentRouterPeripheralsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRouterPeripheralsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from fragment_router_peripherals.
    return (FragmentRouterPeripheralsBinding)bind(component, view, R.layout.fragment_router_peripherals);
  }
}
