/*
 * Binds the activity_chat_translation layout to a holder with one final field per required view,
 * including a nested binding for the included top view layout. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then passes it to bind. bind resolves sixteen
 * child ids one after another, casting each result to the field's declared type. It returns a
 * holder only after every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityChatTranslationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is set from the bind argument cast to
   * ConstraintLayout, so a root of another class fails with ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genIcon;

  @NonNull
  public final MaterialButton generalTranslationArrow;

  @NonNull
  public final ImageView instaIcon;

  /**
   * Typed as SwitchCompat, while waTranslationSwitch is SwitchMaterial. Each lookup result is cast
   * to its declared type, so a view of another class throws ClassCastException rather than the
   * missing-id message.
   */
  @NonNull
  public final SwitchCompat instaTranslationSwitch;

  @NonNull
  public final ConstraintLayout instagramLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton onOffBtn;

  @NonNull
  public final TextView onOffText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollviewLayout;

  /**
   * Holds the binding built for the included layout, not the View found for it.
   */
  @NonNull
  public final TopViewLayoutBinding topViewLayout;

  @NonNull
  public final ImageView waIcon;

  @NonNull
  public final SwitchMaterial waTranslationSwitch;

  @NonNull
  public final MaterialButton watchAdBtn;

  @NonNull
  public final TextView watchAdText;

  @NonNull
  public final ConstraintLayout whatsappLayout;

  private ActivityChatTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genIcon, @NonNull MaterialButton generalTranslationArrow,
      @NonNull ImageView instaIcon, @NonNull SwitchCompat instaTranslationSwitch,
      @NonNull ConstraintLayout instagramLayout, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialButton onOffBtn, @NonNull TextView onOffText,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scrollviewLayout,
      @NonNull TopViewLayoutBinding topViewLayout, @NonNull ImageView waIcon,
      @NonNull SwitchMaterial waTranslationSwitch, @NonNull MaterialButton watchAdBtn,
      @NonNull TextView watchAdText, @NonNull ConstraintLayout whatsappLayout) {
    this.rootView = rootView;
    this.genIcon = genIcon;
    this.generalTranslationArrow = generalTranslationArrow;
    this.instaIcon = instaIcon;
    this.instaTranslationSwitch = instaTranslationSwitch;
    this.instagramLayout = instagramLayout;
    this.materialCardView = materialCardView;
    this.onOffBtn = onOffBtn;
    this.onOffText = onOffText;
    this.scrollView = scrollView;
    this.scrollviewLayout = scrollviewLayout;
    this.topViewLayout = topViewLayout;
    this.waIcon = waIcon;
    this.waTranslationSwitch = waTranslationSwitch;
    this.watchAdBtn = watchAdBtn;
    this.watchAdText = watchAdText;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. With attachToParent true it must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_chat_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTranslationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    // Lookups run in this fixed sequence and stop at the first null. If onOffText and watchAdBtn
    // were both absent, the message would name only onOffText.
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

      id = R.id.instagramLayout;
      ConstraintLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.onOffBtn;
      MaterialButton onOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (onOffBtn == null) {
        break missingId;
      }

      id = R.id.onOffText;
      TextView onOffText = ViewBindings.findChildViewById(rootView, id);
      if (onOffText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollviewLayout;
      LinearLayout scrollviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLayout == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      // The included layout is fetched as a plain View because the next step turns it into a
      // TopViewLayoutBinding instead of storing it directly.
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it happens even if a later view
      // such as waIcon turns out to be missing.
      TopViewLayoutBinding binding_topViewLayout = TopViewLayoutBinding.bind(topViewLayout);

      id = R.id.waIcon;
      ImageView waIcon = ViewBindings.findChildViewById(rootView, id);
      if (waIcon == null) {
        break missingId;
      }

      id = R.id.waTranslationSwitch;
      SwitchMaterial waTranslationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waTranslationSwitch == null) {
        break missingId;
      }

      id = R.id.watchAdBtn;
      MaterialButton watchAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchAdBtn == null) {
        break missingId;
      }

      id = R.id.watchAdText;
      TextView watchAdText = ViewBindings.findChildViewById(rootView, id);
      if (watchAdText == null) {
        break missingId;
      }

      id = R.id.whatsappLayout;
      ConstraintLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is cast here because the
      // constructor stores it as a ConstraintLayout.
      return new ActivityChatTranslationBinding((ConstraintLayout) rootView, genIcon,
          generalTranslationArrow, instaIcon, instaTranslationSwitch, instagramLayout,
          materialCardView, onOffBtn, onOffText, scrollView, scrollviewLayout,
          binding_topViewLayout, waIcon, waTranslationSwitch, watchAdBtn, watchAdText,
          whatsappLayout);
    }
    // id still holds the value set just before the failing lookup. getResourceName expands it to
    // package:type/entry form, for example ending in id/whatsappLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
