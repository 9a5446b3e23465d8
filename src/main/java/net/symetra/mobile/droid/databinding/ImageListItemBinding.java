/*
 * Finds the views of image_list_item by id and keeps them in final fields, so callers get typed
 * references without repeated lookups. inflate creates the layout and passes the root to bind.
 * bind searches for each required child in a fixed order and builds the holder only if all of them
 * are present. The root itself serves as both rootView and imageItemContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import pl.droidsonroids.gif.GifImageView;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for image_list_item. Every field is non-null once bind returns.
 */
public final class ImageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as imageItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageItemContainer;

  @NonNull
  public final AppCompatTextView imageItemDescrip;

  @NonNull
  public final GifImageView imageItemIvCheck;

  @NonNull
  public final RoundedImageView imageItemIvJobImage;

  @NonNull
  public final ConstraintLayout imageItemIvJobImageParent;

  @NonNull
  public final ProgressBar imageItemProgress;

  private ImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageItemContainer, @NonNull AppCompatTextView imageItemDescrip,
      @NonNull GifImageView imageItemIvCheck, @NonNull RoundedImageView imageItemIvJobImage,
      @NonNull ConstraintLayout imageItemIvJobImageParent, @NonNull ProgressBar imageItemProgress) {
    this.rootView = rootView;
    this.imageItemContainer = imageItemContainer;
    this.imageItemDescrip = imageItemDescrip;
    this.imageItemIvCheck = imageItemIvCheck;
    this.imageItemIvJobImage = imageItemIvJobImage;
    this.imageItemIvJobImageParent = imageItemIvJobImageParent;
    this.imageItemProgress = imageItemProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params, and the view is
    // then added by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Checks run in the order descrip, check, job image, its parent, progress, so the first absent
    // view in that order is the one reported.
    missingId: {
      id = R.id.image_item_descrip;
      AppCompatTextView imageItemDescrip = ViewBindings.findChildViewById(rootView, id);
      if (imageItemDescrip == null) {
        break missingId;
      }

      id = R.id.image_item_iv_check;
      GifImageView imageItemIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageItemIvCheck == null) {
        break missingId;
      }

      id = R.id.image_item_iv_job_image;
      RoundedImageView imageItemIvJobImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemIvJobImage == null) {
        break missingId;
      }

      id = R.id.image_item_iv_job_image_parent;
      ConstraintLayout imageItemIvJobImageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageItemIvJobImageParent == null) {
        break missingId;
      }

      id = R.id.image_item_progress;
      ProgressBar imageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageItemProgress == null) {
        break missingId;
      }

      // The container has no separate lookup because it is the root. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout imageItemContainer = (ConstraintLayout) rootView;

      return new ImageListItemBinding((ConstraintLayout) rootView, imageItemContainer,
          imageItemDescrip, imageItemIvCheck, imageItemIvJobImage, imageItemIvJobImageParent,
          imageItemProgress);
    }
    // Reached only through a break, so id holds the absent view's id. For a missing progress bar,
    // the message ends in id/image_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
