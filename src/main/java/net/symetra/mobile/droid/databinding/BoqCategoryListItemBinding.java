/*
 * Abstract data-binding holder for boq_category_list_item, exposing the root ConstraintLayout, a
 * name TextView, a check ImageView and a plain View as public fields. The static factories route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class BoqCategoryListItemBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout boqLi;

  @NonNull
  public final TextView boqLiName;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View clickView;

  /**
   * Argument order is root, name, check image, click view; the subclass must pass its slots in
   * this order.
   */
  protected BoqCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout boqLi, TextView boqLiName, ImageView checked, View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqLi = boqLi;
    this.boqLiName = boqLiName;
    this.checked = checked;
    this.clickView = clickView;
  }

  @NonNull
  public static BoqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoqCategoryListItemBinding>inflateInternal(inflater, R.layout.boq_category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BoqCategoryListItemBinding>inflateInternal(inflater, R.layout.boq_category_list_item, null, false, component);
  }

  public static BoqCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoqCategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a boq_category_list_item layout.
    return (BoqCategoryListItemBinding)bind(component, view, R.layout.boq_category_list_item);
  }
}
