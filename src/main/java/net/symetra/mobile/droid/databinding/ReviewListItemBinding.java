/*
 * Gives callers a typed handle on the review_list_item layout and its two text views,
 * custom_bullet_point_layout and jci_title, as final public fields. All inflate and bind overloads
 * end in the ViewDataBinding helpers with R.layout.review_list_item. Those with no component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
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

public abstract class ReviewListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView customBulletPointLayout;

  @NonNull
  public final AppCompatTextView jciTitle;

  /**
   * Takes customBulletPointLayout before jciTitle; the concrete class matches this order from
   * slots 2 and 1, so the slot wiring depends on it.
   */
  protected ReviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView customBulletPointLayout, AppCompatTextView jciTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBulletPointLayout = customBulletPointLayout;
    this.jciTitle = jciTitle;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemBinding>inflateInternal(inflater, R.layout.review_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached; the caller adds the root to a container.
    return ViewDataBinding.<ReviewListItemBinding>inflateInternal(inflater, R.layout.review_list_item, null, false, component);
  }

  public static ReviewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a review_list_item layout for this cast to hold.
    return (ReviewListItemBinding)bind(component, view, R.layout.review_list_item);
  }
}
