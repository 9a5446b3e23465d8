/*
 * Abstract data-binding type for geyser_component_selection. It exposes an action button, a footer
 * LinearLayout, a RecyclerView and the included page header as final fields. Every inflate and
 * bind overload resolves through ViewDataBinding with this layout id, and the instance returned
 * fills the fields in its constructor.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class GeyserComponentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button gcsAction;

  /**
   * A LinearLayout container; gcsAction is a separate field and may sit inside it.
   */
  @NonNull
  public final LinearLayout gcsFooter;

  @NonNull
  public final RecyclerView gcsList;

  /**
   * Kept as a PageHeaderBinding so the header's views are reached through it.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * Assigns each final field once. _localFieldCount is the number of observed slots the subclass
   * keeps.
   */
  protected GeyserComponentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button gcsAction, LinearLayout gcsFooter, RecyclerView gcsList, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gcsAction = gcsAction;
    this.gcsFooter = gcsFooter;
    this.gcsList = gcsList;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static GeyserComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeyserComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout params.
    return ViewDataBinding.<GeyserComponentSelectionBinding>inflateInternal(inflater, R.layout.geyser_component_selection, root, attachToRoot, component);
  }

  @NonNull
  public static GeyserComponentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeyserComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<GeyserComponentSelectionBinding>inflateInternal(inflater, R.layout.geyser_component_selection, null, false, component);
  }

  public static GeyserComponentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeyserComponentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from geyser_component_selection.
    return (GeyserComponentSelectionBinding)bind(component, view, R.layout.geyser_component_selection);
  }
}
