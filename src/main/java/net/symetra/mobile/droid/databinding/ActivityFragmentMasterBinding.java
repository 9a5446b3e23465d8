/*
 * Exposes the single FrameLayout frameContainer of activity_fragment_master and the static inflate
 * and bind entry points. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ActivityFragmentMasterBinding extends ViewDataBinding {
  /**
   * The only view held here; the root ConstraintLayout is kept by the subclass instead.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Assigns the field once, with the local field count supplied by the subclass, which is 0.
   */
  protected ActivityFragmentMasterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  @NonNull
  public static ActivityFragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentMasterBinding>inflateInternal(inflater, R.layout.activity_fragment_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<ActivityFragmentMasterBinding>inflateInternal(inflater, R.layout.activity_fragment_master, null, false, component);
  }

  public static ActivityFragmentMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_fragment_master.
    return (ActivityFragmentMasterBinding)bind(component, view, R.layout.activity_fragment_master);
  }
}
