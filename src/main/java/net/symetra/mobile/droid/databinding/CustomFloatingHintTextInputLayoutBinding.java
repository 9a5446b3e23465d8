/*
 * Holds typed references to the views of custom_floating_hint_text_input_layout: a text input, its
 * container, a validation suggestion text, and QR and validation icons. The layout's root is a
 * merge tag, so inflate adds its views straight into the given parent and bind then uses that
 * parent as the root. bind looks up each id in turn and throws with the first missing one's
 * resource name, so instances only come from complete lookups.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for custom_floating_hint_text_input_layout. Every field is non-null once bind returns.
 */
public final class CustomFloatingHintTextInputLayoutBinding implements ViewBinding {
  /**
   * The parent the merged views were added to, not a view of this layout, hence the plain View
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText floatingHintTextInput;

  @NonNull
  public final TextInputLayout floatingHintTextInputContainer;

  @NonNull
  public final TextView floatingHintTextValidationSuggestion;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final ImageView validationIcon;

  private CustomFloatingHintTextInputLayoutBinding(@NonNull View rootView,
      @NonNull TextInputEditText floatingHintTextInput,
      @NonNull TextInputLayout floatingHintTextInputContainer,
      @NonNull TextView floatingHintTextValidationSuggestion, @NonNull ImageView qrIcon,
      @NonNull ImageView validationIcon) {
    this.rootView = rootView;
    this.floatingHintTextInput = floatingHintTextInput;
    this.floatingHintTextInputContainer = floatingHintTextInputContainer;
    this.floatingHintTextValidationSuggestion = floatingHintTextValidationSuggestion;
    this.qrIcon = qrIcon;
    this.validationIcon = validationIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views are added to parent, which becomes the root.
   */
  @NonNull
  public static CustomFloatingHintTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check because a merge layout cannot be inflated without a parent to receive its
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, which a merge root requires; the
    // return value is not needed.
    inflater.inflate(R.layout.custom_floating_hint_text_input_layout, parent);
    // Binding the parent works because the merged children are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static CustomFloatingHintTextInputLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.floating_hint_text_input;
      TextInputEditText floatingHintTextInput = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTextInput == null) {
        break missingId;
      }

      id = R.id.floating_hint_text_input_container;
      TextInputLayout floatingHintTextInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTextInputContainer == null) {
        break missingId;
      }

      id = R.id.floating_hint_text_validation_suggestion;
      TextView floatingHintTextValidationSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTextValidationSuggestion == null) {
        break missingId;
      }

      id = R.id.qr_icon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.validation_icon;
      ImageView validationIcon = ViewBindings.findChildViewById(rootView, id);
      if (validationIcon == null) {
        break missingId;
      }

      // No cast is made, so any View that contains all five ids can serve as the root.
      return new CustomFloatingHintTextInputLayoutBinding(rootView, floatingHintTextInput,
          floatingHintTextInputContainer, floatingHintTextValidationSuggestion, qrIcon,
          validationIcon);
    }
    // Reached only through break. id holds the failed lookup, and its resource name, such as one
    // ending in id/qr_icon, goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
