/*
 * Abstract data-binding type for fragment_scan_or_capture_decoder_number. It exposes a confirm
 * button, the included page header, a ProgressOverlay and a CustomFloatingHitInputLayout as final
 * fields. All inflate and bind overloads resolve through ViewDataBinding with this layout id, and
 * the returned instance's constructor fills the fields before the caller sees them.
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

import net.symetra.mobile.droid.ui.custom_components.CustomFloatingHitInputLayout;
import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;

import net.symetra.mobile.droid.R;

public abstract class FragmentScanOrCaptureDecoderNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Typed as the app's own ProgressOverlay, so a layout that declares a different class at this id
   * fails its cast when bound.
   */
  @NonNull
  public final ProgressOverlay progressOverlay;

  /**
   * Despite the name, this is a CustomFloatingHitInputLayout and not a scanner view; use it
   * through that type.
   */
  @NonNull
  public final CustomFloatingHitInputLayout qrScannerView;

  /**
   * Fields are final and set once. _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  protected FragmentScanOrCaptureDecoderNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmBtn, PageHeaderBinding pageHeader, ProgressOverlay progressOverlay, CustomFloatingHitInputLayout qrScannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.pageHeader = pageHeader;
    this.progressOverlay = progressOverlay;
    this.qrScannerView = qrScannerView;
  }

  @NonNull
  public static FragmentScanOrCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOrCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller must
    // add the view.
    return ViewDataBinding.<FragmentScanOrCaptureDecoderNumberBinding>inflateInternal(inflater, R.layout.fragment_scan_or_capture_decoder_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanOrCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOrCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the returned root view stands alone until the caller places
    // it.
    return ViewDataBinding.<FragmentScanOrCaptureDecoderNumberBinding>inflateInternal(inflater, R.layout.fragment_scan_or_capture_decoder_number, null, false, component);
  }

  public static FragmentScanOrCaptureDecoderNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanOrCaptureDecoderNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_scan_or_capture_decoder_number.
    return (FragmentScanOrCaptureDecoderNumberBinding)bind(component, view, R.layout.fragment_scan_or_capture_decoder_number);
  }
}
