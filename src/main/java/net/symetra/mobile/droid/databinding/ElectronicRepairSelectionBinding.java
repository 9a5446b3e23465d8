/*
 * Gives typed access to the electronic_repair_selection layout: an action button, a list, a
 * progress bar and the binding of an included page_header layout. The header comes as a nested
 * binding rather than a plain view, so its own views are reached through pageHeader. The concrete
 * subclass keeps the header's rebinds in step with this one. inflate and bind route to the data
 * binding library, with the overloads without a component passing DataBindingUtil's default
 * component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ElectronicRepairSelectionBinding extends ViewDataBinding {
  /**
   * Button the caller can wire to the screen's action.
   */
  @NonNull
  public final Button ersAction;

  /**
   * List view the caller fills through an adapter.
   */
  @NonNull
  public final ListView ersList;

  /**
   * Progress bar the caller shows or hides around its work.
   */
  @NonNull
  public final ProgressBar ersProgress;

  /**
   * Binding of the included header. Its root sits inside this layout's tree, and its fields give
   * access to the header's views.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  /**
   * The local field count from the subclass decides how many observables, such as the header
   * binding, are tracked.
   */
  protected ElectronicRepairSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ersAction, ListView ersList, ProgressBar ersProgress, PageHeaderBinding pageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ersAction = ersAction;
    this.ersList = ersList;
    this.ersProgress = ersProgress;
    this.pageHeader = pageHeader;
  }

  @NonNull
  public static ElectronicRepairSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronicRepairSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ElectronicRepairSelectionBinding>inflateInternal(inflater, R.layout.electronic_repair_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ElectronicRepairSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronicRepairSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root to a container.
    return ViewDataBinding.<ElectronicRepairSelectionBinding>inflateInternal(inflater, R.layout.electronic_repair_selection, null, false, component);
  }

  public static ElectronicRepairSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronicRepairSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated electronic_repair_selection layout.
    return (ElectronicRepairSelectionBinding)bind(component, view, R.layout.electronic_repair_selection);
  }
}
