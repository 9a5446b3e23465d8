/*
 * Resolves the search screen's list, footer and search view from the
 * bill_of_quantity_search_fragment layout and keeps them as typed fields with the root
 * ConstraintLayout. Both inflate overloads load the layout and hand its root to bind, the only
 * place lookups happen. bind returns a complete holder or throws, naming the first absent view.
 * The footer is held as a nested SearchListFooterBinding.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for bill_of_quantity_search_fragment. Every field is non-null once bind returns.
 */
public final class BillOfQuantitySearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView boqList;

  @NonNull
  public final SearchListFooterBinding boqListViewFooter;

  @NonNull
  public final SearchView boqSearchView;

  private BillOfQuantitySearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boqList, @NonNull SearchListFooterBinding boqListViewFooter,
      @NonNull SearchView boqSearchView) {
    this.rootView = rootView;
    this.boqList = boqList;
    this.boqListViewFooter = boqListViewFooter;
    this.boqSearchView = boqSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillOfQuantitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillOfQuantitySearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs;
    // parent only supplies layout params and is attached by hand below.
    View root = inflater.inflate(R.layout.bill_of_quantity_search_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillOfQuantitySearchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view;
    // lookups run in the order list, footer, search view.
    missingId: {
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
      // The nested footer binding is created only after the footer view is confirmed present, so
      // its absence is reported by its own id.
      SearchListFooterBinding binding_boqListViewFooter = SearchListFooterBinding.bind(boqListViewFooter);

      id = R.id.boq_search_view;
      SearchView boqSearchView = ViewBindings.findChildViewById(rootView, id);
      if (boqSearchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BillOfQuantitySearchFragmentBinding((ConstraintLayout) rootView, boqList,
          binding_boqListViewFooter, boqSearchView);
    }
    // Converts the id to its resource name, one ending in id/boq_search_view for example, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
