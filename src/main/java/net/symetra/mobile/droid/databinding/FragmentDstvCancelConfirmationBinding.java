/*
 * Gives typed access to the views of the fragment_dstv_cancel_confirmation layout: a done button,
 * an image view, a message text view, a linear layout and the page header, all under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which also serves callers
 * that already hold the root view. bind resolves the five ids one after another and builds the
 * holder only when none is missing; otherwise it throws.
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

public final class FragmentDstvCancelConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allDoneButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView jobWillBeClosedMessageText;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A PageHeaderBinding wrapping the page_header view, made in bind.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Private: bind is the only caller, and it passes only views it has found.
   */
  private FragmentDstvCancelConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allDoneButton, @NonNull ImageView imageView,
      @NonNull TextView jobWillBeClosedMessageText,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull PageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.allDoneButton = allDoneButton;
    this.imageView = imageView;
    this.jobWillBeClosedMessageText = jobWillBeClosedMessageText;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvCancelConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the view is added to it only below; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dstv_cancel_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvCancelConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.all_done_button;
      Button allDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (allDoneButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.job_will_be_closed_message_text;
      TextView jobWillBeClosedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (jobWillBeClosedMessageText == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // page_header is the last lookup here, so the header binding is created only after the other
      // four views are found.
      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDstvCancelConfirmationBinding((ConstraintLayout) rootView, allDoneButton,
          imageView, jobWillBeClosedMessageText, linearLayoutCompat, binding_pageHeader);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing all_done_button
    // shows as one ending in id/all_done_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
