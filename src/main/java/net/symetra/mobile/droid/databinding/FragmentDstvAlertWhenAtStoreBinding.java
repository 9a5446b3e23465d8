/*
 * Gives typed access to the views of the fragment_dstv_alert_when_at_store layout: two buttons, a
 * linear layout, a message text view and the page header, under a ConstraintLayout root. inflate
 * creates the views and passes the root to bind. bind resolves the five ids in a fixed order and
 * either returns the holder or throws for the first id it cannot find.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentDstvAlertWhenAtStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atWalkInButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final Button navigateThereButton;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView returnToCenterMessageText;

  /**
   * Reached only from bind, so every field here refers to a view that was found.
   */
  private FragmentDstvAlertWhenAtStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atWalkInButton, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull Button navigateThereButton, @NonNull PageHeaderBinding pageHeader,
      @NonNull TextView returnToCenterMessageText) {
    this.rootView = rootView;
    this.atWalkInButton = atWalkInButton;
    this.linearLayoutCompat = linearLayoutCompat;
    this.navigateThereButton = navigateThereButton;
    this.pageHeader = pageHeader;
    this.returnToCenterMessageText = returnToCenterMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvAlertWhenAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent, and the root gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvAlertWhenAtStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dstv_alert_when_at_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvAlertWhenAtStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // With at_walk_in_button present but navigate_there_button absent, the first two lookups
      // pass and the third breaks out, so the error names navigate_there_button.
      id = R.id.at_walk_in_button;
      Button atWalkInButton = ViewBindings.findChildViewById(rootView, id);
      if (atWalkInButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.navigate_there_button;
      Button navigateThereButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateThereButton == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.return_to_center_message_text;
      TextView returnToCenterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (returnToCenterMessageText == null) {
        break missingId;
      }

      // This cast needs the root of the layout to be a ConstraintLayout.
      return new FragmentDstvAlertWhenAtStoreBinding((ConstraintLayout) rootView, atWalkInButton,
          linearLayoutCompat, navigateThereButton, binding_pageHeader, returnToCenterMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
