/*
 * Holds typed references to the views of contact_details_dialog: a cancel button, a divider, and
 * three LinearLayout containers (primary, secondary and on-site person), each with a number
 * TextView. inflate builds the tree unattached, adds it to parent on request, and passes it to
 * bind. bind checks the eight ids in a fixed order and throws with the first missing one's
 * resource name, so instances only come from a full set of lookups.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for contact_details_dialog. Every field is non-null once bind returns.
 */
public final class ContactDetailsDialogBinding implements ViewBinding {
  /**
   * The dialog's root, typed as the LinearLayout that bind casts rootView to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Plain View type, so any view kind with this id satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView onSitePersonContactsNumber;

  @NonNull
  public final LinearLayout onSitePersonContainer;

  @NonNull
  public final TextView primaryPersonContactsNumber;

  @NonNull
  public final LinearLayout primaryPersonContainer;

  @NonNull
  public final TextView secondaryPersonContactsNumber;

  @NonNull
  public final LinearLayout secondaryPersonContainer;

  private ContactDetailsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull View divider2, @NonNull TextView onSitePersonContactsNumber,
      @NonNull LinearLayout onSitePersonContainer, @NonNull TextView primaryPersonContactsNumber,
      @NonNull LinearLayout primaryPersonContainer, @NonNull TextView secondaryPersonContactsNumber,
      @NonNull LinearLayout secondaryPersonContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.divider2 = divider2;
    this.onSitePersonContactsNumber = onSitePersonContactsNumber;
    this.onSitePersonContainer = onSitePersonContainer;
    this.primaryPersonContactsNumber = primaryPersonContactsNumber;
    this.primaryPersonContainer = primaryPersonContainer;
    this.secondaryPersonContactsNumber = secondaryPersonContactsNumber;
    this.secondaryPersonContainer = secondaryPersonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the inflated layout, which bind searches and casts.
    View root = inflater.inflate(R.layout.contact_details_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the
      // first, cancel_button before divider2 and so on.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.on_site_person_contacts_number;
      TextView onSitePersonContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (onSitePersonContactsNumber == null) {
        break missingId;
      }

      id = R.id.on_site_person_container;
      LinearLayout onSitePersonContainer = ViewBindings.findChildViewById(rootView, id);
      if (onSitePersonContainer == null) {
        break missingId;
      }

      id = R.id.primary_person_contacts_number;
      TextView primaryPersonContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (primaryPersonContactsNumber == null) {
        break missingId;
      }

      id = R.id.primary_person_container;
      LinearLayout primaryPersonContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryPersonContainer == null) {
        break missingId;
      }

      id = R.id.secondary_person_contacts_number;
      TextView secondaryPersonContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPersonContactsNumber == null) {
        break missingId;
      }

      id = R.id.secondary_person_container;
      LinearLayout secondaryPersonContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPersonContainer == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new ContactDetailsDialogBinding((LinearLayout) rootView, cancelButton, divider2,
          onSitePersonContactsNumber, onSitePersonContainer, primaryPersonContactsNumber,
          primaryPersonContainer, secondaryPersonContactsNumber, secondaryPersonContainer);
    }
    // Only reached by break; the resource name, for example one ending in id/divider2, shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
