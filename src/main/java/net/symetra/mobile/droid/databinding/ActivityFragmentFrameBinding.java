/*
 * Holds typed references to the seventeen views of activity_fragment_frame, whose root is the
 * DrawerLayout exposed as drawerLayout. The layout also contains a toolbar, a content FrameLayout,
 * a progress bar, a footer with left, middle and right boxes (each with an image and a text), a
 * drawer RecyclerView and a version text. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins, which
 * hand the layout id to ViewDataBinding. The protected constructor assigns the fields once.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class ActivityFragmentFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appFooter;

  @NonNull
  public final AppCompatTextView appVersion;

  /**
   * Slot 0 in the subclass, so it is the same view as the binding's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The binding sets no adapter on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final LinearLayout ffLeftBox;

  @NonNull
  public final ImageView ffLeftImage;

  @NonNull
  public final AppCompatTextView ffLeftText;

  @NonNull
  public final LinearLayout ffMiddleBox;

  @NonNull
  public final ImageView ffMiddleImage;

  @NonNull
  public final AppCompatTextView ffMiddleText;

  @NonNull
  public final ProgressBar ffProgbar;

  @NonNull
  public final LinearLayout ffRightBox;

  @NonNull
  public final ImageView ffRightImage;

  @NonNull
  public final AppCompatTextView ffRightText;

  /**
   * Container view for other content; the binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Declared as an ImageView.
   */
  @NonNull
  public final ImageView messageCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views in this parameter order, which the subclass's argument list must match
   * exactly.
   */
  protected ActivityFragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appFooter, AppCompatTextView appVersion, DrawerLayout drawerLayout, RecyclerView drawerList, LinearLayout ffLeftBox, ImageView ffLeftImage, AppCompatTextView ffLeftText, LinearLayout ffMiddleBox, ImageView ffMiddleImage, AppCompatTextView ffMiddleText, ProgressBar ffProgbar, LinearLayout ffRightBox, ImageView ffRightImage, AppCompatTextView ffRightText, FrameLayout frameContainer, ImageView messageCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFooter = appFooter;
    this.appVersion = appVersion;
    this.drawerLayout = drawerLayout;
    this.drawerList = drawerList;
    this.ffLeftBox = ffLeftBox;
    this.ffLeftImage = ffLeftImage;
    this.ffLeftText = ffLeftText;
    this.ffMiddleBox = ffMiddleBox;
    this.ffMiddleImage = ffMiddleImage;
    this.ffMiddleText = ffMiddleText;
    this.ffProgbar = ffProgbar;
    this.ffRightBox = ffRightBox;
    this.ffRightImage = ffRightImage;
    this.ffRightText = ffRightText;
    this.frameContainer = frameContainer;
    this.messageCount = messageCount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on unchanged with the frame layout id.
    return ViewDataBinding.<ActivityFragmentFrameBinding>inflateInternal(inflater, R.layout.activity_fragment_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached DrawerLayout hierarchy.
    return ViewDataBinding.<ActivityFragmentFrameBinding>inflateInternal(inflater, R.layout.activity_fragment_frame, null, false, component);
  }

  public static ActivityFragmentFrameBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_fragment_frame.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_fragment_frame.
    return (ActivityFragmentFrameBinding)bind(component, view, R.layout.activity_fragment_frame);
  }
}
