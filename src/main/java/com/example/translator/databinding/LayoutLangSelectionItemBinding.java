/*
 * Exposes the views of one language-list entry as typed fields: a radio dot, a native-name text
 * and a name text inside a card. inflate builds it from layout_lang_selection_item and bind
 * resolves the children by id. The card is the root itself, so the langSelectionLayout field and
 * getRoot return the same MaterialCardView. A missing child makes bind throw an exception that
 * names its id.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLangSelectionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton dot;

  @NonNull
  public final TextView langNativeName;

  @NonNull
  public final MaterialCardView langSelectionLayout;

  @NonNull
  public final TextView langSelectionName;

  private LayoutLangSelectionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton dot, @NonNull TextView langNativeName,
      @NonNull MaterialCardView langSelectionLayout, @NonNull TextView langSelectionName) {
    this.rootView = rootView;
    this.dot = dot;
    this.langNativeName = langNativeName;
    this.langSelectionLayout = langSelectionLayout;
    this.langSelectionName = langSelectionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLangSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLangSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in this call so the parent only provides layout parameters; the root is added
    // afterwards, and only if asked.
    View root = inflater.inflate(R.layout.layout_lang_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLangSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the order dot, langNativeName, langSelectionName, and the first absent one
    // is reported.
    missingId: {
      id = R.id.dot;
      RadioButton dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.langNativeName;
      TextView langNativeName = ViewBindings.findChildViewById(rootView, id);
      if (langNativeName == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot trigger the missing-id path. A root that
      // is not a MaterialCardView throws a ClassCastException here.
      MaterialCardView langSelectionLayout = (MaterialCardView) rootView;

      id = R.id.langSelectionName;
      TextView langSelectionName = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionName == null) {
        break missingId;
      }

      // rootView and langSelectionLayout receive the same card object.
      return new LayoutLangSelectionItemBinding((MaterialCardView) rootView, dot, langNativeName,
          langSelectionLayout, langSelectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
