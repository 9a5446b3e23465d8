/*
 * Holds typed references to the fifteen views of the activity_camera layout and offers static ways
 * to inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id R.layout.activity_camera to ViewDataBinding,
 * which builds the matching concrete binding. The fields are assigned once, by the protected
 * constructor that ActivityCameraBindingImpl calls, and never change after that.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.fotoapparat.view.CameraView;

import net.symetra.mobile.droid.R;

/**
 * Abstract so callers depend only on the view fields; the subclass does the view lookup and the
 * dirty-flag bookkeeping.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton camCancel;

  @NonNull
  public final AppCompatImageButton camCapture;

  @NonNull
  public final AppCompatImageButton camDone;

  @NonNull
  public final AppCompatImageButton camFlash;

  @NonNull
  public final AppCompatTextView camPhotoCount;

  @NonNull
  public final AppCompatImageView camPreview;

  @NonNull
  public final AppCompatImageView camPreviewFull;

  @NonNull
  public final AppCompatImageButton camPreviewFullAccept;

  @NonNull
  public final ConstraintLayout camPreviewFullContainer;

  @NonNull
  public final AppCompatImageButton camPreviewFullReject;

  @NonNull
  public final ProgressBar camProgressBar;

  /**
   * Live camera preview view from the Fotoapparat library; the binding only holds the reference
   * and starts nothing on it.
   */
  @NonNull
  public final CameraView camViewFinder;

  @NonNull
  public final AppCompatImageView exposureIcon;

  @NonNull
  public final SeekBar exposureSeekBar;

  @NonNull
  public final ConstraintLayout photosLayout;

  /**
   * Takes each view already found in the inflated hierarchy, in a fixed parameter order.
   * _localFieldCount is how many observable fields ViewDataBinding must track, and the camera
   * subclass passes 0.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton camCancel, AppCompatImageButton camCapture, AppCompatImageButton camDone, AppCompatImageButton camFlash, AppCompatTextView camPhotoCount, AppCompatImageView camPreview, AppCompatImageView camPreviewFull, AppCompatImageButton camPreviewFullAccept, ConstraintLayout camPreviewFullContainer, AppCompatImageButton camPreviewFullReject, ProgressBar camProgressBar, CameraView camViewFinder, AppCompatImageView exposureIcon, SeekBar exposureSeekBar, ConstraintLayout photosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camCancel = camCancel;
    this.camCapture = camCapture;
    this.camDone = camDone;
    this.camFlash = camFlash;
    this.camPhotoCount = camPhotoCount;
    this.camPreview = camPreview;
    this.camPreviewFull = camPreviewFull;
    this.camPreviewFullAccept = camPreviewFullAccept;
    this.camPreviewFullContainer = camPreviewFullContainer;
    this.camPreviewFullReject = camPreviewFullReject;
    this.camProgressBar = camProgressBar;
    this.camViewFinder = camViewFinder;
    this.exposureIcon = exposureIcon;
    this.exposureSeekBar = exposureSeekBar;
    this.photosLayout = photosLayout;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters and the view is returned detached.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it goes straight to inflateInternal together with the camera layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * The view must come from activity_camera; the default component is supplied here.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the cast holds only when the view's layout is
    // activity_camera.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
