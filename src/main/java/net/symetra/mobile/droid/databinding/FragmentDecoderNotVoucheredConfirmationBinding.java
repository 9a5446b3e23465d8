/*
 * Declares the data-binding view holder for the non-vouchered decoder confirmation layout: back
 * and continue buttons plus the included page header's binding. The abstract class only stores
 * what a subclass passes to its constructor; FragmentDecoderNotVoucheredConfirmationBindingImpl
 * supplies these. Every inflate and bind overload ends in ViewDataBinding with this layout's id,
 * falling back to DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentDecoderNotVoucheredConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonContinue;

  /**
   * This is the binding object of the included page header, reached through it rather than as a
   * view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Parameters come in the order back, continue, header; the Impl passes slots 3, 2 and 1 in that
   * order.
   */
  protected FragmentDecoderNotVoucheredConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonBack, Button buttonContinue, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static FragmentDecoderNotVoucheredConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecoderNotVoucheredConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDecoderNotVoucheredConfirmationBinding>inflateInternal(inflater, R.layout.fragment_decoder_not_vouchered_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecoderNotVoucheredConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecoderNotVoucheredConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate(inflater) uses this: no parent and no attach, so the root comes back unattached.
    return ViewDataBinding.<FragmentDecoderNotVoucheredConfirmationBinding>inflateInternal(inflater, R.layout.fragment_decoder_not_vouchered_confirmation, null, false, component);
  }

  public static FragmentDecoderNotVoucheredConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecoderNotVoucheredConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (FragmentDecoderNotVoucheredConfirmationBinding)bind(component, view, R.layout.fragment_decoder_not_vouchered_confirmation);
  }
}
