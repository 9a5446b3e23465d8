/*
 * Declares the data-binding view holder for the bill-of-quantity item detail layout. It has public
 * final references to the layout's buttons, progress bar, text views, spinners and edit texts, and
 * to the binding of its included quantity selector. The class is abstract, and its constructor
 * only stores what a subclass passes; FragmentBillOfQuantityItemDetailBindingImpl supplies those
 * views from its mapped array. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout's id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class FragmentBillOfQuantityItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button boqciAccept;

  @NonNull
  public final Button boqciClose;

  @NonNull
  public final ProgressBar boqciProgress;

  @NonNull
  public final AppCompatTextView itemCategory;

  @NonNull
  public final AppCompatEditText itemName;

  @NonNull
  public final Spinner itemType;

  @NonNull
  public final Spinner itemUnit;

  @NonNull
  public final AppCompatEditText itemUnitPrice;

  @NonNull
  public final AppCompatTextView itemUnitPriceR;

  /**
   * This is the binding object of the included layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final QuantitySelectViewBinding quantityView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
   * passes 1, for quantityView.
   */
  protected FragmentBillOfQuantityItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button boqciAccept, Button boqciClose, ProgressBar boqciProgress, AppCompatTextView itemCategory, AppCompatEditText itemName, Spinner itemType, Spinner itemUnit, AppCompatEditText itemUnitPrice, AppCompatTextView itemUnitPriceR, QuantitySelectViewBinding quantityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqciAccept = boqciAccept;
    this.boqciClose = boqciClose;
    this.boqciProgress = boqciProgress;
    this.itemCategory = itemCategory;
    this.itemName = itemName;
    this.itemType = itemType;
    this.itemUnit = itemUnit;
    this.itemUnitPrice = itemUnitPrice;
    this.itemUnitPriceR = itemUnitPriceR;
    this.quantityView = quantityView;
  }

  @NonNull
  public static FragmentBillOfQuantityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillOfQuantityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillOfQuantityItemDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_of_quantity_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillOfQuantityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillOfQuantityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate(inflater) ends here with the default component: no parent and no attach, so the root
    // comes back unattached.
    return ViewDataBinding.<FragmentBillOfQuantityItemDetailBinding>inflateInternal(inflater, R.layout.fragment_bill_of_quantity_item_detail, null, false, component);
  }

  public static FragmentBillOfQuantityItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillOfQuantityItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast assumes the view
    // was inflated from this layout.
    return (FragmentBillOfQuantityItemDetailBinding)bind(component, view, R.layout.fragment_bill_of_quantity_item_detail);
  }
}
