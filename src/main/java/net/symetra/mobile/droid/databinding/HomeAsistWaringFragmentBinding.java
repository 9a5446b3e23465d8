/*
 * Wraps the ConstraintLayout root of a screen with a continue button and an included page header,
 * using view binding. inflate always inflates detached, optionally adds the root to parent, and
 * then calls bind. bind finds the button and then the header by id, wraps the header with
 * PageHeaderBinding.bind, and throws naming the first id it cannot find.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for home_asist_waring_fragment. Every field is non-null once bind returns.
 */
public final class HomeAsistWaringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  private HomeAsistWaringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueBtn, @NonNull PageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAsistWaringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAsistWaringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.home_asist_waring_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAsistWaringFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.continue_btn;
      // The button is looked up first, so its id is the one reported if both views are absent.
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // PageHeaderBinding.bind runs its own lookups inside the include and may throw for a view
      // missing there.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      // The cast needs the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new HomeAsistWaringFragmentBinding((ConstraintLayout) rootView, continueBtn,
          binding_pageHeader);
    }
    // id is the last id tried, for example R.id.page_header when only the header was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
