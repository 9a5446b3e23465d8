/*
 * Gives typed access to the views of the fragment_contact_support layout: an icon, two inner
 * constraint layouts, a button, a progress bar, three text views and the page header. inflate
 * creates the tree from the layout and hands its root to bind; bind can also wrap a view that was
 * inflated elsewhere. bind checks the nine ids in a fixed order and builds the holder only if
 * every one resolves. A layout edit that drops or renames one of them therefore shows up as an
 * exception when the screen is bound, not later as a null field.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentContactSupportBinding implements ViewBinding {
  /**
   * The root view itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callIcon;

  /**
   * A nested ConstraintLayout found by id inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout callSupportLayout;

  @NonNull
  public final ConstraintLayout claimDetailLayout;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView supportMessage;

  @NonNull
  public final AppCompatTextView txtCallSupport;

  @NonNull
  public final AppCompatTextView txtSupportNumber;

  /**
   * Only bind calls this, after all nine views are found, so every field is non-null.
   */
  private FragmentContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callIcon, @NonNull ConstraintLayout callSupportLayout,
      @NonNull ConstraintLayout claimDetailLayout, @NonNull Button confirmBtn,
      @NonNull PageHeaderBinding pageHeader, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView supportMessage, @NonNull AppCompatTextView txtCallSupport,
      @NonNull AppCompatTextView txtSupportNumber) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.callSupportLayout = callSupportLayout;
    this.claimDetailLayout = claimDetailLayout;
    this.confirmBtn = confirmBtn;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
    this.supportMessage = supportMessage;
    this.txtCallSupport = txtCallSupport;
    this.txtSupportNumber = txtSupportNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to it by hand below; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // The order here decides the error: with call_icon and txt_support_number both absent, only
      // call_icon is reported.
      id = R.id.call_icon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_support_layout;
      ConstraintLayout callSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (callSupportLayout == null) {
        break missingId;
      }

      id = R.id.claim_detail_layout;
      ConstraintLayout claimDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimDetailLayout == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // The header binding is built before the last four lookups; if one of them fails, it is
      // discarded with the rest.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.support_message;
      AppCompatTextView supportMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.txt_call_support;
      AppCompatTextView txtCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtCallSupport == null) {
        break missingId;
      }

      id = R.id.txt_support_number;
      AppCompatTextView txtSupportNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportNumber == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new FragmentContactSupportBinding((ConstraintLayout) rootView, callIcon,
          callSupportLayout, claimDetailLayout, confirmBtn, binding_pageHeader, progressBar,
          supportMessage, txtCallSupport, txtSupportNumber);
    }
    // The resolved name has the form package:id/entry, for example ending in id/confirm_btn when
    // that id is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
