/*
 * Holds typed references to the views of the capture decoder number layout: the confirm and
 * continue-as-non-vouchered buttons, the included page header as its own binding, a progress bar
 * and the voucher number field. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks each child up by id in field order and builds the holder only if all are found;
 * otherwise it throws, naming the first missing id. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for fragment_capture_decoder_number. Every field is non-null once bind returns.
 */
public final class FragmentCaptureDecoderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button continueAsNonVoucheredBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText voucherNumberField;

  private FragmentCaptureDecoderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button continueAsNonVoucheredBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull ProgressBar progressBar,
      @NonNull EditText voucherNumberField) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.continueAsNonVoucheredBtn = continueAsNonVoucheredBtn;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
    this.voucherNumberField = voucherNumberField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureDecoderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added afterwards, so bind gets the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_capture_decoder_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureDecoderNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.continue_as_non_vouchered_btn;
      Button continueAsNonVoucheredBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueAsNonVoucheredBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      // Looked up as a plain View because the include is found by its own root; it is wrapped in
      // PageHeaderBinding next.
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, but the result is kept only if every later
      // lookup also succeeds.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.voucher_number_field;
      EditText voucherNumberField = ViewBindings.findChildViewById(rootView, id);
      if (voucherNumberField == null) {
        break missingId;
      }

      return new FragmentCaptureDecoderNumberBinding((ConstraintLayout) rootView, confirmBtn,
          continueAsNonVoucheredBtn, binding_pageHeader, progressBar, voucherNumberField);
    }
    // id still holds the lookup that failed, so the message names that resource. For example, when
    // only the progress bar is absent, it holds R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
