/*
 * Exposes one instruction entry's views as typed fields: an image, a number label and a text.
 * inflate builds the tree from layout_instructions, and bind finds the three children by id before
 * casting the root to ConstraintLayout. If a child is absent, bind throws an exception naming its
 * id instead of returning a binding.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class LayoutInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView instructionImage;

  @NonNull
  public final TextView instructionNumber;

  @NonNull
  public final TextView instructionText;

  private LayoutInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView instructionImage, @NonNull TextView instructionNumber,
      @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.instructionImage = instructionImage;
    this.instructionNumber = instructionNumber;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off, so it only shapes the root's layout parameters. Adding
    // the root to the parent is the separate step below.
    View root = inflater.inflate(R.layout.layout_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups run in field order, and the first null jumps past the return to the error
    // path. If instructionNumber and instructionText were both missing, only instructionNumber
    // would be named.
    missingId: {
      id = R.id.instructionImage;
      ImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.instructionNumber;
      TextView instructionNumber = ViewBindings.findChildViewById(rootView, id);
      if (instructionNumber == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all three view fields are non-null.
      return new LayoutInstructionsBinding((ConstraintLayout) rootView, instructionImage,
          instructionNumber, instructionText);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
