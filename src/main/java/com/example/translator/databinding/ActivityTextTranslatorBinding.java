/*
 * Gives typed, non-null references to the views of the activity_text_translator layout, so a
 * screen can reach them without its own lookups. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called directly on a root that already exists.
 * bind checks each required id in a fixed order and wraps the two included layouts in their own
 * bindings. It throws a NullPointerException naming the first id it cannot find. All fields are
 * final, so a binding stays tied to the one view tree it was made from.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTextTranslatorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final TextInputEditText inputText;

  /**
   * Nested binding of the included layout; its view is langSelectorLayout.getRoot().
   */
  @NonNull
  public final LayoutLangSelectorBinding langSelectorLayout;

  @NonNull
  public final MaterialButton mic;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Nested binding of the included layout; its view is topViewLayout.getRoot().
   */
  @NonNull
  public final TopViewLayoutBinding topViewLayout;

  @NonNull
  public final MaterialButton translateBtn;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private ActivityTextTranslatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputLabel, @NonNull TextInputEditText inputText,
      @NonNull LayoutLangSelectorBinding langSelectorLayout, @NonNull MaterialButton mic,
      @NonNull CircularProgressIndicator progressBar, @NonNull TopViewLayoutBinding topViewLayout,
      @NonNull MaterialButton translateBtn) {
    this.rootView = rootView;
    this.inputLabel = inputLabel;
    this.inputText = inputText;
    this.langSelectorLayout = langSelectorLayout;
    this.mic = mic;
    this.progressBar = progressBar;
    this.topViewLayout = topViewLayout;
    this.translateBtn = translateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and the addView below does any attaching; that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_text_translator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslatorBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.inputLabel;
      // findChildViewById searches the views under rootView for the id, and null means this layout
      // has no view with it.
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.langSelectorLayout;
      View langSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (langSelectorLayout == null) {
        break missingId;
      }
      // An include's id lands on the included root, so the found view is passed to
      // LayoutLangSelectorBinding.bind. That call can throw for its own children before mic and
      // the later ids are checked.
      LayoutLangSelectorBinding binding_langSelectorLayout = LayoutLangSelectorBinding.bind(langSelectorLayout);

      id = R.id.mic;
      MaterialButton mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      TopViewLayoutBinding binding_topViewLayout = TopViewLayoutBinding.bind(topViewLayout);

      id = R.id.translateBtn;
      MaterialButton translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      return new ActivityTextTranslatorBinding((LinearLayout) rootView, inputLabel, inputText,
          binding_langSelectorLayout, mic, progressBar, binding_topViewLayout, translateBtn);
    }
    // getResourceName gives a full name of the form package:id/name. For example, a layout without
    // mic passes the first three lookups and then reports the mic id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
