/*
 * Binding for message_list_item that exposes the root CardView and the binding of an included
 * job_card_basic layout. Callers reach the included views through jobItemContracted. The subclass
 * supplies both objects. The static inflate and bind overloads create it or attach it to a view
 * through the layout id. The overloads without a component use DataBindingUtil's default
 * component.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class MessageListItemBinding extends ViewDataBinding {
  /**
   * jciRoot is the layout's root view, the same view that getRoot() returns.
   */
  @NonNull
  public final CardView jciRoot;

  /**
   * jobItemContracted is a nested binding, not a view. The subclass forwards invalidation, pending
   * checks, lifecycle owner and execution to it, so callers need not manage it separately.
   */
  @NonNull
  public final JobCardBasicBinding jobItemContracted;

  /**
   * The subclass supplies both references from its mapped array, so neither field is null after
   * construction.
   */
  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView jciRoot, JobCardBasicBinding jobItemContracted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jciRoot = jciRoot;
    this.jobItemContracted = jobItemContracted;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_list_item, including its nested layout, into root, attaches only if
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card comes back unattached for the caller to add.
    return ViewDataBinding.<MessageListItemBinding>inflateInternal(inflater, R.layout.message_list_item, null, false, component);
  }

  public static MessageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast relies on the view coming from
    // message_list_item.
    return (MessageListItemBinding)bind(component, view, R.layout.message_list_item);
  }
}
