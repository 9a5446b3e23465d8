/*
 * Typed handle for the quantity_select_view layout: add and subtract Buttons, an AppCompatEditText
 * for the quantity and a text view. Each is kept in a final field set once by the constructor. The
 * binding holds no listeners or quantity state, so any counting happens in its callers. inflate
 * builds a new tree and bind wraps an existing one, with the short overloads supplying
 * DataBindingUtil's default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class QuantitySelectViewBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final AppCompatEditText boqciQuantity;

  @NonNull
  public final AppCompatTextView quantityViewTv;

  @NonNull
  public final Button subtract;

  /**
   * Stores the views exactly as passed, so QuantitySelectViewBindingImpl's slot order decides
   * which Button becomes add and which becomes subtract.
   */
  protected QuantitySelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button add, AppCompatEditText boqciQuantity, AppCompatTextView quantityViewTv, Button subtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.boqciQuantity = boqciQuantity;
    this.quantityViewTv = quantityViewTv;
    this.subtract = subtract;
  }

  @NonNull
  public static QuantitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false only uses root for layout params.
    return ViewDataBinding.<QuantitySelectViewBinding>inflateInternal(inflater, R.layout.quantity_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuantitySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantitySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree returns unattached and the caller must add it somewhere.
    return ViewDataBinding.<QuantitySelectViewBinding>inflateInternal(inflater, R.layout.quantity_select_view, null, false, component);
  }

  public static QuantitySelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantitySelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a quantity_select_view tree; the cast narrows the base binding
    // type.
    return (QuantitySelectViewBinding)bind(component, view, R.layout.quantity_select_view);
  }
}
