/*
 * Exposes the language picker's views as typed fields: an input and an output card, each with a
 * name and a text, plus a swap button. inflate builds the tree from layout_lang_selector and
 * passes the root to bind. bind resolves seven children by id and casts the root to
 * ConstraintLayout. The fields are final and set only in the private constructor, and bind reaches
 * that constructor only after every lookup has succeeded.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLangSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView inputLangCard;

  @NonNull
  public final TextView inputLangName;

  @NonNull
  public final TextView inputLangText;

  @NonNull
  public final MaterialCardView outputLangCard;

  @NonNull
  public final TextView outputLangName;

  @NonNull
  public final TextView outputLangText;

  @NonNull
  public final MaterialButton swapButton;

  /**
   * Private, so callers get instances only through bind or inflate, which guarantee that all seven
   * views were found.
   */
  private LayoutLangSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView inputLangCard, @NonNull TextView inputLangName,
      @NonNull TextView inputLangText, @NonNull MaterialCardView outputLangCard,
      @NonNull TextView outputLangName, @NonNull TextView outputLangText,
      @NonNull MaterialButton swapButton) {
    this.rootView = rootView;
    this.inputLangCard = inputLangCard;
    this.inputLangName = inputLangName;
    this.inputLangText = inputLangText;
    this.outputLangCard = outputLangCard;
    this.outputLangName = outputLangName;
    this.outputLangText = outputLangText;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLangSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLangSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach false, so it supplies layout parameters but
    // does not yet hold the root. The addView below does the attaching, only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_lang_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLangSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The input-side views are checked first, then the output side, then swapButton; the first
    // null breaks out and is the only one reported. For example, if outputLangName and swapButton
    // were both missing, the exception would name outputLangName.
    missingId: {
      id = R.id.inputLangCard;
      MaterialCardView inputLangCard = ViewBindings.findChildViewById(rootView, id);
      if (inputLangCard == null) {
        break missingId;
      }

      id = R.id.inputLangName;
      TextView inputLangName = ViewBindings.findChildViewById(rootView, id);
      if (inputLangName == null) {
        break missingId;
      }

      id = R.id.inputLangText;
      TextView inputLangText = ViewBindings.findChildViewById(rootView, id);
      if (inputLangText == null) {
        break missingId;
      }

      id = R.id.outputLangCard;
      MaterialCardView outputLangCard = ViewBindings.findChildViewById(rootView, id);
      if (outputLangCard == null) {
        break missingId;
      }

      id = R.id.outputLangName;
      TextView outputLangName = ViewBindings.findChildViewById(rootView, id);
      if (outputLangName == null) {
        break missingId;
      }

      id = R.id.outputLangText;
      TextView outputLangText = ViewBindings.findChildViewById(rootView, id);
      if (outputLangText == null) {
        break missingId;
      }

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root is expected to be a ConstraintLayout; another root type throws a
      // ClassCastException here instead of the named-id error.
      return new LayoutLangSelectorBinding((ConstraintLayout) rootView, inputLangCard, inputLangName,
          inputLangText, outputLangCard, outputLangName, outputLangText, swapButton);
    }
    // id keeps the value from the lookup that failed, so its resource name identifies that exact
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
