/*
 * Wraps a layout whose root is itself the single TextView, so no child lookup is needed and
 * rootView and langSelectionAlphabet are the same object.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.translator.R;

public final class LayoutLangSelectionAlphabetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView langSelectionAlphabet;

  private LayoutLangSelectionAlphabetBinding(@NonNull TextView rootView,
      @NonNull TextView langSelectionAlphabet) {
    this.rootView = rootView;
    this.langSelectionAlphabet = langSelectionAlphabet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLangSelectionAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLangSelectionAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lang_selection_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLangSelectionAlphabetBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means that a root which is not a TextView fails here with a
    // ClassCastException, not a missing-id error.
    TextView langSelectionAlphabet = (TextView) rootView;

    // The same object is passed twice, once as the root and once as the named view.
    return new LayoutLangSelectionAlphabetBinding((TextView) rootView, langSelectionAlphabet);
  }
}
