/*
 * Abstract data-binding type for id_name_base_item_view. It exposes a name text view, a
 * ConstraintLayout and a separator image as final fields. All inflate and bind overloads resolve
 * through ViewDataBinding with this layout id, and the returned instance fills the fields in its
 * constructor.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class IdNameBaseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView idnameName;

  /**
   * A ConstraintLayout found by its own id. Whether it is also the view from getRoot() depends on
   * the layout.
   */
  @NonNull
  public final ConstraintLayout idnameRoot;

  @NonNull
  public final AppCompatImageView idnameSeparator;

  /**
   * Each field is assigned once. _localFieldCount is the count of observed slots the subclass
   * tracks.
   */
  protected IdNameBaseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView idnameName, ConstraintLayout idnameRoot, AppCompatImageView idnameSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idnameName = idnameName;
    this.idnameRoot = idnameRoot;
    this.idnameSeparator = idnameSeparator;
  }

  @NonNull
  public static IdNameBaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdNameBaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only shapes layout params, which matters
    // when the view is placed into a parent later.
    return ViewDataBinding.<IdNameBaseItemViewBinding>inflateInternal(inflater, R.layout.id_name_base_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static IdNameBaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdNameBaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<IdNameBaseItemViewBinding>inflateInternal(inflater, R.layout.id_name_base_item_view, null, false, component);
  }

  public static IdNameBaseItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdNameBaseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from id_name_base_item_view.
    return (IdNameBaseItemViewBinding)bind(component, view, R.layout.id_name_base_item_view);
  }
}
