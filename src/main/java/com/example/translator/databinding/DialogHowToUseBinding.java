/*
 * Binds the dialog_how_to_use layout, whose LinearLayout root holds a MaterialButton with id cross
 * and a RecyclerView, rvInstruction. inflate creates the tree and passes its root to bind. bind
 * looks up cross and then rvInstruction, and builds the binding only when both exist.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cross;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it. Until the
   * caller supplies both, it shows no items.
   */
  @NonNull
  public final RecyclerView rvInstruction;

  private DialogHowToUseBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cross,
      @NonNull RecyclerView rvInstruction) {
    this.rootView = rootView;
    this.cross = cross;
    this.rvInstruction = rvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The tree is attached by addView, not by the
    // inflater.
    View root = inflater.inflate(R.layout.dialog_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToUseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.cross;
      // cross is checked first, so a layout lacking both views reports cross.
      MaterialButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.rvInstruction;
      RecyclerView rvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rvInstruction == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new DialogHowToUseBinding((LinearLayout) rootView, cross, rvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
