/*
 * Binds the fragment_boq_add_item layout to six typed views and its ConstraintLayout root. Both
 * inflate overloads inflate the root unattached, add it to the parent only when asked, and pass it
 * to bind. bind checks the views in a fixed order (add button, list, scroll parent, empty text,
 * progress bar, submit button) and fails with a NullPointerException naming the first one that is
 * absent, so a renamed or deleted id in the layout breaks every caller at bind time rather than at
 * first use.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentBoqAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button boqAddItem;

  @NonNull
  public final RecyclerView boqList;

  /**
   * The NestedScrollView that is separate from boqList itself; both are required and are looked up
   * by their own ids.
   */
  @NonNull
  public final NestedScrollView boqListParent;

  @NonNull
  public final AppCompatTextView boqNoItemsTxt;

  @NonNull
  public final ProgressBar boqProgressBar;

  @NonNull
  public final Button buttonSubmit;

  private FragmentBoqAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button boqAddItem, @NonNull RecyclerView boqList,
      @NonNull NestedScrollView boqListParent, @NonNull AppCompatTextView boqNoItemsTxt,
      @NonNull ProgressBar boqProgressBar, @NonNull Button buttonSubmit) {
    this.rootView = rootView;
    this.boqAddItem = boqAddItem;
    this.boqList = boqList;
    this.boqListParent = boqListParent;
    this.boqNoItemsTxt = boqNoItemsTxt;
    this.boqProgressBar = boqProgressBar;
    this.buttonSubmit = buttonSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoqAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoqAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; attaching, when wanted,
    // is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_boq_add_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoqAddItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A null result from any lookup jumps past the constructor call; id keeps the value that
    // failed, for example the progress bar's id if that view were absent.
    missingId: {
      id = R.id.boq_add_item;
      Button boqAddItem = ViewBindings.findChildViewById(rootView, id);
      if (boqAddItem == null) {
        break missingId;
      }

      id = R.id.boq_list;
      // findChildViewById searches below rootView for the id, so the list may sit inside
      // boqListParent and still be found.
      RecyclerView boqList = ViewBindings.findChildViewById(rootView, id);
      if (boqList == null) {
        break missingId;
      }

      id = R.id.boq_list_parent;
      NestedScrollView boqListParent = ViewBindings.findChildViewById(rootView, id);
      if (boqListParent == null) {
        break missingId;
      }

      id = R.id.boq_no_items_txt;
      AppCompatTextView boqNoItemsTxt = ViewBindings.findChildViewById(rootView, id);
      if (boqNoItemsTxt == null) {
        break missingId;
      }

      id = R.id.boq_progress_bar;
      ProgressBar boqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (boqProgressBar == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentBoqAddItemBinding((ConstraintLayout) rootView, boqAddItem, boqList,
          boqListParent, boqNoItemsTxt, boqProgressBar, buttonSubmit);
    }
    // Only reached after a break, so id names the first view that could not be found and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
