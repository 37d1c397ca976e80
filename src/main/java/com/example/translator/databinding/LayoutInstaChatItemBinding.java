/*
 * Exposes the views of one chat-message row as typed fields: the message and its time, a
 * quoted-message block with its own title and text, the bubble container and a view for touches.
 * inflate builds the row from layout_insta_chat_item and bind resolves the children by id. The
 * root must be a LinearLayout. The root is also stored a second time as textLayout, so two fields
 * point at the same object.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class LayoutInstaChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMsg;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final LinearLayout qoutedMsgLayout;

  @NonNull
  public final TextView qoutedMsgText;

  @NonNull
  public final TextView qoutedMsgTitle;

  @NonNull
  public final ConstraintLayout textChatBubble;

  /**
   * Holds the same LinearLayout that getRoot returns, because bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout textLayout;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View viewForClick;

  private LayoutInstaChatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMsg,
      @NonNull TextView msgTime, @NonNull LinearLayout qoutedMsgLayout,
      @NonNull TextView qoutedMsgText, @NonNull TextView qoutedMsgTitle,
      @NonNull ConstraintLayout textChatBubble, @NonNull LinearLayout textLayout,
      @NonNull View viewForClick) {
    this.rootView = rootView;
    this.chatMsg = chatMsg;
    this.msgTime = msgTime;
    this.qoutedMsgLayout = qoutedMsgLayout;
    this.qoutedMsgText = qoutedMsgText;
    this.qoutedMsgTitle = qoutedMsgTitle;
    this.textChatBubble = textChatBubble;
    this.textLayout = textLayout;
    this.viewForClick = viewForClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstaChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstaChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach off, so it only supplies layout parameters. Attaching
    // happens below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_insta_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstaChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the six id lookups sets which view is named when several are missing: chatMsg
    // is reported before msgTime, and so on down to viewForClick.
    missingId: {
      id = R.id.chatMsg;
      TextView chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.msgTime;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.qoutedMsgLayout;
      LinearLayout qoutedMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (qoutedMsgLayout == null) {
        break missingId;
      }

      id = R.id.qoutedMsgText;
      TextView qoutedMsgText = ViewBindings.findChildViewById(rootView, id);
      if (qoutedMsgText == null) {
        break missingId;
      }

      id = R.id.qoutedMsgTitle;
      TextView qoutedMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (qoutedMsgTitle == null) {
        break missingId;
      }

      id = R.id.textChatBubble;
      ConstraintLayout textChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (textChatBubble == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never break out. A root that is not a
      // LinearLayout fails with a ClassCastException here instead.
      LinearLayout textLayout = (LinearLayout) rootView;

      id = R.id.viewForClick;
      View viewForClick = ViewBindings.findChildViewById(rootView, id);
      if (viewForClick == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this is the same object as textLayout.
      return new LayoutInstaChatItemBinding((LinearLayout) rootView, chatMsg, msgTime,
          qoutedMsgLayout, qoutedMsgText, qoutedMsgTitle, textChatBubble, textLayout,
          viewForClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
