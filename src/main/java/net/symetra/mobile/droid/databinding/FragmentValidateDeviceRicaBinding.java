/*
 * Gives typed access to the views of fragment_validate_device_rica. It holds two buttons, the page
 * header wrapped in its own binding, a progress bar inside a LinearLayout container, two
 * AppCompatTextView messages, and two status icons. inflate builds the view tree and passes it to
 * bind. bind looks up all nine children by id, one after another, and builds the instance only
 * when every one is present. Otherwise it throws with the first missing id's name, so a layout
 * edit that drops or renames one of these ids fails at bind time rather than later.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentValidateDeviceRicaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; every other field is a descendant of
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button leaveLaterBtn;

  /**
   * A nested binding for the included header, not a raw view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The container holding progressBar; the two are looked up separately and are both required.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final AppCompatTextView progressMessage;

  @NonNull
  public final AppCompatTextView ricaActivationMessage;

  @NonNull
  public final AppCompatImageView statusCheckIcon;

  @NonNull
  public final AppCompatImageView statusCloseIcon;

  private FragmentValidateDeviceRicaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button leaveLaterBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull AppCompatTextView progressMessage,
      @NonNull AppCompatTextView ricaActivationMessage,
      @NonNull AppCompatImageView statusCheckIcon, @NonNull AppCompatImageView statusCloseIcon) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.leaveLaterBtn = leaveLaterBtn;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressMessage = progressMessage;
    this.ricaActivationMessage = ricaActivationMessage;
    this.statusCheckIcon = statusCheckIcon;
    this.statusCloseIcon = statusCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateDeviceRicaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout params from the XML are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateDeviceRicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value passed to bind is always the
    // layout root. Attaching happens on the next line, and asking to attach with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_validate_device_rica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateDeviceRicaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the missing view.
    // Example: if confirm_btn and leave_later_btn exist but page_header does not, the block breaks
    // with id set to R.id.page_header, and PageHeaderBinding.bind and all later lookups are
    // skipped.
    missingId: {
      id = R.id.confirm_btn;
      // Lookups search the root's descendants only; the order here fixes which missing id is
      // reported when several are absent.
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.leave_later_btn;
      Button leaveLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveLaterBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The header view found above is wrapped in its own binding before the remaining lookups
      // run.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_message;
      AppCompatTextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.rica_activation_message;
      AppCompatTextView ricaActivationMessage = ViewBindings.findChildViewById(rootView, id);
      if (ricaActivationMessage == null) {
        break missingId;
      }

      id = R.id.status_check_icon;
      AppCompatImageView statusCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckIcon == null) {
        break missingId;
      }

      id = R.id.status_close_icon;
      AppCompatImageView statusCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusCloseIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentValidateDeviceRicaBinding((ConstraintLayout) rootView, confirmBtn,
          leaveLaterBtn, binding_pageHeader, progressBar, progressContainer, progressMessage,
          ricaActivationMessage, statusCheckIcon, statusCloseIcon);
    }
    // Converts the stored id to its resource name, which is appended to the fixed prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
