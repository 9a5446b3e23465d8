/*
 * Binds the views of the fragment_make_cash_payment layout to typed fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds eight required children by id, wraps the page header in its own
 * PageHeaderBinding, and constructs the object only when all eight are found. The first absent
 * view ends the search with an exception, so an existing binding always holds every view.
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

public final class FragmentMakeCashPaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activationMessage;

  @NonNull
  public final Button confirmBtn;

  /**
   * A nested binding rather than a view: bind wraps the view found under page_header with
   * PageHeaderBinding.bind.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final AppCompatTextView progressMessage;

  @NonNull
  public final AppCompatImageView statusCheckIcon;

  @NonNull
  public final AppCompatImageView statusCloseIcon;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentMakeCashPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activationMessage, @NonNull Button confirmBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainer, @NonNull AppCompatTextView progressMessage,
      @NonNull AppCompatImageView statusCheckIcon, @NonNull AppCompatImageView statusCloseIcon) {
    this.rootView = rootView;
    this.activationMessage = activationMessage;
    this.confirmBtn = confirmBtn;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressMessage = progressMessage;
    this.statusCheckIcon = statusCheckIcon;
    this.statusCloseIcon = statusCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachToRoot is false, so the tree is built against
    // the parent without being added to it. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_make_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeCashPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a run where all
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.activation_message;
      AppCompatTextView activationMessage = ViewBindings.findChildViewById(rootView, id);
      if (activationMessage == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMakeCashPaymentBinding((ConstraintLayout) rootView, activationMessage,
          confirmBtn, binding_pageHeader, progressBar, progressContainer, progressMessage,
          statusCheckIcon, statusCloseIcon);
    }
    // For example, if activation_message is present but confirm_btn and progress_bar are both
    // absent, the block breaks at confirm_btn. The message names that resource, and progress_bar
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
