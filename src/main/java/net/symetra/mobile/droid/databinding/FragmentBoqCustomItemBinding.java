/*
 * Binds the fragment_boq_custom_item layout, combining plain views with two nested bindings: a
 * category selector and the list footer. inflate creates the root unattached, attaches it if
 * asked, then calls bind, which finds each child by id in order and wraps the category and footer
 * views through their own bind methods. The first absent id stops bind with a NullPointerException
 * that carries that id's resource name.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentBoqCustomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the category view; its own children are reached through this field.
   */
  @NonNull
  public final BoqCategorySelectListUiBinding boqCategory;

  @NonNull
  public final RecyclerView boqList;

  /**
   * The footer is a BoqListFooterBinding, so its add and submit buttons are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final BoqListFooterBinding boqListViewFooter;

  @NonNull
  public final TextView boqNoItemsTxt;

  @NonNull
  public final ProgressBar boqProgressBar;

  @NonNull
  public final SearchView boqSearchView;

  private FragmentBoqCustomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoqCategorySelectListUiBinding boqCategory, @NonNull RecyclerView boqList,
      @NonNull BoqListFooterBinding boqListViewFooter, @NonNull TextView boqNoItemsTxt,
      @NonNull ProgressBar boqProgressBar, @NonNull SearchView boqSearchView) {
    this.rootView = rootView;
    this.boqCategory = boqCategory;
    this.boqList = boqList;
    this.boqListViewFooter = boqListViewFooter;
    this.boqNoItemsTxt = boqNoItemsTxt;
    this.boqProgressBar = boqProgressBar;
    this.boqSearchView = boqSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoqCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoqCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_boq_custom_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoqCustomItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first absent view for the
    // message built after this block.
    missingId: {
      id = R.id.boq_category;
      View boqCategory = ViewBindings.findChildViewById(rootView, id);
      if (boqCategory == null) {
        break missingId;
      }
      // Reached only after the null check, so BoqCategorySelectListUiBinding.bind always gets a
      // real view.
      BoqCategorySelectListUiBinding binding_boqCategory = BoqCategorySelectListUiBinding.bind(boqCategory);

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
      // BoqListFooterBinding.bind goes through ViewDataBinding with the default component, unlike
      // the plain id lookups around it.
      BoqListFooterBinding binding_boqListViewFooter = BoqListFooterBinding.bind(boqListViewFooter);

      id = R.id.boq_no_items_txt;
      TextView boqNoItemsTxt = ViewBindings.findChildViewById(rootView, id);
      if (boqNoItemsTxt == null) {
        break missingId;
      }

      id = R.id.boq_progress_bar;
      ProgressBar boqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (boqProgressBar == null) {
        break missingId;
      }

      id = R.id.boq_search_view;
      SearchView boqSearchView = ViewBindings.findChildViewById(rootView, id);
      if (boqSearchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentBoqCustomItemBinding((ConstraintLayout) rootView, binding_boqCategory,
          boqList, binding_boqListViewFooter, boqNoItemsTxt, boqProgressBar, boqSearchView);
    }
    // getResourceName turns the failing id into a readable name; an absent search view, for
    // instance, yields a message ending in id/boq_search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
