/*
 * Binds the dialog_permission layout: two LinearLayout boxes, two ImageViews, a MaterialButton and
 * a TextView, all under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind finds the six views in field order and builds the binding only when every one is present.
 * The first absent id stops the search, and the thrown NullPointerException names it. Each field's
 * declared type must match, or be a supertype of, the element in the layout.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout element with this id must be a LinearLayout or a
   * subclass. Any other type throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout accessibilityBoxLayout;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final MaterialButton btnPermissionOn;

  @NonNull
  public final LinearLayout overlayBoxLayout;

  @NonNull
  public final ImageView overlayPermissionStatus;

  @NonNull
  public final TextView settingNoteText;

  /**
   * Private, so callers get an instance only through bind or inflate, after each of the six views
   * was found.
   */
  private DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessibilityBoxLayout, @NonNull ImageView animation,
      @NonNull MaterialButton btnPermissionOn, @NonNull LinearLayout overlayBoxLayout,
      @NonNull ImageView overlayPermissionStatus, @NonNull TextView settingNoteText) {
    this.rootView = rootView;
    this.accessibilityBoxLayout = accessibilityBoxLayout;
    this.animation = animation;
    this.btnPermissionOn = btnPermissionOn;
    this.overlayBoxLayout = overlayBoxLayout;
    this.overlayPermissionStatus = overlayPermissionStatus;
    this.settingNoteText = settingNoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false. parent, if non-null, only shapes the root's layout
    // params, and attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.accessibilityBoxLayout;
      // accessibilityBoxLayout is checked first. If it is absent, the five later lookups never run
      // and the error names accessibilityBoxLayout.
      LinearLayout accessibilityBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityBoxLayout == null) {
        break missingId;
      }

      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnPermissionOn;
      MaterialButton btnPermissionOn = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionOn == null) {
        break missingId;
      }

      id = R.id.overlayBoxLayout;
      LinearLayout overlayBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayBoxLayout == null) {
        break missingId;
      }

      id = R.id.overlayPermissionStatus;
      ImageView overlayPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (overlayPermissionStatus == null) {
        break missingId;
      }

      id = R.id.settingNoteText;
      TextView settingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (settingNoteText == null) {
        break missingId;
      }

      // The cast holds only for a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new DialogPermissionBinding((LinearLayout) rootView, accessibilityBoxLayout, animation,
          btnPermissionOn, overlayBoxLayout, overlayPermissionStatus, settingNoteText);
    }
    // Reached only through a break, with id naming the lookup that returned null, for example
    // package:id/settingNoteText when the first five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
