/*
 * Provides typed access to the six required children of the geyser-not-covered layout, including a
 * LinearLayoutCompat note container and a nested page-header binding. inflate builds the view tree
 * and forwards its root to bind. bind searches for each child in a set order and builds the
 * binding once all are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentGeyserNotCoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcknowledge;

  @NonNull
  public final AppCompatTextView importantNote;

  @NonNull
  public final LinearLayoutCompat importantNoteContainer;

  @NonNull
  public final AppCompatTextView importantNoteTextview;

  /**
   * The nested PageHeaderBinding for the page_header child, not the view itself.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ConstraintLayout repudiationReasonLayout;

  /**
   * Instances are built only in bind, after each argument has passed a null check.
   */
  private FragmentGeyserNotCoveredBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGeyserNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeyserNotCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, because attachment is handled by the following
    // step.
    View root = inflater.inflate(R.layout.fragment_geyser_not_covered, parent, false);
    // Calling with true and a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeyserNotCoveredBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which child was
    // absent. For example, with button_acknowledge and important_note present but
    // important_note_container missing, the third check breaks out and id is
    // R.id.important_note_container.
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
      // The header binding exists before repudiation_reason_layout is checked and is discarded if
      // that check fails.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.repudiation_reason_layout;
      ConstraintLayout repudiationReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (repudiationReasonLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root view
      // type.
      return new FragmentGeyserNotCoveredBinding((ConstraintLayout) rootView, buttonAcknowledge,
          importantNote, importantNoteContainer, importantNoteTextview, binding_pageHeader,
          repudiationReasonLayout);
    }
    // Runs only after a break, turning the failing id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
