/*
 * Holds the one named view of R.layout.list_footer, the boqCreate button, which a subclass passes
 * in through the protected constructor. The inflate overloads build a binding from the layout via
 * inflateInternal, and the bind overloads attach one to an inflated view. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button boqCreate;

  /**
   * boqCreate arrives already cast from slot 1 of the subclass's array. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button boqCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqCreate = boqCreate;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null. With true, the footer is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_footer and returns its binding, cast to this type.
    return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer comes back detached and its root's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, R.layout.list_footer, null, false, component);
  }

  public static ListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_footer, since that layout id selects the
    // binding type.
    return (ListFooterBinding)bind(component, view, R.layout.list_footer);
  }
}
