/*
 * Holds typed references to the views of fragment_s_i_m_activation: an image, a
 * LinearLayoutCompat, the page header wrapped in its own binding, two text views and the
 * activation button. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every required child by id in a fixed order and either builds the instance or throws, naming the
 * first id it could not find. Nothing changes after construction; the fields are final references
 * into one view hierarchy.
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

public final class FragmentSIMActivationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView photoUploadMessageText;

  @NonNull
  public final TextView photoUploadWarningText;

  @NonNull
  public final Button simActivationButton;

  private FragmentSIMActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull PageHeaderBinding pageHeader, @NonNull TextView photoUploadMessageText,
      @NonNull TextView photoUploadWarningText, @NonNull Button simActivationButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pageHeader = pageHeader;
    this.photoUploadMessageText = photoUploadMessageText;
    this.photoUploadWarningText = photoUploadWarningText;
    this.simActivationButton = simActivationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSIMActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSIMActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; it is added by hand afterwards. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_s_i_m_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSIMActivationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id holding
    // exactly the missing one. For example, if imageView is found but linearLayoutCompat is not,
    // the exception names linearLayoutCompat and later lookups never run.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the root's descendants, not the root itself.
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
      // The include is wrapped in its own PageHeaderBinding instead of being kept as a plain view.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.photo_upload_message_text;
      TextView photoUploadMessageText = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadMessageText == null) {
        break missingId;
      }

      id = R.id.photo_upload_warning_text;
      TextView photoUploadWarningText = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadWarningText == null) {
        break missingId;
      }

      id = R.id.sim_activation_button;
      Button simActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (simActivationButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSIMActivationBinding((ConstraintLayout) rootView, imageView,
          linearLayoutCompat, binding_pageHeader, photoUploadMessageText,
          photoUploadWarningText, simActivationButton);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
