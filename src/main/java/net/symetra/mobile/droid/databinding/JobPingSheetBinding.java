/*
 * Holds the six named views of R.layout.job_ping_sheet: a close image, a title, job info text and
 * accept, decline and ignore buttons. A subclass sets them once through the protected constructor.
 * The inflate overloads create a binding from the layout via inflateInternal, and the bind
 * overloads attach one to an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobPingSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptAction;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Button declineAction;

  @NonNull
  public final Button ignoreAction;

  @NonNull
  public final AppCompatTextView jobInfo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking. The views come in
   * already cast and are kept as final fields.
   */
  protected JobPingSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptAction, AppCompatImageView close, Button declineAction, Button ignoreAction, AppCompatTextView jobInfo, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAction = acceptAction;
    this.close = close;
    this.declineAction = declineAction;
    this.ignoreAction = ignoreAction;
    this.jobInfo = jobInfo;
    this.title = title;
  }

  @NonNull
  public static JobPingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. When
    // root is null, the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobPingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_ping_sheet and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<JobPingSheetBinding>inflateInternal(inflater, R.layout.job_ping_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static JobPingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobPingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the sheet's root comes back detached and its layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<JobPingSheetBinding>inflateInternal(inflater, R.layout.job_ping_sheet, null, false, component);
  }

  public static JobPingSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobPingSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from job_ping_sheet, since the base bind picks the binding
    // type by that layout id.
    return (JobPingSheetBinding)bind(component, view, R.layout.job_ping_sheet);
  }
}
