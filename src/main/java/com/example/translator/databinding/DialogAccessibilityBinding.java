/*
 * Binds the dialog_accessibility layout: two MaterialButtons and a CheckBox under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind finds acceptBtn, checkbox and
 * declineBtn in that order, stops at the first one that is absent, and throws with that view's
 * resource name.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAccessibilityBinding implements ViewBinding {
  /**
   * The same object that inflate created or that was given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialButton declineBtn;

  private DialogAccessibilityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptBtn, @NonNull CheckBox checkbox,
      @NonNull MaterialButton declineBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.checkbox = checkbox;
    this.declineBtn = declineBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater in every case. addView runs only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessibilityBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      // If acceptBtn is absent, checkbox and declineBtn are never looked up and the error names
      // acceptBtn.
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout, so a layout whose root has another type throws ClassCastException
      // here.
      return new DialogAccessibilityBinding((LinearLayout) rootView, acceptBtn, checkbox,
          declineBtn);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
