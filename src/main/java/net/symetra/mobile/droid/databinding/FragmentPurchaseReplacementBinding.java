/*
 * Abstract data-binding type for fragment_purchase_replacement. As final fields it exposes two
 * buttons, the device RecyclerView, the empty-list text, a progress bar and the included page
 * header. The inflate and bind factories all resolve through ViewDataBinding with this layout id.
 * The returned instance's constructor fills every field, so callers can read them right after
 * inflate or bind returns.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.symetra.mobile.droid.R;

public abstract class FragmentPurchaseReplacementBinding extends ViewDataBinding {
  @NonNull
  public final Button checkVoucheredDecoderNoStock;

  @NonNull
  public final RecyclerView deviceListView;

  @NonNull
  public final Button itemsPurchased;

  @NonNull
  public final AppCompatTextView noDeviceText;

  /**
   * The include is held as its own PageHeaderBinding rather than a plain View, so the header's
   * views are reached through that binding.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each field is assigned once here. _localFieldCount tells the base class how many observable
   * slots the subclass tracks.
   */
  protected FragmentPurchaseReplacementBinding(Object _bindingComponent, View _root, int _localFieldCount, Button checkVoucheredDecoderNoStock, RecyclerView deviceListView, Button itemsPurchased, AppCompatTextView noDeviceText, PageHeaderBinding pageHeader, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVoucheredDecoderNoStock = checkVoucheredDecoderNoStock;
    this.deviceListView = deviceListView;
    this.itemsPurchased = itemsPurchased;
    this.noDeviceText = noDeviceText;
    this.pageHeader = pageHeader;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentPurchaseReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root, when non-null, for layout
    // params.
    return ViewDataBinding.<FragmentPurchaseReplacementBinding>inflateInternal(inflater, R.layout.fragment_purchase_replacement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentPurchaseReplacementBinding>inflateInternal(inflater, R.layout.fragment_purchase_replacement, null, false, component);
  }

  public static FragmentPurchaseReplacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseReplacementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_purchase_replacement.
    return (FragmentPurchaseReplacementBinding)bind(component, view, R.layout.fragment_purchase_replacement);
  }
}
