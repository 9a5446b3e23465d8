/*
 * Holds typed references to the five views of the adjustable_values layout and gives static ways
 * to inflate that layout or bind an existing view to this binding type. Each factory that takes no
 * component forwards to its matching overload with DataBindingUtil.getDefaultComponent(), and
 * those overloads hand the layout id to ViewDataBinding, which builds the concrete binding. The
 * view fields are final and set once in the constructor, so whoever constructs an instance must
 * supply every view up front.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

/**
 * Abstract, so callers never construct it directly: inflateInternal and bind must return a
 * concrete subclass that supplies the views and the binding logic.
 */
public abstract class AdjustableValuesBinding extends ViewDataBinding {
  @NonNull
  public final View buttonOverlay;

  @NonNull
  public final ImageButton decrementButton;

  @NonNull
  public final ImageButton incrementButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView valueTextview;

  protected AdjustableValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonOverlay, ImageButton decrementButton, ImageButton incrementButton,
      TextView titleTextview, TextView valueTextview) {
    // The base class records the component, root and local field count before the view fields
    // below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.titleTextview = titleTextview;
    this.valueTextview = valueTextview;
  }

  @NonNull
  public static AdjustableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjustableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the inflated layout is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AdjustableValuesBinding>inflateInternal(inflater, R.layout.adjustable_values, root, attachToRoot, component);
  }

  @NonNull
  public static AdjustableValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdjustableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // binding's root into a view hierarchy itself.
    return ViewDataBinding.<AdjustableValuesBinding>inflateInternal(inflater, R.layout.adjustable_values, null, false, component);
  }

  public static AdjustableValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdjustableValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id together with the view, and its result is cast
    // to this type.
    return (AdjustableValuesBinding)bind(component, view, R.layout.adjustable_values);
  }
}
