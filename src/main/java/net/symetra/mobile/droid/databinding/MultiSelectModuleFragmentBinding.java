/*
 * Creates or attaches a binding for the multi_select_module_fragment layout. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to their
 * siblings. Those siblings call ViewDataBinding with R.layout.multi_select_module_fragment. The
 * class stores no views or variables, so callers work from the binding's root view.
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

public abstract class MultiSelectModuleFragmentBinding extends ViewDataBinding {
  protected MultiSelectModuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MultiSelectModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout into root, attaches only if attachToRoot is true, and returns
    // it typed to this class. A fragment's onCreateView usually passes false here, since the
    // fragment manager attaches the view itself.
    return ViewDataBinding.<MultiSelectModuleFragmentBinding>inflateInternal(inflater, R.layout.multi_select_module_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root carries no parent layout params and is left
    // for the caller to place.
    return ViewDataBinding.<MultiSelectModuleFragmentBinding>inflateInternal(inflater, R.layout.multi_select_module_fragment, null, false, component);
  }

  public static MultiSelectModuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiSelectModuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class. The cast assumes the view was inflated from
    // multi_select_module_fragment.
    return (MultiSelectModuleFragmentBinding)bind(component, view, R.layout.multi_select_module_fragment);
  }
}
