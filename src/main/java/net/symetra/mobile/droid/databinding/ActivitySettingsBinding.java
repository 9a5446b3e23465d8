/*
 * Exposes the settings screen's button and two switches as public final fields, set once in the
 * constructor from views the subclass looks up. Static inflate overloads create
 * R.layout.activity_settings, either attached to a parent or standalone. The bind overloads wrap
 * an existing root. Overloads without a component obtain DataBindingUtil's default one and
 * delegate to the deprecated forms.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTestTimePicker;

  @NonNull
  public final SwitchCompat switch24hour;

  @NonNull
  public final SwitchCompat switchStyle;

  /**
   * Parameter order must match what ActivitySettingsBindingImpl passes, because the views are
   * matched by position only.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTestTimePicker, SwitchCompat switch24hour, SwitchCompat switchStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTestTimePicker = btnTestTimePicker;
    this.switch24hour = switch24hour;
    this.switchStyle = switchStyle;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root is used only to derive
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be the root of activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
