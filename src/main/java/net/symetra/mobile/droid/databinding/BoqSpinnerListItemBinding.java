/*
 * Abstract data-binding holder for boq_spinner_list_item, exposing the root ConstraintLayout and
 * one TextView. All static factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class BoqSpinnerListItemBinding extends ViewDataBinding {
  /**
   * The layout's root view, so it is the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout boqSliRoot;

  @NonNull
  public final TextView boqSliTv;

  /**
   * The subclass passes the root first and then the TextView.
   */
  protected BoqSpinnerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout boqSliRoot, TextView boqSliTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqSliRoot = boqSliRoot;
    this.boqSliTv = boqSliTv;
  }

  @NonNull
  public static BoqSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the inflated view.
    return ViewDataBinding.<BoqSpinnerListItemBinding>inflateInternal(inflater, R.layout.boq_spinner_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoqSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied.
    return ViewDataBinding.<BoqSpinnerListItemBinding>inflateInternal(inflater, R.layout.boq_spinner_list_item, null, false, component);
  }

  public static BoqSpinnerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoqSpinnerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a boq_spinner_list_item layout.
    return (BoqSpinnerListItemBinding)bind(component, view, R.layout.boq_spinner_list_item);
  }
}
