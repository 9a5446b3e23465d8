/*
 * Creates or attaches a binding for the listitem_add_new layout and returns it typed as this
 * class. Each overload without a component argument passes DataBindingUtil's default component to
 * its sibling. Only the sibling overloads reach ViewDataBinding. No views or variables are
 * exposed, so callers work only with the binding's root view.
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

public abstract class ListitemAddNewBinding extends ViewDataBinding {
  protected ListitemAddNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListitemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so this and the deprecated form
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root and attaches the result only when
    // attachToRoot is true. It returns the binding cast to this class.
    return ViewDataBinding.<ListitemAddNewBinding>inflateInternal(inflater, R.layout.listitem_add_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the view stays
    // detached. The caller adds getRoot() wherever it belongs.
    return ViewDataBinding.<ListitemAddNewBinding>inflateInternal(inflater, R.layout.listitem_add_new, null, false, component);
  }

  public static ListitemAddNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAddNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is looked up for the view. The cast holds only for
    // a view inflated from listitem_add_new.
    return (ListitemAddNewBinding)bind(component, view, R.layout.listitem_add_new);
  }
}
