/*
 * Exposes the views of the photo detail screen as public final fields, assigned once in the
 * constructor from views the concrete subclass has looked up. Static inflate overloads create the
 * layout from R.layout.activity_photo_detail, either under a given parent or standalone. The bind
 * overloads wrap a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, so both paths end in
 * inflateInternal or the base bind call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivityPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityPhotoDetailImageStatus;

  @NonNull
  public final LinearLayout camActionsBackground;

  @NonNull
  public final AppCompatImageView closePhotoDetail;

  @NonNull
  public final AppCompatImageButton imageDetailBtnDelete;

  @NonNull
  public final AppCompatImageButton imageDetailBtnEditDescription;

  @NonNull
  public final AppCompatImageButton imageDetailBtnReTake;

  @NonNull
  public final AppCompatImageView imageDetailImage;

  @NonNull
  public final ProgressBar imageDetailProgbar;

  @NonNull
  public final AppCompatTextView photoDetailTitle;

  @NonNull
  public final LinearLayout photoDetailTitleParent;

  /**
   * Takes the views in the alphabetical order of the fields. The subclass passes them in the same
   * order, so the parameter order here and there must stay in step.
   */
  protected ActivityPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView activityPhotoDetailImageStatus, LinearLayout camActionsBackground, AppCompatImageView closePhotoDetail, AppCompatImageButton imageDetailBtnDelete, AppCompatImageButton imageDetailBtnEditDescription, AppCompatImageButton imageDetailBtnReTake, AppCompatImageView imageDetailImage, ProgressBar imageDetailProgbar, AppCompatTextView photoDetailTitle, LinearLayout photoDetailTitleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPhotoDetailImageStatus = activityPhotoDetailImageStatus;
    this.camActionsBackground = camActionsBackground;
    this.closePhotoDetail = closePhotoDetail;
    this.imageDetailBtnDelete = imageDetailBtnDelete;
    this.imageDetailBtnEditDescription = imageDetailBtnEditDescription;
    this.imageDetailBtnReTake = imageDetailBtnReTake;
    this.imageDetailImage = imageDetailImage;
    this.imageDetailProgbar = imageDetailProgbar;
    this.photoDetailTitle = photoDetailTitle;
    this.photoDetailTitleParent = photoDetailTitleParent;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the new layout is added to
    // root; with false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the layout's root are not turned into layout
    // parameters here. The caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPhotoDetailBinding>inflateInternal(inflater, R.layout.activity_photo_detail, null, false, component);
  }

  public static ActivityPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_photo_detail.
    return (ActivityPhotoDetailBinding)bind(component, view, R.layout.activity_photo_detail);
  }
}
