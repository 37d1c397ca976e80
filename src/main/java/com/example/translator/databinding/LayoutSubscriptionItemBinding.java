/*
 * Gives typed access to the views of one subscription plan card: heading, description, price,
 * discount text and an inner ConstraintLayout. The root is a MaterialCardView. Unlike the
 * placeholder bindings, layout here is a child found by its id, not the root. Both inflate
 * overloads end in bind, which fails on the first of its five lookups that finds nothing.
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
import com.google.android.material.card.MaterialCardView;

public final class LayoutSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView discountText;

  /**
   * A descendant ConstraintLayout found by id, separate from the card root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planHeading;

  @NonNull
  public final TextView priceText;

  private LayoutSubscriptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView discountText, @NonNull ConstraintLayout layout, @NonNull TextView planDesc,
      @NonNull TextView planHeading, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.layout = layout;
    this.planDesc = planDesc;
    this.planHeading = planHeading;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because attachToRoot is false. The manual addView that
    // follows is the only attach step and dereferences parent.
    View root = inflater.inflate(R.layout.layout_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order discountText, layout, planDesc, planHeading, priceText. A break
    // leaves id at the first one that was not found.
    missingId: {
      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById infers its return type from this variable, so a view with this id but
      // another class fails here with a ClassCastException.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.planDesc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.planHeading;
      TextView planHeading = ViewBindings.findChildViewById(rootView, id);
      if (planHeading == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView, and it is checked only after
      // all five children are found.
      return new LayoutSubscriptionItemBinding((MaterialCardView) rootView, discountText, layout,
          planDesc, planHeading, priceText);
    }
    // The message holds the full resource name of the first absent view, which makes a layout that
    // does not match this class easy to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
