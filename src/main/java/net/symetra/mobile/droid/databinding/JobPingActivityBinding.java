/*
 * Holds the six named views of R.layout.job_ping_activity, which a subclass passes in once through
 * the protected constructor. The static inflate overloads build a binding from the layout through
 * inflateInternal. The bind overloads attach a binding to a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobPingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptAction;

  @NonNull
  public final Button declineAction;

  @NonNull
  public final Button ignoreAction;

  @NonNull
  public final AppCompatTextView jobInfo;

  @NonNull
  public final LinearLayout textAndActions;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
   * Each view arrives already cast from the subclass's bindings array and is stored as a final
   * field.
   */
  protected JobPingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptAction, Button declineAction, Button ignoreAction, AppCompatTextView jobInfo, LinearLayout textAndActions, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAction = acceptAction;
    this.declineAction = declineAction;
    this.ignoreAction = ignoreAction;
    this.jobInfo = jobInfo;
    this.textAndActions = textAndActions;
    this.title = title;
  }

  @NonNull
  public static JobPingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot matters only when root is non-null. With true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobPingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_ping_activity and returns the binding object for it, cast to
    // this type.
    return ViewDataBinding.<JobPingActivityBinding>inflateInternal(inflater, R.layout.job_ping_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JobPingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is the same as calling the two-argument
    // overload directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobPingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back detached, and the root element's
    // layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<JobPingActivityBinding>inflateInternal(inflater, R.layout.job_ping_activity, null, false, component);
  }

  public static JobPingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobPingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from job_ping_activity. The base bind call
    // picks the binding type by that layout id.
    return (JobPingActivityBinding)bind(component, view, R.layout.job_ping_activity);
  }
}
