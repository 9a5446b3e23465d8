/*
 * Exposes the RecyclerView list of activity_jobs and the binding of its included page_header
 * layout, together with static inflate and bind entry points. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class ActivityJobsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding, not a view. The subclass registers it so that invalidation, pending checks,
   * the lifecycle owner and execution all reach it too.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * The subclass passes a local field count of 1, which reserves the field it uses to watch
   * pageHeader.
   */
  protected ActivityJobsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobsBinding>inflateInternal(inflater, R.layout.activity_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityJobsBinding>inflateInternal(inflater, R.layout.activity_jobs, null, false, component);
  }

  public static ActivityJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_jobs.
    return (ActivityJobsBinding)bind(component, view, R.layout.activity_jobs);
  }
}
