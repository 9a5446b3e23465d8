/*
 * Binds the cancellation-reason layout, whose four required children include a custom
 * ISO8859EditText input and a progress bar. inflate creates the view tree and calls bind, which
 * resolves each child in order, wraps the page header in PageHeaderBinding, and builds the
 * instance. A missing child ends in a NullPointerException naming its id.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.ui.view.customwidget.ISO8859EditText;

public final class FragmentIndicateReasonForCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ISO8859EditText cancelReasonField;

  @NonNull
  public final Button continueBtn;

  /**
   * Holds a PageHeaderBinding made from the page_header view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, after all four children were found.
   */
  private FragmentIndicateReasonForCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ISO8859EditText cancelReasonField, @NonNull Button continueBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cancelReasonField = cancelReasonField;
    this.continueBtn = continueBtn;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicateReasonForCancellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicateReasonForCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_indicate_reason_for_cancellation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicateReasonForCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports that id. If cancel_reason_field is
    // found but continue_btn is not, the block exits on the second check with id set to
    // R.id.continue_btn.
    missingId: {
      id = R.id.cancel_reason_field;
      // The generic lookup result is assigned to ISO8859EditText, so a view of another class under
      // this id causes a ClassCastException here rather than a null.
      ISO8859EditText cancelReasonField = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonField == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentIndicateReasonForCancellationBinding((ConstraintLayout) rootView,
          cancelReasonField, continueBtn, binding_pageHeader, progressBar);
    }
    // The resource name makes the error message identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
