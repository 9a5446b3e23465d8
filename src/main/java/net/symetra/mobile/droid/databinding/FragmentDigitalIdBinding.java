/*
 * Declares typed references to twelve views of the fragment_digital_id layout, together with the
 * static ways to obtain a binding: inflate a fresh tree or bind one that is already inflated.
 * Every route ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_digital_id,
 * which resolves the concrete binding registered for that layout. The overloads that take no
 * component argument supply DataBindingUtil's default component. Fields are final and set once by
 * the protected constructor, so they stay fixed for the life of the binding.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

/**
 * Abstract because instances come only from the layout's concrete subclass, reached through the
 * static methods below.
 */
public abstract class FragmentDigitalIdBinding extends ViewDataBinding {
  /**
   * Each view field is final, set from the constructor and marked non-null, so callers can use it
   * without checks.
   */
  @NonNull
  public final AppCompatTextView accreditationNumber;

  @NonNull
  public final Button btnDigitalIdDone;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView digitalCardImage;

  @NonNull
  public final AppCompatTextView digitalCardViewName;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final AppCompatTextView installerName;

  @NonNull
  public final AppCompatTextView jobMid;

  @NonNull
  public final LinearLayout jobMidContainer;

  @NonNull
  public final AppCompatTextView jobRef;

  @NonNull
  public final AppCompatTextView qualificationNumber;

  @NonNull
  public final AppCompatImageView zoomOutIcon;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view parameters
   * follow field order, and the subclass passes each one cast from its mapped slot.
   */
  protected FragmentDigitalIdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView accreditationNumber, Button btnDigitalIdDone, FrameLayout container, AppCompatImageView digitalCardImage, AppCompatTextView digitalCardViewName, AppCompatImageView expandedImage, AppCompatTextView installerName, AppCompatTextView jobMid, LinearLayout jobMidContainer, AppCompatTextView jobRef, AppCompatTextView qualificationNumber, AppCompatImageView zoomOutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accreditationNumber = accreditationNumber;
    this.btnDigitalIdDone = btnDigitalIdDone;
    this.container = container;
    this.digitalCardImage = digitalCardImage;
    this.digitalCardViewName = digitalCardViewName;
    this.expandedImage = expandedImage;
    this.installerName = installerName;
    this.jobMid = jobMid;
    this.jobMidContainer = jobMidContainer;
    this.jobRef = jobRef;
    this.qualificationNumber = qualificationNumber;
    this.zoomOutIcon = zoomOutIcon;
  }

  @NonNull
  public static FragmentDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the tree's root element.
    return ViewDataBinding.<FragmentDigitalIdBinding>inflateInternal(inflater, R.layout.fragment_digital_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root element's layout attributes are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentDigitalIdBinding>inflateInternal(inflater, R.layout.fragment_digital_id, null, false, component);
  }

  public static FragmentDigitalIdBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated; that tree has to come from
    // fragment_digital_id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding registered for this layout id.
    return (FragmentDigitalIdBinding)bind(component, view, R.layout.fragment_digital_id);
  }
}
