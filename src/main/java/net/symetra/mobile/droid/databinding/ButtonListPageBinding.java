/*
 * Holds typed references to the views of button_list_page, so callers avoid repeated id lookups.
 * inflate builds the view tree without attaching it, adds it to parent if asked, and passes it to
 * bind. bind looks up each required child by id, wraps the page_header view in its own
 * PageHeaderBinding, and throws with the name of the first id it cannot find. Instances are only
 * built at the end of bind, once every lookup has succeeded.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for button_list_page. Every field is non-null once bind returns.
 */
public final class ButtonListPageBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callAltCustomerLayout;

  @NonNull
  public final ConstraintLayout callCustomerLayout;

  /**
   * A binding for the header, not a raw view. It is built by PageHeaderBinding.bind from the view
   * found under page_header.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ListView poplistList;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final AppCompatTextView txtAltCustomerNumber;

  @NonNull
  public final AppCompatTextView txtCustomerNumber;

  private ButtonListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callAltCustomerLayout, @NonNull ConstraintLayout callCustomerLayout,
      @NonNull PageHeaderBinding pageHeader, @NonNull ListView poplistList,
      @NonNull ProgressOverlay progressOverlay, @NonNull AppCompatTextView txtAltCustomerNumber,
      @NonNull AppCompatTextView txtCustomerNumber) {
    this.rootView = rootView;
    this.callAltCustomerLayout = callAltCustomerLayout;
    this.callCustomerLayout = callCustomerLayout;
    this.pageHeader = pageHeader;
    this.poplistList = poplistList;
    this.progressOverlay = progressOverlay;
    this.txtAltCustomerNumber = txtAltCustomerNumber;
    this.txtCustomerNumber = txtCustomerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated view
    // itself, which bind needs as its search root. Inflating with true would return parent
    // instead.
    View root = inflater.inflate(R.layout.button_list_page, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.call_alt_customer_layout;
      ConstraintLayout callAltCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAltCustomerLayout == null) {
        break missingId;
      }

      id = R.id.call_customer_layout;
      ConstraintLayout callCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerLayout == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The header's own bind runs here. A view missing inside the header therefore fails in
      // PageHeaderBinding before the remaining ids of this layout are checked.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.poplist_list;
      ListView poplistList = ViewBindings.findChildViewById(rootView, id);
      if (poplistList == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      ProgressOverlay progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.txt_alt_customer_number;
      AppCompatTextView txtAltCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAltCustomerNumber == null) {
        break missingId;
      }

      id = R.id.txt_customer_number;
      AppCompatTextView txtCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNumber == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's ConstraintLayout root. Any other view type
      // throws ClassCastException even if every id was found.
      return new ButtonListPageBinding((ConstraintLayout) rootView, callAltCustomerLayout,
          callCustomerLayout, binding_pageHeader, poplistList, progressOverlay,
          txtAltCustomerNumber, txtCustomerNumber);
    }
    // Reached only through break, so id still holds the failing lookup. getResourceName turns it
    // into package:id/name form; for example, a missing poplist_list yields a message ending in
    // id/poplist_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
