/*
 * Exposes the two buttons of the boq_list_footer layout and offers static inflate and bind entry
 * points. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass the
 * layout id to ViewDataBinding, which returns the concrete binding. FragmentBoqCustomItemBinding
 * wraps the footer view it finds by id through bind here, so this path also serves views that were
 * inflated as part of a larger layout.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a subclass built by the data
 * binding library.
 */
public abstract class BoqListFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button boqAddCustomItem;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Protected, so only subclasses can create an instance, and they must pass in both buttons
   * already located.
   */
  protected BoqListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button boqAddCustomItem, Button buttonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boqAddCustomItem = boqAddCustomItem;
    this.buttonSubmit = buttonSubmit;
  }

  @NonNull
  public static BoqListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached footer whose root the caller must add
    // to a parent.
    return ViewDataBinding.<BoqListFooterBinding>inflateInternal(inflater, R.layout.boq_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BoqListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoqListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<BoqListFooterBinding>inflateInternal(inflater, R.layout.boq_list_footer, null, false, component);
  }

  public static BoqListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoqListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view before the
    // result is cast to this type.
    return (BoqListFooterBinding)bind(component, view, R.layout.boq_list_footer);
  }
}
