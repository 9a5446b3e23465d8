/*
 * Binds the consignment_stock_important_notice layout to four typed fields and its root. The
 * inflate overloads both create the root unattached, add it to the parent only on request, and
 * hand it to bind. bind finds the text view, image, page header and proceed button in that order,
 * wraps the header in a PageHeaderBinding, and throws a NullPointerException naming the first id
 * it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class ConsignmentStockImportantNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geyserStoreText;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the header as a PageHeaderBinding, so its inner views come from that binding and not
   * from this layout's ids.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button proceedButton;

  private ConsignmentStockImportantNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geyserStoreText, @NonNull ImageView imageView,
      @NonNull PageHeaderBinding pageHeader, @NonNull Button proceedButton) {
    this.rootView = rootView;
    this.geyserStoreText = geyserStoreText;
    this.imageView = imageView;
    this.pageHeader = pageHeader;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentStockImportantNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsignmentStockImportantNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.consignment_stock_important_notice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one fails with a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsignmentStockImportantNoticeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming exactly the view that was not
    // found; for example, an absent proceed_button exits with id equal to that id.
    missingId: {
      id = R.id.geyser_store_text;
      TextView geyserStoreText = ViewBindings.findChildViewById(rootView, id);
      if (geyserStoreText == null) {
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
      // Reached only when the header view exists, so PageHeaderBinding.bind never sees null.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.proceed_button;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ConsignmentStockImportantNoticeBinding((ConstraintLayout) rootView, geyserStoreText,
          imageView, binding_pageHeader, proceedButton);
    }
    // Runs only after a break; the resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
