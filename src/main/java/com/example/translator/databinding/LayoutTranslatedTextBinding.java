/*
 * Gives typed access to the translated-output panel: a label, the output text inside a
 * NestedScrollView, and close, copy and share buttons. Callers obtain an instance from either
 * inflate overload or by passing an existing root to bind. bind checks for all six children in a
 * fixed order and wraps them with the root, which must be a ConstraintLayout. If any child is
 * absent, no instance is built and a NullPointerException names that child.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutTranslatedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final TextView outputLabel;

  /**
   * Declared as a MaterialTextView, while outputLabel is a plain TextView. The layout must use the
   * matching class for each id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialTextView outputText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton share;

  private LayoutTranslatedTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton close,
      @NonNull MaterialButton copy, @NonNull TextView outputLabel,
      @NonNull MaterialTextView outputText, @NonNull NestedScrollView scrollView,
      @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.close = close;
    this.copy = copy;
    this.outputLabel = outputLabel;
    this.outputText = outputText;
    this.scrollView = scrollView;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslatedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslatedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the panel's own ConstraintLayout, which bind casts.
    // With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_translated_text, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslatedTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the block falls through to the error with id
    // pointing at the first absent view. The order is close, copy, outputLabel, outputText,
    // scrollView, share.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.outputLabel;
      TextView outputLabel = ViewBindings.findChildViewById(rootView, id);
      if (outputLabel == null) {
        break missingId;
      }

      id = R.id.outputText;
      MaterialTextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById searches the descendants of the root, so scrollView is found even though
      // outputText may be nested inside it.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root cast happens last and throws a ClassCastException if the layout's top view is not
      // a ConstraintLayout.
      return new LayoutTranslatedTextBinding((ConstraintLayout) rootView, close, copy, outputLabel,
          outputText, scrollView, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
