/*
 * Typed holder for the six views of the image_item layout: a container, a description text, a GIF
 * check icon, a rounded job image with its parent layout, and a progress bar. The static inflate
 * and bind overloads go through the data-binding library with the layout id. Whatever subclass the
 * library returns supplies the views through the protected constructor.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.droidsonroids.gif.GifImageView;

import net.symetra.mobile.droid.R;

/**
 * Data-binding holder for the image_item layout. The view references are set once in the
 * constructor and are never reassigned.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageItemContainer;

  @NonNull
  public final AppCompatTextView imageItemDescrip;

  /**
   * A GifImageView, so the check mark can play an animated GIF as well as a still image.
   */
  @NonNull
  public final GifImageView imageItemIvCheck;

  /**
   * RoundedImageView draws its picture clipped to rounded corners.
   */
  @NonNull
  public final RoundedImageView imageItemIvJobImage;

  @NonNull
  public final ConstraintLayout imageItemIvJobImageParent;

  @NonNull
  public final ProgressBar imageItemProgress;

  /**
   * _localFieldCount tells the base class how many observable fields to track for this layout.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageItemContainer, AppCompatTextView imageItemDescrip,
      GifImageView imageItemIvCheck, RoundedImageView imageItemIvJobImage,
      ConstraintLayout imageItemIvJobImageParent, ProgressBar imageItemProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItemContainer = imageItemContainer;
    this.imageItemDescrip = imageItemDescrip;
    this.imageItemIvCheck = imageItemIvCheck;
    this.imageItemIvJobImage = imageItemIvJobImage;
    this.imageItemIvJobImageParent = imageItemIvJobImageParent;
    this.imageItemProgress = imageItemProgress;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form and fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and attachToRoot is fixed at false.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so view must be the root of an image_item layout.
    return (ImageItemBinding)bind(component, view, R.layout.image_item);
  }
}
