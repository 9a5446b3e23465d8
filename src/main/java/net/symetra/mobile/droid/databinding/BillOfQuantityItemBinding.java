/*
 * Abstract data-binding holder for the bill_of_quantity_item layout, exposing two
 * AppCompatTextViews and a LinearLayout as public fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * builds the concrete subclass for that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class BillOfQuantityItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView boqCategoryTitle;

  @NonNull
  public final AppCompatTextView boqName;

  @NonNull
  public final LinearLayout editParent;

  /**
   * The subclass passes the views it found in the layout; localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected BillOfQuantityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView boqCategoryTitle, AppCompatTextView boqName, LinearLayout editParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqCategoryTitle = boqCategoryTitle;
    this.boqName = boqName;
    this.editParent = editParent;
  }

  @NonNull
  public static BillOfQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached and no parent layout params apply, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillOfQuantityItemBinding>inflateInternal(inflater, R.layout.bill_of_quantity_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillOfQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillOfQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root gets no parent layout
    // params.
    return ViewDataBinding.<BillOfQuantityItemBinding>inflateInternal(inflater, R.layout.bill_of_quantity_item, null, false, component);
  }

  public static BillOfQuantityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillOfQuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a bill_of_quantity_item layout.
    return (BillOfQuantityItemBinding)bind(component, view, R.layout.bill_of_quantity_item);
  }
}
