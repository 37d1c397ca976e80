/*
 * Binds the home fragment layout: a ScrollView root holding four icons, three switches, two cards,
 * two buttons and a nested included frame. inflate creates fragment_home and feeds its root to
 * bind. bind looks up each child in turn and throws on the first absent id. The included view is
 * found as a plain View and then wrapped by LayoutNativeFrameBinding.bind, so the include field is
 * itself a binding rather than a view.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the other holders in this package, so getRoot here returns a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView genIcon;

  @NonNull
  public final MaterialButton generalTranslationArrow;

  @NonNull
  public final CardView generalTranslationCard;

  /**
   * Not a view but the binding for the included layout, built from the child whose id is include.
   */
  @NonNull
  public final LayoutNativeFrameBinding include;

  @NonNull
  public final ImageView instaIcon;

  @NonNull
  public final SwitchCompat instaTranslationSwitch;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final MaterialButton onOffBtn;

  @NonNull
  public final ImageView w4bIcon;

  @NonNull
  public final SwitchCompat wa4bTranslationSwitch;

  @NonNull
  public final ImageView waIcon;

  @NonNull
  public final SwitchCompat waTranslationSwitch;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView genIcon,
      @NonNull MaterialButton generalTranslationArrow, @NonNull CardView generalTranslationCard,
      @NonNull LayoutNativeFrameBinding include, @NonNull ImageView instaIcon,
      @NonNull SwitchCompat instaTranslationSwitch, @NonNull CardView linearLayout2,
      @NonNull MaterialButton onOffBtn, @NonNull ImageView w4bIcon,
      @NonNull SwitchCompat wa4bTranslationSwitch, @NonNull ImageView waIcon,
      @NonNull SwitchCompat waTranslationSwitch) {
    this.rootView = rootView;
    this.genIcon = genIcon;
    this.generalTranslationArrow = generalTranslationArrow;
    this.generalTranslationCard = generalTranslationCard;
    this.include = include;
    this.instaIcon = instaIcon;
    this.instaTranslationSwitch = instaTranslationSwitch;
    this.linearLayout2 = linearLayout2;
    this.onOffBtn = onOffBtn;
    this.w4bIcon = w4bIcon;
    this.wa4bTranslationSwitch = wa4bTranslationSwitch;
    this.waIcon = waIcon;
    this.waTranslationSwitch = waTranslationSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.genIcon;
      ImageView genIcon = ViewBindings.findChildViewById(rootView, id);
      if (genIcon == null) {
        break missingId;
      }

      id = R.id.generalTranslationArrow;
      MaterialButton generalTranslationArrow = ViewBindings.findChildViewById(rootView, id);
      if (generalTranslationArrow == null) {
        break missingId;
      }

      id = R.id.generalTranslationCard;
      CardView generalTranslationCard = ViewBindings.findChildViewById(rootView, id);
      if (generalTranslationCard == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, that exception surfaces
      // ahead of any missing later id such as instaIcon.
      LayoutNativeFrameBinding binding_include = LayoutNativeFrameBinding.bind(include);

      id = R.id.instaIcon;
      ImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
      if (instaIcon == null) {
        break missingId;
      }

      id = R.id.instaTranslationSwitch;
      SwitchCompat instaTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (instaTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.onOffBtn;
      MaterialButton onOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (onOffBtn == null) {
        break missingId;
      }

      id = R.id.w4bIcon;
      ImageView w4bIcon = ViewBindings.findChildViewById(rootView, id);
      if (w4bIcon == null) {
        break missingId;
      }

      id = R.id.wa4bTranslationSwitch;
      SwitchCompat wa4bTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wa4bTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.waIcon;
      ImageView waIcon = ViewBindings.findChildViewById(rootView, id);
      if (waIcon == null) {
        break missingId;
      }

      id = R.id.waTranslationSwitch;
      SwitchCompat waTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waTranslationSwitch == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout's root is any other type.
      // The arguments must follow the constructor's parameter order.
      return new FragmentHomeBinding((ScrollView) rootView, genIcon, generalTranslationArrow,
          generalTranslationCard, binding_include, instaIcon, instaTranslationSwitch,
          linearLayout2, onOffBtn, w4bIcon, wa4bTranslationSwitch, waIcon, waTranslationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
