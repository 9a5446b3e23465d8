/*
 * Looks up the five child views of the bill_of_quantity_fragment_revised layout by id and holds
 * them as typed fields, along with the root ConstraintLayout. The inflate overloads load the
 * layout and pass its root to bind, which is the only place views are resolved. bind either
 * returns a fully populated holder or throws, so callers never see a partly filled one. The footer
 * is wrapped in its own ListFooterBinding rather than held as a plain View.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for bill_of_quantity_fragment_revised. Every field is non-null once bind returns.
 */
public final class BillOfQuantityFragmentRevisedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button boqDone;

  @NonNull
  public final RecyclerView boqList;

  @NonNull
  public final ListFooterBinding boqListViewFooter;

  @NonNull
  public final ProgressBar boqProgressBar;

  @NonNull
  public final TextView totalPrice;

  private BillOfQuantityFragmentRevisedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button boqDone, @NonNull RecyclerView boqList,
      @NonNull ListFooterBinding boqListViewFooter, @NonNull ProgressBar boqProgressBar,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.boqDone = boqDone;
    this.boqList = boqList;
    this.boqListViewFooter = boqListViewFooter;
    this.boqProgressBar = boqProgressBar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillOfQuantityFragmentRevisedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillOfQuantityFragmentRevisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.bill_of_quantity_fragment_revised, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillOfQuantityFragmentRevisedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // Each lookup sets id before searching, so on a break id holds the first missing view's id;
    // the lookups run in a fixed order and stop at the first gap.
    missingId: {
      id = R.id.boq_done;
      Button boqDone = ViewBindings.findChildViewById(rootView, id);
      if (boqDone == null) {
        break missingId;
      }

      id = R.id.boq_list;
      RecyclerView boqList = ViewBindings.findChildViewById(rootView, id);
      if (boqList == null) {
        break missingId;
      }

      id = R.id.boq_list_view_footer;
      View boqListViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (boqListViewFooter == null) {
        break missingId;
      }
      // The footer is bound as a nested holder only after it is found, so a missing footer is
      // reported here by its own id rather than failing inside ListFooterBinding.
      ListFooterBinding binding_boqListViewFooter = ListFooterBinding.bind(boqListViewFooter);

      id = R.id.boq_progress_bar;
      ProgressBar boqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (boqProgressBar == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new BillOfQuantityFragmentRevisedBinding((ConstraintLayout) rootView, boqDone, boqList,
          binding_boqListViewFooter, boqProgressBar, totalPrice);
    }
    // Reached only through a break; the id is turned into its resource name, of the form
    // package:id/total_price, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
