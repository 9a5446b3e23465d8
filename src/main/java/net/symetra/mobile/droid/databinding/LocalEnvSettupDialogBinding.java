/*
 * Binding for local_env_settup_dialog that gives callers direct references to its fourteen
 * id-bearing views. These are two buttons, a LinearLayout group, six EditTexts, four RadioButtons
 * and one AppCompatTextView. The constructor stores each view that the subclass passes in. The
 * subclass picks those views out of the array that mapBindings fills. The static inflate and bind
 * overloads create that subclass or attach it to an existing view through the layout id. The
 * overloads without a component forward DataBindingUtil's default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class LocalEnvSettupDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view carrying the matching
   * id in the inflated layout.
   */
  @NonNull
  public final Button lesBtnCancel;

  @NonNull
  public final Button lesBtnSave;

  @NonNull
  public final LinearLayout lesContentGroupInput;

  @NonNull
  public final EditText lesEt1;

  @NonNull
  public final EditText lesEt2;

  @NonNull
  public final EditText lesEt3;

  @NonNull
  public final EditText lesEt4;

  /**
   * lesEtPort and lesEtUrl share the EditText type with lesEt1 to lesEt4. Only the argument
   * position decides which view lands in which field.
   */
  @NonNull
  public final EditText lesEtPort;

  @NonNull
  public final EditText lesEtUrl;

  /**
   * The four radio buttons are exposed separately. This binding neither reads nor sets which one
   * is checked.
   */
  @NonNull
  public final RadioButton lesRadHttp;

  @NonNull
  public final RadioButton lesRadHttps;

  @NonNull
  public final RadioButton lesRadIp;

  @NonNull
  public final RadioButton lesRadUrl;

  @NonNull
  public final AppCompatTextView lesTvUrl;

  /**
   * Parameters follow field-name order, not layout order. A caller that swapped two same-typed
   * arguments, such as the URL and port EditTexts, would compile and silently store the wrong view
   * in each field.
   */
  protected LocalEnvSettupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button lesBtnCancel, Button lesBtnSave, LinearLayout lesContentGroupInput, EditText lesEt1, EditText lesEt2, EditText lesEt3, EditText lesEt4, EditText lesEtPort, EditText lesEtUrl, RadioButton lesRadHttp, RadioButton lesRadHttps, RadioButton lesRadIp, RadioButton lesRadUrl, AppCompatTextView lesTvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lesBtnCancel = lesBtnCancel;
    this.lesBtnSave = lesBtnSave;
    this.lesContentGroupInput = lesContentGroupInput;
    this.lesEt1 = lesEt1;
    this.lesEt2 = lesEt2;
    this.lesEt3 = lesEt3;
    this.lesEt4 = lesEt4;
    this.lesEtPort = lesEtPort;
    this.lesEtUrl = lesEtUrl;
    this.lesRadHttp = lesRadHttp;
    this.lesRadHttps = lesRadHttps;
    this.lesRadIp = lesRadIp;
    this.lesRadUrl = lesRadUrl;
    this.lesTvUrl = lesTvUrl;
  }

  @NonNull
  public static LocalEnvSettupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEnvSettupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into root and attaches it only if attachToRoot is
    // true. It returns the binding typed to this class.
    return ViewDataBinding.<LocalEnvSettupDialogBinding>inflateInternal(inflater, R.layout.local_env_settup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocalEnvSettupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalEnvSettupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog view is returned unattached for the caller to
    // place.
    return ViewDataBinding.<LocalEnvSettupDialogBinding>inflateInternal(inflater, R.layout.local_env_settup_dialog, null, false, component);
  }

  public static LocalEnvSettupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalEnvSettupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is looked up. The cast assumes the view was
    // inflated from local_env_settup_dialog.
    return (LocalEnvSettupDialogBinding)bind(component, view, R.layout.local_env_settup_dialog);
  }
}
