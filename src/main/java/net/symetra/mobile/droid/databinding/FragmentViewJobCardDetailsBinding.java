/*
 * Declares the typed handle for the fragment_view_job_card_details layout: a ListView of job
 * cards, a progress bar, a no-jobs text view and the included page header's binding, each a final
 * field. The static inflate and bind overloads route through ViewDataBinding, which inflates or
 * wraps the layout and returns the concrete subclass instance. The non-deprecated overloads only
 * supply DataBindingUtil's default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class FragmentViewJobCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ListView jobCardList;

  @NonNull
  public final ProgressBar joblistProgBar;

  @NonNull
  public final AppCompatTextView noJobsText;

  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the local field
   * count sizes the base class's table of observed objects.
   */
  protected FragmentViewJobCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView jobCardList, ProgressBar joblistProgBar,
      AppCompatTextView noJobsText, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobCardList = jobCardList;
    this.joblistProgBar = joblistProgBar;
    this.noJobsText = noJobsText;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static FragmentViewJobCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentViewJobCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only if attachToRoot is true, and binds the
    // result to its concrete subclass.
    return ViewDataBinding.<FragmentViewJobCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_view_job_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewJobCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentViewJobCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved, and the view is left
    // unattached.
    return ViewDataBinding.<FragmentViewJobCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_view_job_card_details, null, false, component);
  }

  public static FragmentViewJobCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentViewJobCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast holds
    // only if the view came from fragment_view_job_card_details.
    return (FragmentViewJobCardDetailsBinding)bind(component, view, R.layout.fragment_view_job_card_details);
  }
}
