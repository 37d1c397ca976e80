/*
 * Gives typed access to the activity_screen_translation layout: a daily-limit text, a switch and
 * two included layouts. bind looks views up in the order dailyLimit, langSelectorLayout,
 * screenTranslationSwitch, topViewLayout. Each include is bound through its own binding class as
 * soon as it is found. A binding is built only after all four are present, and the first one
 * missing ends bind with a NullPointerException naming it.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityScreenTranslationBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyLimit;

  /**
   * Nested binding of the included layout; its view is langSelectorLayout.getRoot().
   */
  @NonNull
  public final LayoutLangSelectorBinding langSelectorLayout;

  @NonNull
  public final SwitchMaterial screenTranslationSwitch;

  /**
   * Nested binding of the included layout; its view is topViewLayout.getRoot().
   */
  @NonNull
  public final TopViewLayoutBinding topViewLayout;

  /**
   * Reached only from bind, so no field of an instance is null.
   */
  private ActivityScreenTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyLimit, @NonNull LayoutLangSelectorBinding langSelectorLayout,
      @NonNull SwitchMaterial screenTranslationSwitch,
      @NonNull TopViewLayoutBinding topViewLayout) {
    this.rootView = rootView;
    this.dailyLimit = dailyLimit;
    this.langSelectorLayout = langSelectorLayout;
    this.screenTranslationSwitch = screenTranslationSwitch;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which is then added to parent by hand
    // if asked.
    View root = inflater.inflate(R.layout.activity_screen_translation, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenTranslationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.dailyLimit;
      TextView dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.langSelectorLayout;
      // Held as a plain View because the include is bound by its own binding class right after.
      View langSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (langSelectorLayout == null) {
        break missingId;
      }
      LayoutLangSelectorBinding binding_langSelectorLayout = LayoutLangSelectorBinding.bind(langSelectorLayout);

      id = R.id.screenTranslationSwitch;
      SwitchMaterial screenTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (screenTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      TopViewLayoutBinding binding_topViewLayout = TopViewLayoutBinding.bind(topViewLayout);

      // A root that isn't a LinearLayout fails this cast with ClassCastException.
      return new ActivityScreenTranslationBinding((LinearLayout) rootView, dailyLimit,
          binding_langSelectorLayout, screenTranslationSwitch, binding_topViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
