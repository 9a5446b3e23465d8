/*
 * Data-binding holder for the view_set_time layout, exposing its seek bar, spinner and text view
 * as final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view already inflated from it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). ViewSetTimeBindingImpl finds the three views and
 * hands them to the protected constructor.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ViewSetTimeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar viewSetTimeSb;

  @NonNull
  public final Spinner viewSetTimeSp;

  @NonNull
  public final AppCompatTextView viewSetTimeTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ViewSetTimeBindingImpl passes 0.
   */
  protected ViewSetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar viewSetTimeSb, Spinner viewSetTimeSp, AppCompatTextView viewSetTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSetTimeSb = viewSetTimeSb;
    this.viewSetTimeSp = viewSetTimeSp;
    this.viewSetTimeTv = viewSetTimeTv;
  }

  @NonNull
  public static ViewSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSetTimeBinding>inflateInternal(inflater, R.layout.view_set_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout parameters from a container.
    return ViewDataBinding.<ViewSetTimeBinding>inflateInternal(inflater, R.layout.view_set_time, null, false, component);
  }

  public static ViewSetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.view_set_time.
    return (ViewSetTimeBinding)bind(component, view, R.layout.view_set_time);
  }
}
