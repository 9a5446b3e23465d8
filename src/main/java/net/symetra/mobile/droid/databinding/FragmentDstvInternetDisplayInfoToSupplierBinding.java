/*
 * Holds typed references to the eight required children of the display-info-to-supplier layout.
 * The inflate overloads produce the view tree and delegate to bind, which resolves the children in
 * a fixed sequence starting with OTP_label_txt. bind wraps the page header in PageHeaderBinding
 * and calls the private constructor only when every child was found. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentDstvInternetDisplayInfoToSupplierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView OTPLabelTxt;

  @NonNull
  public final AppCompatTextView OTPTxt;

  @NonNull
  public final Button captureInfoButton;

  @NonNull
  public final ConstraintLayout claimDetailLayout;

  @NonNull
  public final AppCompatTextView claimReferenceNumberTxt;

  @NonNull
  public final AppCompatTextView customerDetailsTxt;

  /**
   * Stores the header's own binding, built by PageHeaderBinding.bind from the page_header view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatTextView referenceNumberLabelTxt;

  /**
   * Private. Every non-null argument is guaranteed by the checks in bind.
   */
  private FragmentDstvInternetDisplayInfoToSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView OTPLabelTxt, @NonNull AppCompatTextView OTPTxt,
      @NonNull Button captureInfoButton, @NonNull ConstraintLayout claimDetailLayout,
      @NonNull AppCompatTextView claimReferenceNumberTxt,
      @NonNull AppCompatTextView customerDetailsTxt, @NonNull PageHeaderBinding pageHeader,
      @NonNull AppCompatTextView referenceNumberLabelTxt) {
    this.rootView = rootView;
    this.OTPLabelTxt = OTPLabelTxt;
    this.OTPTxt = OTPTxt;
    this.captureInfoButton = captureInfoButton;
    this.claimDetailLayout = claimDetailLayout;
    this.claimReferenceNumberTxt = claimReferenceNumberTxt;
    this.customerDetailsTxt = customerDetailsTxt;
    this.pageHeader = pageHeader;
    this.referenceNumberLabelTxt = referenceNumberLabelTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvInternetDisplayInfoToSupplierBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvInternetDisplayInfoToSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false defers attachment to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_dstv_internet_display_info_to_supplier, parent, false);
    // parent may only be null when this flag is false, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvInternetDisplayInfoToSupplierBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so leaving the block early keeps the id that failed.
    // If OTP_label_txt and OTP_txt are found but capture_info_button is not, the break on the
    // third check leaves id as R.id.capture_info_button, and nothing after it is looked up.
    missingId: {
      id = R.id.OTP_label_txt;
      AppCompatTextView OTPLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (OTPLabelTxt == null) {
        break missingId;
      }

      id = R.id.OTP_txt;
      AppCompatTextView OTPTxt = ViewBindings.findChildViewById(rootView, id);
      if (OTPTxt == null) {
        break missingId;
      }

      id = R.id.capture_info_button;
      Button captureInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (captureInfoButton == null) {
        break missingId;
      }

      id = R.id.claim_detail_layout;
      ConstraintLayout claimDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimDetailLayout == null) {
        break missingId;
      }

      id = R.id.claim_reference_number_txt;
      AppCompatTextView claimReferenceNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (claimReferenceNumberTxt == null) {
        break missingId;
      }

      id = R.id.customer_details_txt;
      AppCompatTextView customerDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsTxt == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Built as soon as the header is found, before reference_number_label_txt is checked.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.reference_number_label_txt;
      AppCompatTextView referenceNumberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberLabelTxt == null) {
        break missingId;
      }

      // Only reachable after all eight checks pass. It needs the root to be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentDstvInternetDisplayInfoToSupplierBinding((ConstraintLayout) rootView,
          OTPLabelTxt, OTPTxt, captureInfoButton, claimDetailLayout, claimReferenceNumberTxt,
          customerDetailsTxt, binding_pageHeader, referenceNumberLabelTxt);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message. An id with no name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
