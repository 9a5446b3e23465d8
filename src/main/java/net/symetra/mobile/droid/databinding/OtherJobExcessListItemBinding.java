/*
 * Typed handle for the other_job_excess_list_item row layout. It exposes the row's two text views
 * and its check image as final fields, which the subclass fills once in the constructor. Instances
 * come from the inflate overloads, which build a fresh view tree, or from bind, which wraps a tree
 * already inflated from this layout. Overloads without a component pass DataBindingUtil's default
 * component on to the forms that take one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class OtherJobExcessListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exliExcess;

  @NonNull
  public final AppCompatImageView exliIvCheck;

  @NonNull
  public final AppCompatTextView exliJob;

  /**
   * Arguments are stored as given, so the order in which OtherJobExcessListItemBindingImpl passes
   * its slots decides which view lands in which field.
   */
  protected OtherJobExcessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView exliExcess, AppCompatImageView exliIvCheck, AppCompatTextView exliJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exliExcess = exliExcess;
    this.exliIvCheck = exliIvCheck;
    this.exliJob = exliJob;
  }

  @NonNull
  public static OtherJobExcessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherJobExcessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root. With false, root only supplies layout
    // params and the caller attaches the view itself.
    return ViewDataBinding.<OtherJobExcessListItemBinding>inflateInternal(inflater, R.layout.other_job_excess_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherJobExcessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherJobExcessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherJobExcessListItemBinding>inflateInternal(inflater, R.layout.other_job_excess_list_item, null, false, component);
  }

  public static OtherJobExcessListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherJobExcessListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from other_job_excess_list_item; the cast narrows
    // the base binding type.
    return (OtherJobExcessListItemBinding)bind(component, view, R.layout.other_job_excess_list_item);
  }
}
