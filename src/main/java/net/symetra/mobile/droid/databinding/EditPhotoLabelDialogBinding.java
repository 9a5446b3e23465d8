/*
 * Gives typed access to the edit_photo_label_dialog layout: a close icon, an editable description
 * field and a save button. The fields are final and are set once, by the concrete subclass that
 * the data binding library builds during inflate or bind. The layout has no variables, so callers
 * work with these views directly. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class EditPhotoLabelDialogBinding extends ViewDataBinding {
  /**
   * Image view the caller can use to dismiss the dialog.
   */
  @NonNull
  public final AppCompatImageView closeEditPhotoLabelDialog;

  /**
   * Text field holding the description the user edits; callers read its text themselves.
   */
  @NonNull
  public final AppCompatEditText imageDetailEdtUserDescription;

  /**
   * Button the caller can attach the save action to.
   */
  @NonNull
  public final Button savePhotoDescription;

  /**
   * Views arrive in the order close icon, edit text, button. The concrete subclass must pass them
   * in this order or the casts there would not line up.
   */
  protected EditPhotoLabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeEditPhotoLabelDialog, AppCompatEditText imageDetailEdtUserDescription, Button savePhotoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEditPhotoLabelDialog = closeEditPhotoLabelDialog;
    this.imageDetailEdtUserDescription = imageDetailEdtUserDescription;
    this.savePhotoDescription = savePhotoDescription;
  }

  @NonNull
  public static EditPhotoLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPhotoLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<EditPhotoLabelDialogBinding>inflateInternal(inflater, R.layout.edit_photo_label_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditPhotoLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPhotoLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller supplies the container.
    return ViewDataBinding.<EditPhotoLabelDialogBinding>inflateInternal(inflater, R.layout.edit_photo_label_dialog, null, false, component);
  }

  public static EditPhotoLabelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPhotoLabelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated edit_photo_label_dialog layout.
    return (EditPhotoLabelDialogBinding)bind(component, view, R.layout.edit_photo_label_dialog);
  }
}
