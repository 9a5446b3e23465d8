/*
 * Typed handle for the page_header layout: a ConstraintLayout holding backward and forward image
 * views, a title, a subtitle and a SearchView. Each view is kept in a final field that the
 * constructor sets once. Other bindings embed it, as PictureLayoutBinding does through an include.
 * Callers get it with inflate, which builds a new tree, or with bind, which wraps an existing one,
 * and the short overloads route through the component-taking ones with DataBindingUtil's default
 * component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class PageHeaderBinding extends ViewDataBinding {
  /**
   * The layout's root view: PageHeaderBindingImpl fills it from slot 0, so this field and getRoot
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pageHeader;

  @NonNull
  public final AppCompatImageView pageHeaderBackward;

  @NonNull
  public final AppCompatImageView pageHeaderForward;

  @NonNull
  public final AppCompatTextView pageHeaderSubtitle;

  @NonNull
  public final AppCompatTextView pageHeaderTitle;

  @NonNull
  public final SearchView searchView;

  protected PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout pageHeader, AppCompatImageView pageHeaderBackward, AppCompatImageView pageHeaderForward, AppCompatTextView pageHeaderSubtitle, AppCompatTextView pageHeaderTitle, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHeader = pageHeader;
    this.pageHeaderBackward = pageHeaderBackward;
    this.pageHeaderForward = pageHeaderForward;
    this.pageHeaderSubtitle = pageHeaderSubtitle;
    this.pageHeaderTitle = pageHeaderTitle;
    this.searchView = searchView;
  }

  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.page_header and returns its binding. attachToRoot decides whether the new
    // header is added to root or only takes its layout params from it.
    return ViewDataBinding.<PageHeaderBinding>inflateInternal(inflater, R.layout.page_header, root, attachToRoot, component);
  }

  @NonNull
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageHeaderBinding>inflateInternal(inflater, R.layout.page_header, null, false, component);
  }

  public static PageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a page_header tree; the base bind returns ViewDataBinding, so the
    // result is cast.
    return (PageHeaderBinding)bind(component, view, R.layout.page_header);
  }
}
