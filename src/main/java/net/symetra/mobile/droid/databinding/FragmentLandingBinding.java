/*
 * Exposes the RecyclerView and the included page header binding of the fragment_landing layout,
 * along with static factories that inflate that layout or bind an existing tree of it. Every route
 * passes R.layout.fragment_landing to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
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

import net.symetra.mobile.droid.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped slot, and non-null for the life of the binding.
   */
  @NonNull
  public final RecyclerView landingList;

  /**
   * This is a binding rather than a view; reach the header's views through its own fields.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * The subclass passes a local field count of 1 so that the base class can observe the header
   * binding.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView landingList, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landingList = landingList;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout attributes unresolved.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding registered for this layout id.
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
