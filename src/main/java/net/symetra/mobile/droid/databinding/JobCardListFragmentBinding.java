/*
 * Declares the typed handle for the job_card_list_fragment layout, exposing six final fields. They
 * are a RecyclerView of job cards, a progress bar inside a LinearLayoutCompat container with its
 * own text, a no-jobs text view and the page header's nested binding. The static inflate and bind
 * overloads all reach ViewDataBinding, which inflates or wraps the layout and returns the concrete
 * subclass for it. The two-argument overloads only add DataBindingUtil's default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class JobCardListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobCardRecyclerView;

  @NonNull
  public final ProgressBar joblistProgBar;

  /**
   * Container grouping joblistProgBar and joblistProgText.
   */
  @NonNull
  public final LinearLayoutCompat joblistProgContainer;

  @NonNull
  public final TextView joblistProgText;

  @NonNull
  public final AppCompatTextView noJobsText;

  /**
   * Binding of the included header layout rather than a plain view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Only subclasses construct this, after locating every view in the inflated tree.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected JobCardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobCardRecyclerView, ProgressBar joblistProgBar,
      LinearLayoutCompat joblistProgContainer, TextView joblistProgText,
      AppCompatTextView noJobsText, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobCardRecyclerView = jobCardRecyclerView;
    this.joblistProgBar = joblistProgBar;
    this.joblistProgContainer = joblistProgContainer;
    this.joblistProgText = joblistProgText;
    this.noJobsText = noJobsText;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static JobCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static JobCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only when attachToRoot is true, and returns
    // the binding built for job_card_list_fragment.
    return ViewDataBinding.<JobCardListFragmentBinding>inflateInternal(inflater, R.layout.job_card_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JobCardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static JobCardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent drops the root's XML layout params and leaves the view detached.
    return ViewDataBinding.<JobCardListFragmentBinding>inflateInternal(inflater, R.layout.job_card_list_fragment, null, false, component);
  }

  public static JobCardListFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static JobCardListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view; the cast assumes that view was inflated
    // from job_card_list_fragment.
    return (JobCardListFragmentBinding)bind(component, view, R.layout.job_card_list_fragment);
  }
}
