/*
 * Wraps the right_hand_side_chat_view layout, a LinearLayout root holding one TextView,
 * message_me, through the plain view-binding contract with no dirty flags or rebinding. inflate
 * builds the tree and hands it to bind. bind looks up the child by id and either returns the
 * holder or throws a NullPointerException naming the missing id.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for right_hand_side_chat_view. Every field is non-null once bind returns.
 */
public final class RightHandSideChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageMe;

  private RightHandSideChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageMe) {
    this.rootView = rootView;
    this.messageMe = messageMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightHandSideChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightHandSideChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so attaching, when asked, is the explicit addView below; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.right_hand_side_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightHandSideChatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.message_me;
      TextView messageMe = ViewBindings.findChildViewById(rootView, id);
      if (messageMe == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RightHandSideChatViewBinding((LinearLayout) rootView, messageMe);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
