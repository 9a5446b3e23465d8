/*
 * Gives typed access to the views of the fragment_mc_internet_router_supplier_details layout: two
 * buttons, a call icon, six text views, an inner ConstraintLayout, and the page header, which is
 * wrapped in its own PageHeaderBinding. Both inflate overloads end in bind. bind looks up the
 * eleven required children one at a time in a fixed order and constructs the binding only when
 * every one is present. A missing view stops the search at once and is reported by resource name
 * in a NullPointerException, so a partly filled binding is never returned.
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

public final class FragmentMcInternetRouterSupplierDetailsBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDontUseNavigation;

  @NonNull
  public final Button btnUseNavigation;

  @NonNull
  public final ImageView callIcon;

  /**
   * Holds a nested binding built from the view with id page_header, not the raw header view.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatTextView stockRequired;

  @NonNull
  public final AppCompatTextView stockRequiredText;

  @NonNull
  public final AppCompatTextView supplierAddress;

  @NonNull
  public final AppCompatTextView supplierAddressText;

  @NonNull
  public final AppCompatTextView supplierContactNumber;

  @NonNull
  public final AppCompatTextView supplierContactText;

  /**
   * An inner ConstraintLayout found among the children by id; it is a separate view from rootView,
   * which is the layout's own root.
   */
  @NonNull
  public final ConstraintLayout supplierDetailsParent;

  private FragmentMcInternetRouterSupplierDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDontUseNavigation, @NonNull Button btnUseNavigation,
      @NonNull ImageView callIcon, @NonNull PageHeaderBinding pageHeader,
      @NonNull AppCompatTextView stockRequired, @NonNull AppCompatTextView stockRequiredText,
      @NonNull AppCompatTextView supplierAddress, @NonNull AppCompatTextView supplierAddressText,
      @NonNull AppCompatTextView supplierContactNumber,
      @NonNull AppCompatTextView supplierContactText,
      @NonNull ConstraintLayout supplierDetailsParent) {
    this.rootView = rootView;
    this.btnDontUseNavigation = btnDontUseNavigation;
    this.btnUseNavigation = btnUseNavigation;
    this.callIcon = callIcon;
    this.pageHeader = pageHeader;
    this.stockRequired = stockRequired;
    this.stockRequiredText = stockRequiredText;
    this.supplierAddress = supplierAddress;
    this.supplierAddressText = supplierAddressText;
    this.supplierContactNumber = supplierContactNumber;
    this.supplierContactText = supplierContactText;
    this.supplierDetailsParent = supplierDetailsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcInternetRouterSupplierDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached; the caller places getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcInternetRouterSupplierDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the tree be built against the parent
    // without joining it. Attaching happens only through the addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mc_internet_router_supplier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcInternetRouterSupplierDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block, skipping all later lookups and the
    // constructor, and falls through to the throw.
    missingId: {
      id = R.id.btn_dont_use_navigation;
      Button btnDontUseNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnDontUseNavigation == null) {
        break missingId;
      }

      id = R.id.btn_use_navigation;
      Button btnUseNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseNavigation == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // PageHeaderBinding.bind is given the header view just found, not the fragment root, and
      // runs only after that view is known to exist.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.stock_required;
      AppCompatTextView stockRequired = ViewBindings.findChildViewById(rootView, id);
      if (stockRequired == null) {
        break missingId;
      }

      id = R.id.stock_required_text;
      AppCompatTextView stockRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (stockRequiredText == null) {
        break missingId;
      }

      id = R.id.supplier_address;
      AppCompatTextView supplierAddress = ViewBindings.findChildViewById(rootView, id);
      if (supplierAddress == null) {
        break missingId;
      }

      id = R.id.supplier_address_text;
      AppCompatTextView supplierAddressText = ViewBindings.findChildViewById(rootView, id);
      if (supplierAddressText == null) {
        break missingId;
      }

      id = R.id.supplier_contact_number;
      AppCompatTextView supplierContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (supplierContactNumber == null) {
        break missingId;
      }

      id = R.id.supplier_contact_text;
      AppCompatTextView supplierContactText = ViewBindings.findChildViewById(rootView, id);
      if (supplierContactText == null) {
        break missingId;
      }

      id = R.id.supplier_details_parent;
      ConstraintLayout supplierDetailsParent = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailsParent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentMcInternetRouterSupplierDetailsBinding((ConstraintLayout) rootView,
          btnDontUseNavigation, btnUseNavigation, callIcon, binding_pageHeader, stockRequired,
          stockRequiredText, supplierAddress, supplierAddressText, supplierContactNumber,
          supplierContactText, supplierDetailsParent);
    }
    // Lookups run in the order written, so only the first gap is reported. If btn_use_navigation
    // and supplier_address are both absent, the exception names btn_use_navigation, and
    // supplier_address is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
