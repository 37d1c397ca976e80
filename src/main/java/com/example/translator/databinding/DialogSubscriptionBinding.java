/*
 * Holds direct references to the subscription dialog's views: a close button, a list of items and
 * a subscribe button. Callers get an instance either from inflate, which builds the
 * dialog_subscription layout and passes its root to bind, or by calling bind on a view inflated
 * elsewhere. bind looks up each required child by id in a fixed order and builds the holder only
 * when all three exist. Otherwise it throws, so a returned instance never has a null field.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cross;

  @NonNull
  public final RecyclerView rvSubsItems;

  @NonNull
  public final MaterialButton subBtn;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cross, @NonNull RecyclerView rvSubsItems,
      @NonNull MaterialButton subBtn) {
    this.rootView = rootView;
    this.cross = cross;
    this.rvSubsItems = rvSubsItems;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens through addView below, which means passing attachToParent as true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cross;
      MaterialButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.rvSubsItems;
      RecyclerView rvSubsItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsItems == null) {
        break missingId;
      }

      id = R.id.subBtn;
      MaterialButton subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView, cross, rvSubsItems,
          subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
