/*
 * Holds the views of R.layout.landing_list_item: a LinearLayout root with a count text, its
 * FrameLayout box and a label text. inflate inflates the layout, attaches it to the parent if
 * asked, then calls bind. bind looks up each child by id and builds the holder only when all three
 * are found, otherwise it throws with the missing id's resource name. Unlike the data-binding
 * classes, it keeps no dirty state and has no rebind step.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for landing_list_item. Every field is non-null once bind returns.
 */
public final class LandingListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lliCount;

  @NonNull
  public final FrameLayout lliCountBox;

  @NonNull
  public final TextView lliText;

  private LandingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lliCount,
      @NonNull FrameLayout lliCountBox, @NonNull TextView lliText) {
    this.rootView = rootView;
    this.lliCount = lliCount;
    this.lliCountBox = lliCountBox;
    this.lliText = lliText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new view rather than the parent. When
    // attaching is wanted, the view is added below, and bind still receives the item root.
    View root = inflater.inflate(R.layout.landing_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.lli_count;
      TextView lliCount = ViewBindings.findChildViewById(rootView, id);
      if (lliCount == null) {
        break missingId;
      }

      id = R.id.lli_count_box;
      FrameLayout lliCountBox = ViewBindings.findChildViewById(rootView, id);
      if (lliCountBox == null) {
        break missingId;
      }

      id = R.id.lli_text;
      TextView lliText = ViewBindings.findChildViewById(rootView, id);
      if (lliText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new LandingListItemBinding((LinearLayout) rootView, lliCount, lliCountBox, lliText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
