/*
 * Holds direct references to the views of the survey_dialog layout: a LinearLayout root, two
 * LinearLayout containers, an address TextView and three response Buttons. inflate builds the view
 * tree from the layout and hands it to bind. bind looks up each child by id in a fixed order. It
 * then either builds the holder through the private constructor or throws on the first id it
 * cannot find. Unlike the data-binding classes nearby, there is no dirty state and no rebinding;
 * the fields are final and set once.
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
 * View-binding holder for survey_dialog. Every field is non-null once bind returns.
 */
public final class SurveyDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed as LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout surveyAcknowledgementContainer;

  @NonNull
  public final TextView surveyAddress;

  @NonNull
  public final LinearLayout surveyContainer;

  @NonNull
  public final Button surveyDidNotUseMapResponseButton;

  @NonNull
  public final Button surveyNoResponseButton;

  @NonNull
  public final Button surveyYesResponseButton;

  private SurveyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout surveyAcknowledgementContainer, @NonNull TextView surveyAddress,
      @NonNull LinearLayout surveyContainer, @NonNull Button surveyDidNotUseMapResponseButton,
      @NonNull Button surveyNoResponseButton, @NonNull Button surveyYesResponseButton) {
    this.rootView = rootView;
    this.surveyAcknowledgementContainer = surveyAcknowledgementContainer;
    this.surveyAddress = surveyAddress;
    this.surveyContainer = surveyContainer;
    this.surveyDidNotUseMapResponseButton = surveyDidNotUseMapResponseButton;
    this.surveyNoResponseButton = surveyNoResponseButton;
    this.surveyYesResponseButton = surveyYesResponseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.survey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout edit that drops one of the six ids fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static SurveyDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so after a break the variable still
      // holds the id that failed. For example, if survey_address is absent, id is
      // R.id.survey_address when the loop exits, and the message names that resource.
      id = R.id.survey_acknowledgement_container;
      LinearLayout surveyAcknowledgementContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyAcknowledgementContainer == null) {
        break missingId;
      }

      id = R.id.survey_address;
      TextView surveyAddress = ViewBindings.findChildViewById(rootView, id);
      if (surveyAddress == null) {
        break missingId;
      }

      id = R.id.survey_container;
      LinearLayout surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.survey_did_not_use_map_response_button;
      Button surveyDidNotUseMapResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyDidNotUseMapResponseButton == null) {
        break missingId;
      }

      id = R.id.survey_no_response_button;
      Button surveyNoResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyNoResponseButton == null) {
        break missingId;
      }

      id = R.id.survey_yes_response_button;
      Button surveyYesResponseButton = ViewBindings.findChildViewById(rootView, id);
      if (surveyYesResponseButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SurveyDialogBinding((LinearLayout) rootView, surveyAcknowledgementContainer,
          surveyAddress, surveyContainer, surveyDidNotUseMapResponseButton, surveyNoResponseButton,
          surveyYesResponseButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
