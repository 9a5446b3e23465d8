/*
 * Holds direct references to the views of the supplier-has-stock screen, found once by id so
 * callers avoid repeated lookups. The inflate overloads build the view tree and always end in
 * bind. bind fails fast if any required view is absent, and it wraps the included page header in
 * its own binding.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class SupplierHasStockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmOtpText;

  @NonNull
  public final Button continueOtpBtn;

  @NonNull
  public final Button differentStoreBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private SupplierHasStockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmOtpText, @NonNull Button continueOtpBtn,
      @NonNull Button differentStoreBtn, @NonNull ImageView imageView,
      @NonNull PageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.confirmOtpText = confirmOtpText;
    this.continueOtpBtn = continueOtpBtn;
    this.differentStoreBtn = differentStoreBtn;
    this.imageView = imageView;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierHasStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout parameters from the root element are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierHasStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward when asked. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.supplier_has_stock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierHasStockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    // For example, if continue_otp_btn is missing, id is still R.id.continue_otp_btn when the
    // block exits.
    missingId: {
      id = R.id.confirm_otp_text;
      AppCompatTextView confirmOtpText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtpText == null) {
        break missingId;
      }

      id = R.id.continue_otp_btn;
      Button continueOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueOtpBtn == null) {
        break missingId;
      }

      id = R.id.different_store_btn;
      Button differentStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (differentStoreBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.page_header;
      // The page header is an included layout, so it is found as a plain View and then wrapped by
      // its own binding.
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SupplierHasStockFragmentBinding((ConstraintLayout) rootView, confirmOtpText,
          continueOtpBtn, differentStoreBtn, imageView, binding_pageHeader);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
