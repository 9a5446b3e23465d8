package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class JobToTlAllocationSheetBinding extends ViewDataBinding {
  protected JobToTlAllocationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobToTlAllocationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<JobToTlAllocationSheetBinding>inflateInternal(inflater, R.layout.job_to_tl_allocation_sheet, null, false, component);
  }

  public static JobToTlAllocationSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobToTlAllocationSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobToTlAllocationSheetBinding)bind(component, view, R.layout.job_to_tl_allocation_sheet);
  }
}
