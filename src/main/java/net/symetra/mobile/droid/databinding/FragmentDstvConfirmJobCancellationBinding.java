/*
 * Gives typed access to the views of the fragment_dstv_confirm_job_cancellation layout: an image
 * view, a linear layout, two buttons, a message text view and the page header, under a
 * ConstraintLayout root. inflate creates the views from the layout and passes the root to bind,
 * which callers may also use directly. bind resolves the six ids in order. It either returns a
 * holder whose fields are all set or throws naming the first id that did not resolve.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentDstvConfirmJobCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final Button noGoBackButton;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView returnToCenterMessageText;

  @NonNull
  public final Button yesCancelButton;

  /**
   * Only bind constructs this, so the root and all six views are set together, once.
   */
  private FragmentDstvConfirmJobCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull Button noGoBackButton, @NonNull PageHeaderBinding pageHeader,
      @NonNull TextView returnToCenterMessageText, @NonNull Button yesCancelButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.noGoBackButton = noGoBackButton;
    this.pageHeader = pageHeader;
    this.returnToCenterMessageText = returnToCenterMessageText;
    this.yesCancelButton = yesCancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvConfirmJobCancellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvConfirmJobCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dstv_confirm_job_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvConfirmJobCancellationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Order matters for the error: if no_go_back_button and yes_cancel_button are both missing,
      // the third lookup breaks out first and only no_go_back_button is named.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.no_go_back_button;
      Button noGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (noGoBackButton == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Created before the last two lookups and thrown away if either of them fails.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.return_to_center_message_text;
      TextView returnToCenterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (returnToCenterMessageText == null) {
        break missingId;
      }

      id = R.id.yes_cancel_button;
      Button yesCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (yesCancelButton == null) {
        break missingId;
      }

      // Requires a ConstraintLayout as the layout root, or the cast throws.
      return new FragmentDstvConfirmJobCancellationBinding((ConstraintLayout) rootView, imageView,
          linearLayoutCompat, noGoBackButton, binding_pageHeader, returnToCenterMessageText,
          yesCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
