/*
 * Holds typed references to the eight views of activity_login, including the username and password
 * inputs, two buttons, a progress bar and the version and forgotPassword texts. The static inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated twins, which hand the layout id to ViewDataBinding so it can build the matching
 * concrete binding. The protected constructor assigns each field once.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Declared as a LinearLayout rather than a Button.
   */
  @NonNull
  public final LinearLayout btnazurelogin;

  @NonNull
  public final Button btnlogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as an editable EditText.
   */
  @NonNull
  public final EditText tvUsername;

  /**
   * Receives the views in this parameter order; a subclass must pass them in the same order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appVersion, ConstraintLayout background, LinearLayout btnazurelogin, Button btnlogin, EditText edtPassword, AppCompatTextView forgotPassword, ProgressBar progressBar, EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.background = background;
    this.btnazurelogin = btnazurelogin;
    this.btnlogin = btnlogin;
    this.edtPassword = edtPassword;
    this.forgotPassword = forgotPassword;
    this.progressBar = progressBar;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on unchanged with the login layout id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
