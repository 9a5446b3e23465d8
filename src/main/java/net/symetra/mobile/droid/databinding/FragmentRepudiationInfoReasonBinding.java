/*
 * Wraps the inflated ConstraintLayout of a screen with an acknowledge button, a reason text view
 * and an included page header, using view binding without the data-binding runtime. inflate always
 * inflates detached and then optionally attaches, and both paths end in bind. bind looks up each
 * child in a fixed order, wraps the include through PageHeaderBinding.bind, and throws on the
 * first id it cannot find.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for fragment_repudiation_info_reason. Every field is non-null once bind returns.
 */
public final class FragmentRepudiationInfoReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcknowledge;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final TextView repudiationReasonTextview;

  private FragmentRepudiationInfoReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcknowledge, @NonNull PageHeaderBinding pageHeader,
      @NonNull TextView repudiationReasonTextview) {
    this.rootView = rootView;
    this.buttonAcknowledge = buttonAcknowledge;
    this.pageHeader = pageHeader;
    this.repudiationReasonTextview = repudiationReasonTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepudiationInfoReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepudiationInfoReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, not parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_repudiation_info_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepudiationInfoReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.button_acknowledge;
      Button buttonAcknowledge = ViewBindings.findChildViewById(rootView, id);
      // The lookup order is button, header, then text, so when several views are missing the
      // button's id is the one reported.
      if (buttonAcknowledge == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // PageHeaderBinding.bind does its own child lookups on the include's root and may throw for
      // a view missing inside the header.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.repudiation_reason_textview;
      TextView repudiationReasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (repudiationReasonTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentRepudiationInfoReasonBinding((ConstraintLayout) rootView,
          buttonAcknowledge, binding_pageHeader, repudiationReasonTextview);
    }
    // id still holds the last id tried, for example R.id.page_header when the header was absent.
    // getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
