/*
 * Binds the confirm_stock_available_fragment layout to typed fields without any data binding
 * variables. inflate always inflates unattached, then optionally adds the root to the parent, then
 * passes that root to bind. bind looks up each required child by id in a fixed order, wraps the
 * page header view in its own PageHeaderBinding, and builds the instance. If any child is absent,
 * bind throws a NullPointerException that names the first absent id, so the layout and these
 * fields must keep the same ids.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class ConfirmStockAvailableFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmStockText;

  @NonNull
  public final TextView geyserSizeText;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * field.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button supplierHasStockBtn;

  @NonNull
  public final Button supplierOutOfStockBtn;

  private ConfirmStockAvailableFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmStockText, @NonNull TextView geyserSizeText,
      @NonNull ImageView imageView, @NonNull PageHeaderBinding pageHeader,
      @NonNull Button supplierHasStockBtn, @NonNull Button supplierOutOfStockBtn) {
    this.rootView = rootView;
    this.confirmStockText = confirmStockText;
    this.geyserSizeText = geyserSizeText;
    this.imageView = imageView;
    this.pageHeader = pageHeader;
    this.supplierHasStockBtn = supplierHasStockBtn;
    this.supplierOutOfStockBtn = supplierOutOfStockBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmStockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the parent is never dereferenced in the
    // overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmStockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.confirm_stock_available_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmStockAvailableFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed; reaching the return at the end of the block means all six views were found.
    missingId: {
      id = R.id.confirm_stock_text;
      AppCompatTextView confirmStockText = ViewBindings.findChildViewById(rootView, id);
      if (confirmStockText == null) {
        break missingId;
      }

      id = R.id.geyser_size_text;
      TextView geyserSizeText = ViewBindings.findChildViewById(rootView, id);
      if (geyserSizeText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Done only after the null check, so PageHeaderBinding.bind always receives a real view and
      // the header's own children are checked there.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.supplier_has_stock_btn;
      Button supplierHasStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplierHasStockBtn == null) {
        break missingId;
      }

      id = R.id.supplier_out_of_stock_btn;
      Button supplierOutOfStockBtn = ViewBindings.findChildViewById(rootView, id);
      if (supplierOutOfStockBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConfirmStockAvailableFragmentBinding((ConstraintLayout) rootView, confirmStockText,
          geyserSizeText, imageView, binding_pageHeader, supplierHasStockBtn,
          supplierOutOfStockBtn);
    }
    // getResourceName turns the failing id into a readable name; if geyser_size_text were absent,
    // the message would end in id/geyser_size_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
