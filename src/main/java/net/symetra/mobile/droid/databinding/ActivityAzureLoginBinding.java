/*
 * Typed handle on the views of the login layout: a web view, plus a progress container and its
 * text. The static inflate and bind methods pass the layout id to ViewDataBinding, which returns
 * the concrete subclass for that layout. The forms without a component fill in DataBindingUtil's
 * default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivityAzureLoginBinding extends ViewDataBinding {
  @NonNull
  public final WebView azureLoginWebView;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressText;

  /**
   * The fields are set once here from views already found in the layout, so they stay fixed for
   * the binding's life. _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityAzureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView azureLoginWebView, LinearLayout progressContainer, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.azureLoginWebView = azureLoginWebView;
    this.progressContainer = progressContainer;
    this.progressText = progressText;
  }

  @NonNull
  public static ActivityAzureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAzureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAzureLoginBinding>inflateInternal(inflater, R.layout.activity_azure_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static ActivityAzureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAzureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAzureLoginBinding>inflateInternal(inflater, R.layout.activity_azure_login, null, false, component);
  }

  /**
   * Binds a view that already exists; it must be the root of an inflated instance of this layout.
   */
  public static ActivityAzureLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAzureLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAzureLoginBinding)bind(component, view, R.layout.activity_azure_login);
  }
}
