/*
 * Abstract data-binding type for the fragment_module_text_input layout. It exposes no view fields,
 * only factories. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_module_text_input. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of caller take the same path.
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

public abstract class FragmentModuleTextInputBinding extends ViewDataBinding {
  protected FragmentModuleTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentModuleTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root (if non-null)
    // only supplies layout params, and the caller adds the view later.
    return ViewDataBinding.<FragmentModuleTextInputBinding>inflateInternal(inflater, R.layout.fragment_module_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModuleTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModuleTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false, so the caller must place the returned
    // root view into a hierarchy itself.
    return ViewDataBinding.<FragmentModuleTextInputBinding>inflateInternal(inflater, R.layout.fragment_module_text_input, null, false, component);
  }

  public static FragmentModuleTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_module_text_input.
    return (FragmentModuleTextInputBinding)bind(component, view, R.layout.fragment_module_text_input);
  }
}
