/*
 * Declares the binding type for text_edit_page and exposes its parts as public final fields: an
 * included page header as its own PageHeaderBinding, a ProgressOverlay, a confirm Button and an
 * ISO8859EditText description. The constructor receives these already resolved and stores them
 * after the base constructor records the root and the local field count. The static inflate and
 * bind overloads add DataBindingUtil's default component and reach inflateInternal or the base
 * bind with the text_edit_page layout id.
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

import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;
import net.symetra.mobile.droid.ui.view.customwidget.ISO8859EditText;

import net.symetra.mobile.droid.R;

public abstract class TextEditPageBinding extends ViewDataBinding {
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final Button textEditPageBtnConfirm;

  @NonNull
  public final ISO8859EditText textEditPageDescription;

  /**
   * Parameter order matters: the subclass passes slots 4, 3 and 2 of its bindings array, in that
   * order, for overlay, button and description.
   */
  protected TextEditPageBinding(Object _bindingComponent, View _root, int _localFieldCount, PageHeaderBinding pageHeader, ProgressOverlay progressOverlay, Button textEditPageBtnConfirm, ISO8859EditText textEditPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHeader = pageHeader;
    this.progressOverlay = progressOverlay;
    this.textEditPageBtnConfirm = textEditPageBtnConfirm;
    this.textEditPageDescription = textEditPageDescription;
  }

  @NonNull
  public static TextEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextEditPageBinding>inflateInternal(inflater, R.layout.text_edit_page, root, attachToRoot, component);
  }

  @NonNull
  public static TextEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextEditPageBinding>inflateInternal(inflater, R.layout.text_edit_page, null, false, component);
  }

  public static TextEditPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextEditPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextEditPageBinding)bind(component, view, R.layout.text_edit_page);
  }
}
