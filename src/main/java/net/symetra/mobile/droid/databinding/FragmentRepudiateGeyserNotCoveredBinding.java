/*
 * Binds the fragment_repudiate_geyser_not_covered layout to typed fields: an acknowledge button,
 * two text views, a LinearLayoutCompat container, an inner ConstraintLayout, and the page header,
 * wrapped in PageHeaderBinding. Both inflate overloads build the tree and hand it to bind. bind
 * finds each of the six children in order and constructs the binding only when all are present. It
 * stops at the first absent view and throws a NullPointerException with that id's resource name.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

public final class FragmentRepudiateGeyserNotCoveredBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcknowledge;

  @NonNull
  public final AppCompatTextView importantNote;

  /**
   * Looked up by its own id like any other child; bind does not reach it through a parent.
   */
  @NonNull
  public final LinearLayoutCompat importantNoteContainer;

  @NonNull
  public final AppCompatTextView importantNoteTextview;

  /**
   * A nested binding built from the view with id page_header rather than the view itself.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * An inner ConstraintLayout with its own id, distinct from rootView, the layout's root.
   */
  @NonNull
  public final ConstraintLayout repudiationReasonLayout;

  /**
   * Only bind constructs this, after all six lookups have returned views.
   */
  private FragmentRepudiateGeyserNotCoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcknowledge, @NonNull AppCompatTextView importantNote,
      @NonNull LinearLayoutCompat importantNoteContainer,
      @NonNull AppCompatTextView importantNoteTextview, @NonNull PageHeaderBinding pageHeader,
      @NonNull ConstraintLayout repudiationReasonLayout) {
    this.rootView = rootView;
    this.buttonAcknowledge = buttonAcknowledge;
    this.importantNote = importantNote;
    this.importantNoteContainer = importantNoteContainer;
    this.importantNoteTextview = importantNoteTextview;
    this.pageHeader = pageHeader;
    this.repudiationReasonLayout = repudiationReasonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepudiateGeyserNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without a parent; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepudiateGeyserNotCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the tree is built against it but not added.
    // The addView below does that and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repudiate_geyser_not_covered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepudiateGeyserNotCoveredBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the constructor runs
    // only if none fails.
    missingId: {
      id = R.id.button_acknowledge;
      Button buttonAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcknowledge == null) {
        break missingId;
      }

      id = R.id.important_note;
      AppCompatTextView importantNote = ViewBindings.findChildViewById(rootView, id);
      if (importantNote == null) {
        break missingId;
      }

      id = R.id.important_note_container;
      LinearLayoutCompat importantNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (importantNoteContainer == null) {
        break missingId;
      }

      id = R.id.important_note_textview;
      AppCompatTextView importantNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (importantNoteTextview == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Bound only after the header view is confirmed present; PageHeaderBinding.bind receives
      // that view, not the fragment root.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.repudiation_reason_layout;
      ConstraintLayout repudiationReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (repudiationReasonLayout == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRepudiateGeyserNotCoveredBinding((ConstraintLayout) rootView,
          buttonAcknowledge, importantNote, importantNoteContainer, importantNoteTextview,
          binding_pageHeader, repudiationReasonLayout);
    }
    // With button_acknowledge found but important_note and page_header both absent, the search
    // breaks at important_note, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
