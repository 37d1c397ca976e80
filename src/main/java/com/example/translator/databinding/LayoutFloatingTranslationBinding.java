/*
 * Exposes the floating translation layout's views as typed fields, so callers don't repeat
 * lookups. Either inflate overload builds the view tree from layout_floating_translation and hands
 * its root to bind. bind finds the four required children by id, casts the root to
 * ConstraintLayout and stores everything in final fields through the private constructor. If any
 * child is absent, no binding is built and an exception names the missing id.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.example.translator.windows.TranslationLayout;

public final class LayoutFloatingTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView translatedText;

  @NonNull
  public final ProgressBar translatingProgress;

  @NonNull
  public final TranslationLayout translationLayout;

  @NonNull
  public final ImageView translatorBg;

  private LayoutFloatingTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView translatedText, @NonNull ProgressBar translatingProgress,
      @NonNull TranslationLayout translationLayout, @NonNull ImageView translatorBg) {
    this.rootView = rootView;
    this.translatedText = translatedText;
    this.translatingProgress = translatingProgress;
    this.translationLayout = translationLayout;
    this.translatorBg = translatorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, which suits a root that the caller places on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout
    // parameters for the root. The root is added to the parent separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingTranslationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out of this block, so only that
    // view is reported. For example, if translatedText and translatorBg were both absent, the
    // message would name translatedText, because it is checked first.
    missingId: {
      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.translatingProgress;
      ProgressBar translatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (translatingProgress == null) {
        break missingId;
      }

      id = R.id.translationLayout;
      TranslationLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.translatorBg;
      ImageView translatorBg = ViewBindings.findChildViewById(rootView, id);
      if (translatorBg == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the named-id error.
      return new LayoutFloatingTranslationBinding((ConstraintLayout) rootView, translatedText,
          translatingProgress, translationLayout, translatorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
