/*
 * Holds three views of R.layout.job_to_tl_allocation_sheet: a close image, job info text and a
 * button. A subclass supplies them through the protected constructor. The inflate overloads build
 * a binding from the layout via inflateInternal, and the bind overloads attach one to an inflated
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that take one.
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

public abstract class JobToTlAllocationSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView jobInfo;

  @NonNull
  public final Button toTlAllocation;

  /**
   * The views come in already cast from the subclass's bindings array, and _localFieldCount is
   * passed on for observable-field tracking.
   */
  protected JobToTlAllocationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView close, AppCompatTextView jobInfo, Button toTlAllocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.jobInfo = jobInfo;
    this.toTlAllocation = toTlAllocation;
  }

  @NonNull
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null. With true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_to_tl_allocation_sheet and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<JobToTlAllocationSheetBinding>inflateInternal(inflater, R.layout.job_to_tl_allocation_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is left detached and its root's layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<JobToTlAllocationSheetBinding>inflateInternal(inflater, R.layout.job_to_tl_allocation_sheet, null, false, component);
  }

  public static JobToTlAllocationSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobToTlAllocationSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from job_to_tl_allocation_sheet, since that
    // layout id picks the binding type.
    return (JobToTlAllocationSheetBinding)bind(component, view, R.layout.job_to_tl_allocation_sheet);
  }
}
