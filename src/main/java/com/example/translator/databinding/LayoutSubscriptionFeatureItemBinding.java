/*
 * Gives typed access to the description text and icon of one subscription feature row, so callers
 * can fill them directly. Both inflate overloads end in bind. bind requires both children,
 * requires a ConstraintLayout root, and throws a NullPointerException naming the first missing
 * child.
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

public final class LayoutSubscriptionFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  private LayoutSubscriptionFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent. The root is then added
    // by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // desc is looked up first, so if both views are absent only desc's id reaches the error.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of any other type then fails with
      // a ClassCastException, not the missing-view error.
      return new LayoutSubscriptionFeatureItemBinding((ConstraintLayout) rootView, desc, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
