/*
 * Gives typed access to the environment_switch layout: a password text field, a text view for the
 * app version and four buttons. Each field is final and is assigned once, by the concrete subclass
 * that the data binding library creates during inflate or bind. The layout has no variables, so
 * callers set text and click handlers on these views directly. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class EnvironmentSwitchBinding extends ViewDataBinding {
  /**
   * Editable field the caller reads for the password text.
   */
  @NonNull
  public final EditText edtPassword;

  /**
   * Text view the caller fills with the app version.
   */
  @NonNull
  public final AppCompatTextView environmentSwitchAppVersion;

  /**
   * One of the four buttons; handlers are attached by the caller.
   */
  @NonNull
  public final Button environmentSwitchDev;

  @NonNull
  public final Button environmentSwitchLocal;

  @NonNull
  public final Button environmentSwitchProd;

  @NonNull
  public final Button environmentSwitchUat;

  /**
   * Views arrive in the order password, version, dev, local, prod, uat. This order differs from
   * the layout's slot order, so the concrete subclass must reorder them.
   */
  protected EnvironmentSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtPassword, AppCompatTextView environmentSwitchAppVersion, Button environmentSwitchDev, Button environmentSwitchLocal, Button environmentSwitchProd, Button environmentSwitchUat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.environmentSwitchAppVersion = environmentSwitchAppVersion;
    this.environmentSwitchDev = environmentSwitchDev;
    this.environmentSwitchLocal = environmentSwitchLocal;
    this.environmentSwitchProd = environmentSwitchProd;
    this.environmentSwitchUat = environmentSwitchUat;
  }

  @NonNull
  public static EnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the layout only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<EnvironmentSwitchBinding>inflateInternal(inflater, R.layout.environment_switch, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add the root to a container.
    return ViewDataBinding.<EnvironmentSwitchBinding>inflateInternal(inflater, R.layout.environment_switch, null, false, component);
  }

  public static EnvironmentSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvironmentSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated environment_switch layout.
    return (EnvironmentSwitchBinding)bind(component, view, R.layout.environment_switch);
  }
}
