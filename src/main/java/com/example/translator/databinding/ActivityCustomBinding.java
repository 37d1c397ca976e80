/*
 * Wraps the activity_custom layout. inflate creates the view tree, and bind finds its two required
 * children, an ImageView and a TranslationLayout. bind then returns a holder with both, or throws
 * with the missing id's resource name. getRoot returns the root that was passed to bind, cast to
 * ConstraintLayout.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.example.translator.windows.TranslationLayout;

public final class ActivityCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TranslationLayout translationLayout;

  private ActivityCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TranslationLayout translationLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.translationLayout = translationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and the addView below does the attaching. That step requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      // The assignment inside the argument sets id before the search runs. A null result therefore
      // leaves id on R.id.imageView for the error path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Same pattern, reached only once imageView was found. A layout missing both children
      // reports only imageView.
      TranslationLayout translationLayout = ViewBindings.findChildViewById(rootView, id = R.id.translationLayout);
      if (translationLayout == null) {
        break missingId;
      }

      return new ActivityCustomBinding((ConstraintLayout) rootView, imageView, translationLayout);
    }
    // Reachable only through a break above. The stored id is resolved to its resource name so the
    // exception text shows the name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
