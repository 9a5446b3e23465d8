/*
 * Declares the data-binding view holder for the vouchered decoder layout: the buttons
 * buttonCheckDiva, buttonNo and buttonYes, plus the included page header's binding. The abstract
 * class only stores what a subclass passes to its constructor. Every inflate and bind overload
 * ends in ViewDataBinding with this layout's id, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class FragmentDecoderVoucheredBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckDiva;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * This is the binding object of the included page header, not a view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * _localFieldCount is the number of fields the subclass observes. The button arguments must
   * follow this parameter order: check, no, yes.
   */
  protected FragmentDecoderVoucheredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCheckDiva, Button buttonNo, Button buttonYes, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckDiva = buttonCheckDiva;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static FragmentDecoderVoucheredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecoderVoucheredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDecoderVoucheredBinding>inflateInternal(inflater, R.layout.fragment_decoder_vouchered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecoderVoucheredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecoderVoucheredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflate(inflater) reaches this with the default component: no parent and no attach, so the
    // root comes back unattached.
    return ViewDataBinding.<FragmentDecoderVoucheredBinding>inflateInternal(inflater, R.layout.fragment_decoder_vouchered, null, false, component);
  }

  public static FragmentDecoderVoucheredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecoderVoucheredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (FragmentDecoderVoucheredBinding)bind(component, view, R.layout.fragment_decoder_vouchered);
  }
}
