/*
 * Exposes the chat window layout's views as typed fields: header, back button, message list, input
 * row, language spinner and send control. inflate builds the tree from layout_insta_chat_window
 * and passes the root to bind. bind resolves eleven children by id in a fixed order. The child
 * with id include is not stored directly: it is handed to LayoutBannerFrameBinding.bind, and the
 * resulting nested binding is kept. Any missing child stops construction with an exception naming
 * its id.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutInstaChatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final ConstraintLayout chatHeader;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final ConstraintLayout chatInputLayout;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final ImageView floatingChatIcon;

  @NonNull
  public final TextView headerUserName;

  /**
   * Holds a nested binding, not a view. Its widgets are reached through this object, and its own
   * root comes from that binding's getRoot.
   */
  @NonNull
  public final LayoutBannerFrameBinding include;

  @NonNull
  public final AppCompatSpinner langSpinnner;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView sendBtn;

  /**
   * Private, so an instance exists only after bind has found every required child and built the
   * nested binding.
   */
  private LayoutInstaChatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton back, @NonNull ConstraintLayout chatHeader,
      @NonNull EditText chatInput, @NonNull ConstraintLayout chatInputLayout,
      @NonNull ConstraintLayout chatLayout, @NonNull ImageView floatingChatIcon,
      @NonNull TextView headerUserName, @NonNull LayoutBannerFrameBinding include,
      @NonNull AppCompatSpinner langSpinnner, @NonNull RecyclerView rvChat,
      @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.back = back;
    this.chatHeader = chatHeader;
    this.chatInput = chatInput;
    this.chatInputLayout = chatInputLayout;
    this.chatLayout = chatLayout;
    this.floatingChatIcon = floatingChatIcon;
    this.headerUserName = headerUserName;
    this.include = include;
    this.langSpinnner = langSpinnner;
    this.rvChat = rvChat;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstaChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstaChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the parent only supplies layout parameters; the explicit
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.layout_insta_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstaChatWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, from back to sendBtn, and the first null exits this block.
    // For example, with both chatInput and rvChat absent, the message names chatInput, because it
    // is checked third and rvChat tenth.
    missingId: {
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chatHeader;
      ConstraintLayout chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.chatInput;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chatInputLayout;
      ConstraintLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.floatingChatIcon;
      ImageView floatingChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingChatIcon == null) {
        break missingId;
      }

      id = R.id.headerUserName;
      TextView headerUserName = ViewBindings.findChildViewById(rootView, id);
      if (headerUserName == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it only serves as the root passed to the nested bind on
      // the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises ends this
      // method before langSpinnner, rvChat and sendBtn are checked.
      LayoutBannerFrameBinding binding_include = LayoutBannerFrameBinding.bind(include);

      id = R.id.langSpinnner;
      AppCompatSpinner langSpinnner = ViewBindings.findChildViewById(rootView, id);
      if (langSpinnner == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element fails here with a
      // ClassCastException.
      return new LayoutInstaChatWindowBinding((ConstraintLayout) rootView, back, chatHeader,
          chatInput, chatInputLayout, chatLayout, floatingChatIcon, headerUserName,
          binding_include, langSpinnner, rvChat, sendBtn);
    }
    // The id variable still holds the value from the failed lookup, so the reported name matches
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
