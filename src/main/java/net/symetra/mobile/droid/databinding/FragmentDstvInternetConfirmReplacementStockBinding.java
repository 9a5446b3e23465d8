/*
 * Wraps the inflated confirm-replacement-stock layout and exposes its nine required child views as
 * typed final fields, so callers need not look them up by id. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child in a fixed order, wraps the page header
 * in its own binding, and builds the instance through the private constructor. If a child is
 * absent, bind throws a NullPointerException naming the first missing id.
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

public final class FragmentDstvInternetConfirmReplacementStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout claimDetailLayout;

  @NonNull
  public final AppCompatTextView customerDetailsTxt;

  /**
   * Holds the PageHeaderBinding made from the page_header child rather than the raw header view.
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

  @NonNull
  public final Button swapRouterBtn;

  @NonNull
  public final Button swapSimBtn;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentDstvInternetConfirmReplacementStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout claimDetailLayout, @NonNull AppCompatTextView customerDetailsTxt,
      @NonNull PageHeaderBinding pageHeader, @NonNull AppCompatTextView routerLabelTxt,
      @NonNull AppCompatTextView routerTxt, @NonNull AppCompatTextView serialNumberLabelTxt,
      @NonNull AppCompatTextView serialNumberTxt, @NonNull Button swapRouterBtn,
      @NonNull Button swapSimBtn) {
    this.rootView = rootView;
    this.claimDetailLayout = claimDetailLayout;
    this.customerDetailsTxt = customerDetailsTxt;
    this.pageHeader = pageHeader;
    this.routerLabelTxt = routerLabelTxt;
    this.routerTxt = routerTxt;
    this.serialNumberLabelTxt = serialNumberLabelTxt;
    this.serialNumberTxt = serialNumberTxt;
    this.swapRouterBtn = swapRouterBtn;
    this.swapSimBtn = swapSimBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDstvInternetConfirmReplacementStockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDstvInternetConfirmReplacementStockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // the next step, so inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dstv_internet_confirm_replacement_stock, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDstvInternetConfirmReplacementStockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the lookup that
    // failed. For example, if claim_detail_layout and customer_details_txt are found but
    // page_header is not, the block exits with id equal to R.id.page_header, and the later lookups
    // never run.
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

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so PageHeaderBinding.bind always receives a found
      // view.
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

      id = R.id.swap_router_btn;
      Button swapRouterBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapRouterBtn == null) {
        break missingId;
      }

      id = R.id.swap_sim_btn;
      Button swapSimBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapSimBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new FragmentDstvInternetConfirmReplacementStockBinding((ConstraintLayout) rootView,
          claimDetailLayout, customerDetailsTxt, binding_pageHeader, routerLabelTxt, routerTxt,
          serialNumberLabelTxt, serialNumberTxt, swapRouterBtn, swapSimBtn);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
