/*
 * Binds the dialog_lang_selection layout: a MaterialButton named cross, a RecyclerView
 * rvLanguages, a TextView searchResultText and an AppCompat SearchView, all under a LinearLayout
 * root. inflate builds the tree from the layout resource and hands it to bind. bind finds the four
 * views in the order cross, rvLanguages, searchResultText, searchView. It throws for the first one
 * that is absent, and the binding exists only when all four were found.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLangSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cross;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView searchResultText;

  /**
   * This is androidx.appcompat SearchView, not android.widget.SearchView. The layout must use this
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  private DialogLangSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cross,
      @NonNull RecyclerView rvLanguages, @NonNull TextView searchResultText,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cross = cross;
    this.rvLanguages = rvLanguages;
    this.searchResultText = searchResultText;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLangSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLangSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does the attaching, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lang_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLangSelectionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.cross;
      // cross is looked up first, so a layout lacking several of these views reports cross.
      MaterialButton cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.searchResultText;
      TextView searchResultText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultText == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLangSelectionBinding((LinearLayout) rootView, cross, rvLanguages,
          searchResultText, searchView);
    }
    // The name comes from id as it stood when the break ran, for example package:id/searchView
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
