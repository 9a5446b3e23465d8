/*
 * Declares the binding type for text_view_page and exposes an included page header as a
 * PageHeaderBinding, a confirm Button and an AppCompatTextView description. The constructor stores
 * these resolved parts after the base constructor records the root and the local field count. The
 * inflate and bind overloads without a component add DataBindingUtil's default component. They
 * then reach inflateInternal or the base bind with the text_view_page layout id, which selects the
 * concrete subclass.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class TextViewPageBinding extends ViewDataBinding {
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button textViewPageBtnConfirm;

  @NonNull
  public final AppCompatTextView textViewPageDescription;

  /**
   * The subclass passes slot 3 for the button and slot 2 for the description, so the argument
   * order here must match.
   */
  protected TextViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, PageHeaderBinding pageHeader, Button textViewPageBtnConfirm, AppCompatTextView textViewPageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHeader = pageHeader;
    this.textViewPageBtnConfirm = textViewPageBtnConfirm;
    this.textViewPageDescription = textViewPageDescription;
  }

  @NonNull
  public static TextViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextViewPageBinding>inflateInternal(inflater, R.layout.text_view_page, root, attachToRoot, component);
  }

  @NonNull
  public static TextViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextViewPageBinding>inflateInternal(inflater, R.layout.text_view_page, null, false, component);
  }

  public static TextViewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextViewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextViewPageBinding)bind(component, view, R.layout.text_view_page);
  }
}
