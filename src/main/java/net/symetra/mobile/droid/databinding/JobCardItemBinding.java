/*
 * Looks up the five views of job_card_item, a merge layout, inside whatever parent they were
 * inflated into, and keeps them in final fields. inflate adds the layout's views to the parent,
 * then calls bind on that parent. bind checks each required id in turn and either builds the
 * holder or throws, naming the first id it could not find.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for job_card_item. Every field is non-null once bind returns.
 */
public final class JobCardItemBinding implements ViewBinding {
  /**
   * For this layout the root is the parent that received the merged views, not a view of the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemToggle;

  @NonNull
  public final TextView jobCardItemDescription;

  @NonNull
  public final LinearLayout jobCardItemDescriptionParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView trailingBottomIcon;

  private JobCardItemBinding(@NonNull View rootView, @NonNull AppCompatTextView itemToggle,
      @NonNull TextView jobCardItemDescription, @NonNull LinearLayout jobCardItemDescriptionParent,
      @NonNull TextView title, @NonNull ImageView trailingBottomIcon) {
    this.rootView = rootView;
    this.itemToggle = itemToggle;
    this.jobCardItemDescription = jobCardItemDescription;
    this.jobCardItemDescriptionParent = jobCardItemDescriptionParent;
    this.title = title;
    this.trailingBottomIcon = trailingBottomIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views are added to parent, which becomes the root.
   */
  @NonNull
  public static JobCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check, since the annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge root requires.
    inflater.inflate(R.layout.job_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static JobCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Lookups run item_toggle, description, its parent, title, then the trailing icon. A layout
    // missing both title and icon reports title.
    missingId: {
      id = R.id.item_toggle;
      AppCompatTextView itemToggle = ViewBindings.findChildViewById(rootView, id);
      if (itemToggle == null) {
        break missingId;
      }

      id = R.id.job_card_item_description;
      TextView jobCardItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobCardItemDescription == null) {
        break missingId;
      }

      id = R.id.job_card_item_description_parent;
      LinearLayout jobCardItemDescriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (jobCardItemDescriptionParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailing_bottom_icon;
      ImageView trailingBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingBottomIcon == null) {
        break missingId;
      }

      return new JobCardItemBinding(rootView, itemToggle, jobCardItemDescription,
          jobCardItemDescriptionParent, title, trailingBottomIcon);
    }
    // id still holds the id of the failed lookup, so the message names that view; a missing title,
    // for example, gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
