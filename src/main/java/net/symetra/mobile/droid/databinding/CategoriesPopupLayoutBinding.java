/*
 * Declares the typed view fields and static factories for the categories_popup_layout data-binding
 * layout. A concrete subclass fills the fields from the views the runtime maps. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload in
 * ViewDataBinding.bind, each with R.layout.categories_popup_layout. Overloads without a component
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class CategoriesPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button boqciAccept;

  @NonNull
  public final Button boqciClose;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation shown
   * passes 0.
   */
  protected CategoriesPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button boqciAccept, Button boqciClose, RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqciAccept = boqciAccept;
    this.boqciClose = boqciClose;
    this.categoryList = categoryList;
  }

  @NonNull
  public static CategoriesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding class registered
    // for this layout id and returns it cast to this type.
    return ViewDataBinding.<CategoriesPopupLayoutBinding>inflateInternal(inflater, R.layout.categories_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<CategoriesPopupLayoutBinding>inflateInternal(inflater, R.layout.categories_popup_layout, null, false, component);
  }

  public static CategoriesPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the library's bind and casts the result to this type.
    return (CategoriesPopupLayoutBinding)bind(component, view, R.layout.categories_popup_layout);
  }
}
