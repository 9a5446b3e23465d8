/*
 * Abstract data-binding holder for boq_category_select_list_ui with no view fields. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class BoqCategorySelectListUiBinding extends ViewDataBinding {
  /**
   * Only base state is passed up, since the class declares no fields.
   */
  protected BoqCategorySelectListUiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BoqCategorySelectListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqCategorySelectListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return ViewDataBinding.<BoqCategorySelectListUiBinding>inflateInternal(inflater, R.layout.boq_category_select_list_ui, root, attachToRoot, component);
  }

  @NonNull
  public static BoqCategorySelectListUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqCategorySelectListUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BoqCategorySelectListUiBinding>inflateInternal(inflater, R.layout.boq_category_select_list_ui, null, false, component);
  }

  public static BoqCategorySelectListUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoqCategorySelectListUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a boq_category_select_list_ui layout.
    return (BoqCategorySelectListUiBinding)bind(component, view, R.layout.boq_category_select_list_ui);
  }
}
