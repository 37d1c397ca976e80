/*
 * Gives typed access to the single search ImageView of the translator search layout. Both inflate
 * overloads end in bind, which requires that ImageView and a ConstraintLayout root. If the
 * ImageView is absent, bind throws a NullPointerException naming its id.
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

public final class LayoutTranslatorSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView translatorSearch;

  private LayoutTranslatorSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView translatorSearch) {
    this.rootView = rootView;
    this.translatorSearch = translatorSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslatorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslatorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. Attaching happens by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_translator_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslatorSearchBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always reports the translatorSearch id.
    missingId: {
      id = R.id.translatorSearch;
      ImageView translatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (translatorSearch == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after the
      // lookup succeeds.
      return new LayoutTranslatorSearchBinding((ConstraintLayout) rootView, translatorSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
