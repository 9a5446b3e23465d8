/*
 * Holds typed references to the views of chat_assessment_notes: progress bar, message box, message
 * list, empty-state text, send button and included page header. inflate builds the tree
 * unattached, adds it to parent on request, and passes it to bind. bind checks each id in turn,
 * binds the header through PageHeaderBinding, and throws with the first missing id's resource
 * name. A binding only exists after every lookup has succeeded.
 */
package net.symetra.mobile.droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.symetra.mobile.droid.R;

/**
 * View-binding holder for chat_assessment_notes. Every field is non-null once bind returns.
 */
public final class ChatAssessmentNotesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chatProgressbar;

  @NonNull
  public final EditText messageBox;

  @NonNull
  public final RecyclerView messagelist;

  @NonNull
  public final TextView noMessageText;

  /**
   * Nested binding for the included header, so its views are reached as pageHeader's fields.
   */
  @NonNull
  public final PageHeaderBinding pageHeader;

  @NonNull
  public final Button sendBtn;

  private ChatAssessmentNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chatProgressbar, @NonNull EditText messageBox,
      @NonNull RecyclerView messagelist, @NonNull TextView noMessageText,
      @NonNull PageHeaderBinding pageHeader, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.chatProgressbar = chatProgressbar;
    this.messageBox = messageBox;
    this.messagelist = messagelist;
    this.noMessageText = noMessageText;
    this.pageHeader = pageHeader;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAssessmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAssessmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view rather than parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.chat_assessment_notes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAssessmentNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.chat_progressbar;
      ProgressBar chatProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressbar == null) {
        break missingId;
      }

      id = R.id.message_box;
      EditText messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messagelist;
      RecyclerView messagelist = ViewBindings.findChildViewById(rootView, id);
      if (messagelist == null) {
        break missingId;
      }

      id = R.id.no_message_text;
      TextView noMessageText = ViewBindings.findChildViewById(rootView, id);
      if (noMessageText == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Binding the header here means a view missing inside it fails in PageHeaderBinding, before
      // send_btn is checked.
      PageHeaderBinding binding_pageHeader = PageHeaderBinding.bind(pageHeader);

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's ConstraintLayout root; another view type
      // throws ClassCastException.
      return new ChatAssessmentNotesBinding((ConstraintLayout) rootView, chatProgressbar,
          messageBox, messagelist, noMessageText, binding_pageHeader, sendBtn);
    }
    // Reached only by break with id holding the failed lookup. The resource name, such as one
    // ending in id/send_btn, makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
