/*
 * Gives typed access to the electronic_repair_sub_selection layout: an action button, a list, the
 * layout's root ConstraintLayout and the binding of an included page_header layout. The root is a
 * named field here, so callers can reach it directly as well as through getRoot. The header is a
 * nested binding whose own views are reached through pageHeader. inflate and bind hand off to the
 * data binding library, with the overloads without a component using DataBindingUtil's default
 * component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ElectronicRepairSubSelectionBinding extends ViewDataBinding {
  /**
   * Button the caller can wire to the screen's action.
   */
  @NonNull
  public final Button ersubsAction;

  /**
   * List view the caller fills through an adapter.
   */
  @NonNull
  public final ListView ersubsList;

  /**
   * The layout's root view, held as a typed field.
   */
  @NonNull
  public final ConstraintLayout ersubsRoot;

  /**
   * Binding of the included header, nested inside this layout's tree.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * The concrete subclass passes the root itself as ersubsRoot, next to the other views.
   */
  protected ElectronicRepairSubSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ersubsAction, ListView ersubsList, ConstraintLayout ersubsRoot, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ersubsAction = ersubsAction;
    this.ersubsList = ersubsList;
    this.ersubsRoot = ersubsRoot;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static ElectronicRepairSubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronicRepairSubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ElectronicRepairSubSelectionBinding>inflateInternal(inflater, R.layout.electronic_repair_sub_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ElectronicRepairSubSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronicRepairSubSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller supplies the container.
    return ViewDataBinding.<ElectronicRepairSubSelectionBinding>inflateInternal(inflater, R.layout.electronic_repair_sub_selection, null, false, component);
  }

  public static ElectronicRepairSubSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronicRepairSubSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated electronic_repair_sub_selection layout.
    return (ElectronicRepairSubSelectionBinding)bind(component, view, R.layout.electronic_repair_sub_selection);
  }
}
