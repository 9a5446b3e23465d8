/*
 * Gives typed access to the views of the custom_snackbar layout: a close icon, a title and a
 * message, held as final fields. A caller gets an instance in one of two ways. The static inflate
 * overloads build a new view tree, and bind wraps a view tree that is already inflated. Both paths
 * end in the androidx data binding library, which creates the concrete subclass and fills the
 * fields. Overloads without a component argument pass DataBindingUtil's default component, which
 * is null unless one was registered.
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

public abstract class CustomSnackbarBinding extends ViewDataBinding {
  /**
   * Image view the caller can attach a close or dismiss handler to; it is never null once
   * construction finishes.
   */
  @NonNull
  public final AppCompatImageView closeCustomSnackbar;

  @NonNull
  public final AppCompatTextView customSnackbarMessage;

  @NonNull
  public final AppCompatTextView customSnackbarTitle;

  /**
   * The concrete subclass passes in the views it found in the inflated tree. The fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected CustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeCustomSnackbar, AppCompatTextView customSnackbarMessage, AppCompatTextView customSnackbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCustomSnackbar = closeCustomSnackbar;
    this.customSnackbarMessage = customSnackbarMessage;
    this.customSnackbarTitle = customSnackbarTitle;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so most callers never
    // deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only supplies layout params, or nothing when it is null.
    return ViewDataBinding.<CustomSnackbarBinding>inflateInternal(inflater, R.layout.custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view has no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<CustomSnackbarBinding>inflateInternal(inflater, R.layout.custom_snackbar, null, false, component);
  }

  public static CustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_snackbar layout for this cast to hold.
    return (CustomSnackbarBinding)bind(component, view, R.layout.custom_snackbar);
  }
}
