/*
 * Gives callers a typed handle on the review layout, with all parts as final public fields. These
 * are a continue button, the included page header as its own PageHeaderBinding, a RecyclerView
 * list, a no-jobs text view and a ProgressOverlay. Inflation and binding go through the
 * ViewDataBinding helpers with R.layout.review. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;

import net.symetra.mobile.droid.R;

public abstract class ReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button doContinue;

  /**
   * A nested binding rather than a view: the included page_header layout keeps its own binding.
   * The concrete class invalidates it, rebinds it and gives it the lifecycle owner alongside this
   * one.
   */
  @NonNull
  public final PageHeaderBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView noJobsText;

  @NonNull
  public final ProgressOverlay progressOverlay;

  /**
   * The concrete subclass passes 1 for _localFieldCount, the one observed field being the header
   * binding.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button doContinue, PageHeaderBinding header, RecyclerView list, AppCompatTextView noJobsText, ProgressOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doContinue = doContinue;
    this.header = header;
    this.list = list;
    this.noJobsText = noJobsText;
    this.progressOverlay = progressOverlay;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to a container.
    return ViewDataBinding.<ReviewBinding>inflateInternal(inflater, R.layout.review, null, false, component);
  }

  public static ReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewBinding)bind(component, view, R.layout.review);
  }
}
