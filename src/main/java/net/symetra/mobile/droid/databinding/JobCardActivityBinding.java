/*
 * Typed access to the job_card_activity screen, which holds a ListView, a text view and a Toolbar.
 * The protected constructor stores those three views, which a subclass takes from the inflated
 * layout. The static overloads inflate or bind the layout through the data-binding library, using
 * the default binding component unless one is given.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final AppCompatTextView noJobsText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in the order list, noJobsText, toolbar, which need not match the slots those
   * views occupy in the subclass's bindings array.
   */
  protected JobCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView list, AppCompatTextView noJobsText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noJobsText = noJobsText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static JobCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form and fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, and the layout id selects job_card_activity.
    return ViewDataBinding.<JobCardActivityBinding>inflateInternal(inflater, R.layout.job_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobCardActivityBinding>inflateInternal(inflater, R.layout.job_card_activity, null, false, component);
  }

  public static JobCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a job_card_activity layout.
    return (JobCardActivityBinding)bind(component, view, R.layout.job_card_activity);
  }
}
