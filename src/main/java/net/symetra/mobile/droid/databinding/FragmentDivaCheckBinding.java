/*
 * Exposes the one WebView of the fragment_diva_check layout, along with static factories that
 * inflate that layout or bind an existing tree of it. Every route passes
 * R.layout.fragment_diva_check to ViewDataBinding, and the overloads without a component argument
 * fill in DataBindingUtil's default.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

/**
 * Abstract because instances come from the layout's concrete subclass, reached through the static
 * methods.
 */
public abstract class FragmentDivaCheckBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped slot, and non-null for the life of the
   * binding.
   */
  @NonNull
  public final WebView divaCheckWebview;

  protected FragmentDivaCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView divaCheckWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divaCheckWebview = divaCheckWebview;
  }

  @NonNull
  public static FragmentDivaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDivaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDivaCheckBinding>inflateInternal(inflater, R.layout.fragment_diva_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDivaCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDivaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not resolved against a parent.
    return ViewDataBinding.<FragmentDivaCheckBinding>inflateInternal(inflater, R.layout.fragment_diva_check, null, false, component);
  }

  public static FragmentDivaCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDivaCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding registered for this layout id.
    return (FragmentDivaCheckBinding)bind(component, view, R.layout.fragment_diva_check);
  }
}
