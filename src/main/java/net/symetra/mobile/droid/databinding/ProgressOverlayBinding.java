/*
 * Typed handle for the progress_overlay layout. It gives direct access to the root
 * ConstraintLayout, a ProgressBar and a text view, stored in final fields that the constructor
 * fills once. inflate builds a new overlay tree, while bind wraps one already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the variants that name
 * R.layout.progress_overlay.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same view as the binding's root: ProgressOverlayBindingImpl takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout progressOverlay;

  @NonNull
  public final AppCompatTextView progressText;

  protected ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ConstraintLayout progressOverlay, AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressOverlay = progressOverlay;
    this.progressText = progressText;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the overlay is added to root at once; with false, it comes back
    // unattached but sized with root's layout params.
    return ViewDataBinding.<ProgressOverlayBinding>inflateInternal(inflater, R.layout.progress_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressOverlayBinding>inflateInternal(inflater, R.layout.progress_overlay, null, false, component);
  }

  public static ProgressOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a progress_overlay tree; the result is cast from the base binding
    // type.
    return (ProgressOverlayBinding)bind(component, view, R.layout.progress_overlay);
  }
}
