/*
 * Exposes the views of the new job excess layout as public final fields and offers static ways to
 * create or attach the binding. The inflate overloads without a component fetch the default
 * component and forward to the deprecated ones, which call inflateInternal with
 * R.layout.activity_new_job_excess. The bind overloads follow the same pattern for a view that is
 * already inflated. The subclass constructor fills every field once, so callers read views through
 * the binding instead of looking them up by id.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class ActivityNewJobExcessBinding extends ViewDataBinding {
  @NonNull
  public final Button exAccept;

  @NonNull
  public final EditText exAmount;

  @NonNull
  public final Spinner exHow;

  @NonNull
  public final AppCompatTextView exJob;

  @NonNull
  public final RecyclerView exOtherExcessesList;

  @NonNull
  public final ProgressBar exProgressBar;

  @NonNull
  public final Button exWaive;

  @NonNull
  public final Spinner exWho;

  /**
   * Stores each view exactly as passed. ActivityNewJobExcessBindingImpl supplies them in this
   * parameter order, so reordering the parameters here needs matching changes there.
   */
  protected ActivityNewJobExcessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button exAccept, EditText exAmount, Spinner exHow, AppCompatTextView exJob, RecyclerView exOtherExcessesList, ProgressBar exProgressBar, Button exWaive, Spinner exWho) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exAccept = exAccept;
    this.exAmount = exAmount;
    this.exHow = exHow;
    this.exJob = exJob;
    this.exOtherExcessesList = exOtherExcessesList;
    this.exProgressBar = exProgressBar;
    this.exWaive = exWaive;
    this.exWho = exWho;
  }

  @NonNull
  public static ActivityNewJobExcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJobExcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewJobExcessBinding>inflateInternal(inflater, R.layout.activity_new_job_excess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewJobExcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewJobExcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityNewJobExcessBinding>inflateInternal(inflater, R.layout.activity_new_job_excess, null, false, component);
  }

  public static ActivityNewJobExcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewJobExcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewJobExcessBinding)bind(component, view, R.layout.activity_new_job_excess);
  }
}
