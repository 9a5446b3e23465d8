/*
 * Declares the typed fields and static factories for the chat_view data-binding layout. Its views
 * are the message list, a floating date label, an empty-state text, a reply preview (container,
 * title, message, close icon), a message box, a send button and the included page header. A
 * concrete subclass casts mapped views into these fields. All inflate and bind overloads route to
 * ViewDataBinding with R.layout.chat_view, using DataBindingUtil's default component when none is
 * given.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.symetra.mobile.droid.R;

public abstract class ChatViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatViewReplyClose;

  @NonNull
  public final LinearLayout chatViewReplyContainer;

  @NonNull
  public final AppCompatTextView chatViewReplyMessage;

  @NonNull
  public final AppCompatTextView chatViewReplyTitle;

  @NonNull
  public final AppCompatTextView floatingDate;

  @NonNull
  public final AppCompatEditText messageBox;

  @NonNull
  public final ListView messagelist;

  @NonNull
  public final AppCompatTextView noMessageText;

  /**
   * Nested binding of the included header. The subclass tracks it as an observed field, so header
   * changes mark this binding dirty.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final AppCompatImageButton sendBtn;

  /**
   * _localFieldCount is 1 in the implementation shown, for the header; it sizes the runtime's
   * table of observed fields.
   */
  protected ChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView chatViewReplyClose, LinearLayout chatViewReplyContainer, AppCompatTextView chatViewReplyMessage, AppCompatTextView chatViewReplyTitle, AppCompatTextView floatingDate, AppCompatEditText messageBox, ListView messagelist, AppCompatTextView noMessageText, PageHeaderBinding pageHeader, AppCompatImageButton sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatViewReplyClose = chatViewReplyClose;
    this.chatViewReplyContainer = chatViewReplyContainer;
    this.chatViewReplyMessage = chatViewReplyMessage;
    this.chatViewReplyTitle = chatViewReplyTitle;
    this.floatingDate = floatingDate;
    this.messageBox = messageBox;
    this.messagelist = messagelist;
    this.noMessageText = noMessageText;
    this.pageHeader = pageHeader;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil create the matching binding,
    // returned as this type.
    return ViewDataBinding.<ChatViewBinding>inflateInternal(inflater, R.layout.chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ChatViewBinding>inflateInternal(inflater, R.layout.chat_view, null, false, component);
  }

  public static ChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with the chat_view layout id and casts the result.
    return (ChatViewBinding)bind(component, view, R.layout.chat_view);
  }
}
