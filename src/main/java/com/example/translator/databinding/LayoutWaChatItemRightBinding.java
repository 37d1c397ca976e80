/*
 * Gives typed access to the views of a right-side chat message row: message text, time, a status
 * ImageView and a quoted-message block. The root is a LinearLayout, and rightWaChat is that same
 * root object. Both inflate overloads end in bind. bind finds six children in a fixed order and
 * throws a NullPointerException naming the first one absent.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class LayoutWaChatItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMsg;

  /**
   * An ImageView, unlike the text fields. A view with this id of another class fails the lookup in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final LinearLayout qoutedMsgLayout;

  @NonNull
  public final TextView qoutedMsgText;

  @NonNull
  public final TextView qoutedMsgTitle;

  /**
   * Same object as rootView. It is taken from the cast root, not looked up, so it cannot be
   * reported as missing.
   */
  @NonNull
  public final LinearLayout rightWaChat;

  private LayoutWaChatItemRightBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMsg,
      @NonNull ImageView msgStatus, @NonNull TextView msgTime,
      @NonNull LinearLayout qoutedMsgLayout, @NonNull TextView qoutedMsgText,
      @NonNull TextView qoutedMsgTitle, @NonNull LinearLayout rightWaChat) {
    this.rootView = rootView;
    this.chatMsg = chatMsg;
    this.msgStatus = msgStatus;
    this.msgTime = msgTime;
    this.qoutedMsgLayout = qoutedMsgLayout;
    this.qoutedMsgText = qoutedMsgText;
    this.qoutedMsgTitle = qoutedMsgTitle;
    this.rightWaChat = rightWaChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row's LinearLayout itself. The parent
    // still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_wa_chat_item_right, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaChatItemRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chatMsg, msgStatus, msgTime, qoutedMsgLayout, qoutedMsgText,
    // qoutedMsgTitle. id always holds the current one, so a break reports exactly the first child
    // not found.
    missingId: {
      id = R.id.chatMsg;
      TextView chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.msgStatus;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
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

      // The root cast comes only after all six lookups succeed. A root that is not a LinearLayout
      // then fails with a ClassCastException, not the missing-view error.
      LinearLayout rightWaChat = (LinearLayout) rootView;

      // rootView and rightWaChat get the same cast object, so getRoot and the field refer to one
      // view.
      return new LayoutWaChatItemRightBinding((LinearLayout) rootView, chatMsg, msgStatus, msgTime,
          qoutedMsgLayout, qoutedMsgText, qoutedMsgTitle, rightWaChat);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
