/*
 * Holds typed references to the seven views that bind finds under the content_main layout's
 * LinearLayout root: one ImageView and six MaterialCardViews. inflate creates the tree from
 * R.layout.content_main and passes its root to bind. bind looks up each id in a fixed order and
 * builds the binding only after every one is found. The first id that cannot be found ends the
 * lookups, and a NullPointerException reports it by resource name.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The layout root, and getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final MaterialCardView chatTranslationCard;

  @NonNull
  public final MaterialCardView directMessageCard;

  @NonNull
  public final MaterialCardView noOfMessagesCard;

  @NonNull
  public final MaterialCardView rateUsCard;

  @NonNull
  public final MaterialCardView removeAdsCard;

  @NonNull
  public final MaterialCardView textTranslatorCard;

  /**
   * Private, so an instance exists only after bind has found the image and all six cards.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationView,
      @NonNull MaterialCardView chatTranslationCard, @NonNull MaterialCardView directMessageCard,
      @NonNull MaterialCardView noOfMessagesCard, @NonNull MaterialCardView rateUsCard,
      @NonNull MaterialCardView removeAdsCard, @NonNull MaterialCardView textTranslatorCard) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.chatTranslationCard = chatTranslationCard;
    this.directMessageCard = directMessageCard;
    this.noOfMessagesCard = noOfMessagesCard;
    this.rateUsCard = rateUsCard;
    this.removeAdsCard = removeAdsCard;
    this.textTranslatorCard = textTranslatorCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. parent, when given, only shapes the root's layout
    // params, and addView attaches on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.animationView;
      // Lookups follow the field order. If animationView is absent, no card lookup runs and the
      // error names animationView.
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chatTranslationCard;
      MaterialCardView chatTranslationCard = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslationCard == null) {
        break missingId;
      }

      id = R.id.directMessageCard;
      MaterialCardView directMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (directMessageCard == null) {
        break missingId;
      }

      id = R.id.noOfMessagesCard;
      MaterialCardView noOfMessagesCard = ViewBindings.findChildViewById(rootView, id);
      if (noOfMessagesCard == null) {
        break missingId;
      }

      id = R.id.rateUsCard;
      MaterialCardView rateUsCard = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCard == null) {
        break missingId;
      }

      id = R.id.removeAdsCard;
      MaterialCardView removeAdsCard = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsCard == null) {
        break missingId;
      }

      id = R.id.textTranslatorCard;
      MaterialCardView textTranslatorCard = ViewBindings.findChildViewById(rootView, id);
      if (textTranslatorCard == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root is a LinearLayout. Otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new ContentMainBinding((LinearLayout) rootView, animationView, chatTranslationCard,
          directMessageCard, noOfMessagesCard, rateUsCard, removeAdsCard, textTranslatorCard);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    // getResourceName turns it into a name such as package:id/rateUsCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
