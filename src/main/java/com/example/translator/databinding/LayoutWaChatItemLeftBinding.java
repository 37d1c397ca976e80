/*
 * Gives typed access to the views of a left-side chat message row: message text, time, two sender
 * text views, a quoted-message block and a click target view. The root is a LinearLayout, and
 * leftWaChat is that same root object. Both inflate overloads end in bind, which finds the nine
 * children by id in a fixed order. bind throws a NullPointerException naming the first absent
 * child and returns a binding only when every child is present.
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

public final class LayoutWaChatItemLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMsg;

  @NonNull
  public final TextView groupMsgSenderUnsavedtxt;

  @NonNull
  public final TextView groupMsgSendertxt;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Same object as rootView. It is assigned from the cast root, so it needs no lookup and never
   * causes the missing-view error.
   */
  @NonNull
  public final LinearLayout leftWaChat;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final LinearLayout qoutedMsgLayout;

  @NonNull
  public final TextView qoutedMsgText;

  @NonNull
  public final TextView qoutedMsgTitle;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewForClick;

  private LayoutWaChatItemLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMsg,
      @NonNull TextView groupMsgSenderUnsavedtxt, @NonNull TextView groupMsgSendertxt,
      @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout leftWaChat,
      @NonNull TextView msgTime, @NonNull LinearLayout qoutedMsgLayout,
      @NonNull TextView qoutedMsgText, @NonNull TextView qoutedMsgTitle, @NonNull View viewForClick) {
    this.rootView = rootView;
    this.chatMsg = chatMsg;
    this.groupMsgSenderUnsavedtxt = groupMsgSenderUnsavedtxt;
    this.groupMsgSendertxt = groupMsgSendertxt;
    this.innerLayout = innerLayout;
    this.leftWaChat = leftWaChat;
    this.msgTime = msgTime;
    this.qoutedMsgLayout = qoutedMsgLayout;
    this.qoutedMsgText = qoutedMsgText;
    this.qoutedMsgTitle = qoutedMsgTitle;
    this.viewForClick = viewForClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own LinearLayout instead of the parent. parent, when given, still
    // sets layout params, which matters for rows measured inside a list.
    View root = inflater.inflate(R.layout.layout_wa_chat_item_left, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaChatItemLeftBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it names the missing child. With both sender
    // text views absent, for example, only groupMsgSenderUnsavedtxt is reported because it is
    // checked first.
    int id;
    missingId: {
      id = R.id.chatMsg;
      TextView chatMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatMsg == null) {
        break missingId;
      }

      id = R.id.groupMsgSenderUnsavedtxt;
      TextView groupMsgSenderUnsavedtxt = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgSenderUnsavedtxt == null) {
        break missingId;
      }

      id = R.id.groupMsgSendertxt;
      TextView groupMsgSendertxt = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgSendertxt == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      // The variable's declared type drives the generic lookup, so a view with this id that is not
      // a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. A root that is not a LinearLayout fails with
      // a ClassCastException at this point and skips the remaining lookups.
      LinearLayout leftWaChat = (LinearLayout) rootView;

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

      id = R.id.viewForClick;
      View viewForClick = ViewBindings.findChildViewById(rootView, id);
      if (viewForClick == null) {
        break missingId;
      }

      // rootView and leftWaChat receive the same cast object, so getRoot and the field refer to
      // one view.
      return new LayoutWaChatItemLeftBinding((LinearLayout) rootView, chatMsg,
          groupMsgSenderUnsavedtxt, groupMsgSendertxt, innerLayout, leftWaChat, msgTime,
          qoutedMsgLayout, qoutedMsgText, qoutedMsgTitle, viewForClick);
    }
    // Turns the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
