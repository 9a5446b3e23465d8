/*
 * Gives callers a typed handle on the review_item layout and its two text views, review_item_title
 * and review_item_answer, as final public fields. The inflate and bind overloads end in the
 * ViewDataBinding helpers with R.layout.review_item. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that accepts one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView reviewItemAnswer;

  @NonNull
  public final AppCompatTextView reviewItemTitle;

  /**
   * Parameter order is answer then title; the concrete class takes each from its own slot, so
   * swapping these would swap the fields.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView reviewItemAnswer, AppCompatTextView reviewItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewItemAnswer = reviewItemAnswer;
    this.reviewItemTitle = reviewItemTitle;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  public static ReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a review_item root for the cast to hold.
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
