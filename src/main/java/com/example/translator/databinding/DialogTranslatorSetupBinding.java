/*
 * Gives typed access to the translator setup dialog's eight views: close and swap buttons, a
 * switch, two language cards with their text labels, and one more text view. inflate builds
 * dialog_translator_setup and passes its root to bind; bind can also be called directly on a view
 * inflated elsewhere. bind fetches the children in a fixed order and stops at the first one that
 * is absent, throwing an exception that names that id. A caller therefore gets either every field
 * non-null or no instance at all. The instance keeps no state beyond these final references.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogTranslatorSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cross;

  @NonNull
  public final SwitchCompat generalTranslationSwitch;

  @NonNull
  public final MaterialCardView inputLangCard;

  @NonNull
  public final TextView inputLangText;

  @NonNull
  public final MaterialCardView outputLangCard;

  @NonNull
  public final TextView outputLangText;

  @NonNull
  public final MaterialButton swapButton;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so the only way to build one is bind, which has already checked that each argument
   * exists.
   */
  private DialogTranslatorSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cross, @NonNull SwitchCompat generalTranslationSwitch,
      @NonNull MaterialCardView inputLangCard, @NonNull TextView inputLangText,
      @NonNull MaterialCardView outputLangCard, @NonNull TextView outputLangText,
      @NonNull MaterialButton swapButton, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.cross = cross;
    this.generalTranslationSwitch = generalTranslationSwitch;
    this.inputLangCard = inputLangCard;
    this.inputLangText = inputLangText;
    this.outputLangCard = outputLangCard;
    this.outputLangText = outputLangText;
    this.swapButton = swapButton;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslatorSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslatorSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation uniform. The parent still
    // shapes the layout parameters, but attaching only happens below, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_translator_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslatorSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Example: if the layout lacks swapButton, the block breaks with id holding R.id.swapButton.
    // The message then ends with that id's full resource name, in the form package:id/swapButton.
    missingId: {
      id = R.id.cross;
      MaterialButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.generalTranslationSwitch;
      SwitchCompat generalTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generalTranslationSwitch == null) {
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

      id = R.id.swapButton;
      MaterialButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The root is cast to
      // ConstraintLayout, which fails with ClassCastException for any other root type.
      return new DialogTranslatorSetupBinding((ConstraintLayout) rootView, cross,
          generalTranslationSwitch, inputLangCard, inputLangText, outputLangCard, outputLangText,
          swapButton, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
