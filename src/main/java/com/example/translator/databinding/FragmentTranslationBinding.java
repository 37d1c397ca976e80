/*
 * Holds the views of the translation screen: input and output cards with their labels, language
 * texts and text views, a progress indicator, five buttons, and a nested included frame. inflate
 * builds fragment_translation and hands its root to bind. bind resolves all seventeen children in
 * a fixed order and returns an instance only when every one exists. The first missing id ends the
 * search and is reported by resource name, so a layout that drops or renames one of these views
 * fails here with that name.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentTranslationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final MaterialButton delete;

  /**
   * The binding of the included layout, not a view; it comes from LayoutNativeFrameBinding.bind
   * applied to the child with id include.
   */
  @NonNull
  public final LayoutNativeFrameBinding include;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final MaterialCardView inputLangCard;

  @NonNull
  public final TextView inputLangText;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialCardView inputTextCard;

  @NonNull
  public final TextView outputLabel;

  @NonNull
  public final MaterialCardView outputLangCard;

  @NonNull
  public final TextView outputLangText;

  @NonNull
  public final MaterialTextView outputText;

  @NonNull
  public final MaterialCardView outputTextCard;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialButton swapButton;

  @NonNull
  public final MaterialButton translateBtn;

  /**
   * Private, so instances exist only after bind has found every argument. Each argument is stored
   * unchanged in its matching public final field.
   */
  private FragmentTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copy, @NonNull MaterialButton delete,
      @NonNull LayoutNativeFrameBinding include, @NonNull TextView inputLabel,
      @NonNull MaterialCardView inputLangCard, @NonNull TextView inputLangText,
      @NonNull TextInputEditText inputText, @NonNull MaterialCardView inputTextCard,
      @NonNull TextView outputLabel, @NonNull MaterialCardView outputLangCard,
      @NonNull TextView outputLangText, @NonNull MaterialTextView outputText,
      @NonNull MaterialCardView outputTextCard, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialButton share, @NonNull MaterialButton swapButton,
      @NonNull MaterialButton translateBtn) {
    this.rootView = rootView;
    this.copy = copy;
    this.delete = delete;
    this.include = include;
    this.inputLabel = inputLabel;
    this.inputLangCard = inputLangCard;
    this.inputLangText = inputLangText;
    this.inputText = inputText;
    this.inputTextCard = inputTextCard;
    this.outputLabel = outputLabel;
    this.outputLangCard = outputLangCard;
    this.outputLangText = outputLangText;
    this.outputText = outputText;
    this.outputTextCard = outputTextCard;
    this.progressBar = progressBar;
    this.share = share;
    this.swapButton = swapButton;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView call below does it,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the included view's presence is checked here; its inner views are resolved by the
      // nested bind on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Happens before the rest of the lookups, so a failure inside the nested bind is raised
      // before any later id, such as inputLabel, is checked.
      LayoutNativeFrameBinding binding_include = LayoutNativeFrameBinding.bind(include);

      // Example: with copy, delete and include present but inputLabel absent, the block exits at
      // this check after three successful lookups and the nested bind. The exception then names
      // inputLabel.
      id = R.id.inputLabel;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.inputLangCard;
      MaterialCardView inputLangCard = ViewBindings.findChildViewById(rootView, id);
      if (inputLangCard == null) {
        break missingId;
      }

      id = R.id.inputLangText;
      TextView inputLangText = ViewBindings.findChildViewById(rootView, id);
      if (inputLangText == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputTextCard;
      MaterialCardView inputTextCard = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCard == null) {
        break missingId;
      }

      id = R.id.outputLabel;
      TextView outputLabel = ViewBindings.findChildViewById(rootView, id);
      if (outputLabel == null) {
        break missingId;
      }

      id = R.id.outputLangCard;
      MaterialCardView outputLangCard = ViewBindings.findChildViewById(rootView, id);
      if (outputLangCard == null) {
        break missingId;
      }

      id = R.id.outputLangText;
      TextView outputLangText = ViewBindings.findChildViewById(rootView, id);
      if (outputLangText == null) {
        break missingId;
      }

      id = R.id.outputText;
      MaterialTextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.outputTextCard;
      MaterialCardView outputTextCard = ViewBindings.findChildViewById(rootView, id);
      if (outputTextCard == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      MaterialButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor's. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTranslationBinding((ConstraintLayout) rootView, copy, delete,
          binding_include, inputLabel, inputLangCard, inputLangText, inputText, inputTextCard,
          outputLabel, outputLangCard, outputLangText, outputText, outputTextCard, progressBar,
          share, swapButton, translateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
