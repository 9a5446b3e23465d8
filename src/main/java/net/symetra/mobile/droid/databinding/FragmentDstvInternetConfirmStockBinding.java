/*
 * Binds the confirm-stock layout: both inflate overloads create the view tree and give its root to
 * bind. bind looks up eight required children in order, turns the page header into a nested
 * PageHeaderBinding, and passes everything to the private constructor. The first child that cannot
 * be found stops the search and ends in a NullPointerException carrying that id's resource name.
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

public final class FragmentDstvInternetConfirmStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout claimDetailLayout;

  @NonNull
  public final AppCompatTextView customerDetailsTxt;

  @NonNull
  public final Button deviceCollectedBtn;

  /**
   * A nested binding for the header child, not a View.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatTextView routerLabelTxt;

  @NonNull
  public final AppCompatTextView routerTxt;

  @NonNull
  public final AppCompatTextView serialNumberLabelTxt;

  @NonNull
  public final AppCompatTextView serialNumberTxt;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentDstvInternetConfirmStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout claimDetailLayout, @NonNull AppCompatTextView customerDetailsTxt,
      @NonNull Button deviceCollectedBtn, @NonNull PageHeaderBinding pageHeader,
      @NonNull AppCompatTextView routerLabelTxt, @NonNull AppCompatTextView routerTxt,
      @NonNull AppCompatTextView serialNumberLabelTxt,
      @NonNull AppCompatTextView serialNumberTxt) {
    this.rootView = rootView;
    this.claimDetailLayout = claimDetailLayout;
    this.customerDetailsTxt = customerDetailsTxt;
    this.deviceCollectedBtn = deviceCollectedBtn;
    this.pageHeader = pageHeader;
    this.routerLabelTxt = routerLabelTxt;
    this.routerTxt = routerTxt;
    this.serialNumberLabelTxt = serialNumberLabelTxt;
    this.serialNumberTxt = serialNumberTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvInternetConfirmStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvInternetConfirmStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and the attach flag is honoured by addView below
    // instead.
    View root = inflater.inflate(R.layout.fragment_dstv_internet_confirm_stock, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvInternetConfirmStockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id just searched. For example, if the first two children exist but
    // device_collected_btn does not, the block exits on the third lookup and id is
    // R.id.device_collected_btn.
    missingId: {
      id = R.id.claim_detail_layout;
      ConstraintLayout claimDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimDetailLayout == null) {
        break missingId;
      }

      id = R.id.customer_details_txt;
      AppCompatTextView customerDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsTxt == null) {
        break missingId;
      }

      id = R.id.device_collected_btn;
      Button deviceCollectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCollectedBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The header binding is created before the remaining lookups, so it is built even if a later
      // child turns out to be missing.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.router_label_txt;
      AppCompatTextView routerLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (routerLabelTxt == null) {
        break missingId;
      }

      id = R.id.router_txt;
      AppCompatTextView routerTxt = ViewBindings.findChildViewById(rootView, id);
      if (routerTxt == null) {
        break missingId;
      }

      id = R.id.serial_number_label_txt;
      AppCompatTextView serialNumberLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabelTxt == null) {
        break missingId;
      }

      id = R.id.serial_number_txt;
      AppCompatTextView serialNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding any other root type throws
      // ClassCastException.
      return new FragmentDstvInternetConfirmStockBinding((ConstraintLayout) rootView,
          claimDetailLayout, customerDetailsTxt, deviceCollectedBtn, binding_pageHeader,
          routerLabelTxt, routerTxt, serialNumberLabelTxt, serialNumberTxt);
    }
    // Reached only through a break. The resource name makes the exception message show which id is
    // absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
