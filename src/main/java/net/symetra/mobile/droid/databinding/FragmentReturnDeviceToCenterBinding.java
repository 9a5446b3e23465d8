/*
 * Binds the fragment_return_device_to_center layout's five required children to typed fields: a
 * continue button, an ImageView, a LinearLayoutCompat, a TextView, and the page header, wrapped in
 * PageHeaderBinding. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * id in a fixed order and constructs the binding only when all five exist. It throws a
 * NullPointerException naming the first that does not.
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

public final class FragmentReturnDeviceToCenterBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A nested binding built by PageHeaderBinding.bind from the page_header view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView returnToCenterMessageText;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentReturnDeviceToCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull PageHeaderBinding pageHeader,
      @NonNull TextView returnToCenterMessageText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pageHeader = pageHeader;
    this.returnToCenterMessageText = returnToCenterMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDeviceToCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attaching; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDeviceToCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is left untouched here. The addView below attaches the
    // tree and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_device_to_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDeviceToCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null result breaks out to the throw after this block; the return is reached only when
    // all five views exist.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Made only once the header view is known to exist, from that view rather than the root.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.return_to_center_message_text;
      TextView returnToCenterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (returnToCenterMessageText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout as the layout's root, or the cast throws ClassCastException.
      return new FragmentReturnDeviceToCenterBinding((ConstraintLayout) rootView, continueButton,
          imageView, linearLayoutCompat, binding_pageHeader, returnToCenterMessageText);
    }
    // If continue_button is absent, the very first lookup fails and this reports continue_button
    // without checking the other four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
