/*
 * Typed handle for picture_layout. The screen is built around a RecyclerView and adds an
 * empty-state text layout, a bin control with its delete or re-upload caption, a camera button, a
 * submit button row, a progress bar, a ProgressOverlay and the included page_header. Every view
 * sits in a final field that the subclass fills once. The header is exposed as its own
 * PageHeaderBinding rather than as a view, so its title, search view and arrows are reached
 * through pageHeader. Instances come from inflate, which builds a new tree, or from bind, which
 * wraps one already inflated from this layout.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;

import net.symetra.mobile.droid.R;

public abstract class PictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteOrReUploadText;

  @NonNull
  public final LinearLayout noPhotosTxtLayout;

  /**
   * Binding of the included header, not a View. PictureLayoutBindingImpl keeps it in step by
   * invalidating, checking and executing it together with this binding.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatImageView picBin;

  /**
   * The bin icon and its container are separate fields, so visibility or click handling can be set
   * on either one on its own.
   */
  @NonNull
  public final LinearLayout picBinParent;

  @NonNull
  public final AppCompatImageButton picOpenCam;

  @NonNull
  public final AppCompatImageButton pictureLayoutBtnSubmit;

  @NonNull
  public final LinearLayout pictureLayoutBtnSubmitParent;

  @NonNull
  public final AppCompatTextView pictureLayoutBtnText;

  @NonNull
  public final ConstraintLayout pictureLayoutConstraint;

  @NonNull
  public final ProgressBar pictureLayoutProgressBar;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes thirteen views, plus the observable-field count, which PictureLayoutBindingImpl passes
   * as one to cover the header.
   */
  protected PictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView deleteOrReUploadText, LinearLayout noPhotosTxtLayout, PageHeaderBinding pageHeader, AppCompatImageView picBin, LinearLayout picBinParent, AppCompatImageButton picOpenCam, AppCompatImageButton pictureLayoutBtnSubmit, LinearLayout pictureLayoutBtnSubmitParent, AppCompatTextView pictureLayoutBtnText, ConstraintLayout pictureLayoutConstraint, ProgressBar pictureLayoutProgressBar, ProgressOverlay progressOverlay, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteOrReUploadText = deleteOrReUploadText;
    this.noPhotosTxtLayout = noPhotosTxtLayout;
    this.pageHeader = pageHeader;
    this.picBin = picBin;
    this.picBinParent = picBinParent;
    this.picOpenCam = picOpenCam;
    this.pictureLayoutBtnSubmit = pictureLayoutBtnSubmit;
    this.pictureLayoutBtnSubmitParent = pictureLayoutBtnSubmitParent;
    this.pictureLayoutBtnText = pictureLayoutBtnText;
    this.pictureLayoutConstraint = pictureLayoutConstraint;
    this.pictureLayoutProgressBar = pictureLayoutProgressBar;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated screen to root at once; false only borrows
    // root's layout params.
    return ViewDataBinding.<PictureLayoutBinding>inflateInternal(inflater, R.layout.picture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless tree and leaves the caller to attach it.
    return ViewDataBinding.<PictureLayoutBinding>inflateInternal(inflater, R.layout.picture_layout, null, false, component);
  }

  public static PictureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a picture_layout tree; the cast narrows the base binding type.
    return (PictureLayoutBinding)bind(component, view, R.layout.picture_layout);
  }
}
