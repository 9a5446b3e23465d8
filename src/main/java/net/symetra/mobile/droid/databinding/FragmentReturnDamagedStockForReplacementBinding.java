/*
 * Binds the fragment_return_damaged_stock_for_replacement layout's four required children to typed
 * fields: a button, a LinearLayoutCompat, a TextView, and the page header, wrapped in
 * PageHeaderBinding. Both inflate overloads finish in bind, which searches by id in a fixed order.
 * bind returns a binding only when all four are found, and otherwise throws naming the first
 * missing one.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentReturnDamagedStockForReplacementBinding implements ViewBinding {
  /**
   * Private; returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button atSupplierButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * A nested binding made from the page_header view, not the view itself.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView returnToCenterMessageText;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private FragmentReturnDamagedStockForReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button atSupplierButton, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull PageHeaderBinding pageHeader, @NonNull TextView returnToCenterMessageText) {
    this.rootView = rootView;
    this.atSupplierButton = atSupplierButton;
    this.linearLayoutCompat = linearLayoutCompat;
    this.pageHeader = pageHeader;
    this.returnToCenterMessageText = returnToCenterMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDamagedStockForReplacementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDamagedStockForReplacementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is not modified here. The addView below attaches the tree
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_damaged_stock_for_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDamagedStockForReplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks from this labeled block to the throw, skipping the rest.
    missingId: {
      id = R.id.at_supplier_button;
      Button atSupplierButton = ViewBindings.findChildViewById(rootView, id);
      if (atSupplierButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found, and is given that view.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.return_to_center_message_text;
      TextView returnToCenterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (returnToCenterMessageText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentReturnDamagedStockForReplacementBinding((ConstraintLayout) rootView,
          atSupplierButton, linearLayoutCompat, binding_pageHeader, returnToCenterMessageText);
    }
    // If at_supplier_button is present but linearLayoutCompat is absent, the break happens at the
    // second lookup and that name is reported; page_header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
