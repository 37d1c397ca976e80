/*
 * Gives typed access to the views of the activity_direct_message layout. inflate builds the layout
 * and passes its root to bind. bind finds each required view below that root in a fixed order and
 * binds the included top view through TopViewLayoutBinding. Only then does it build an instance,
 * so every field of a returned binding is set. The first view not found stops the search and is
 * reported in a NullPointerException.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityDirectMessageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final TextInputEditText inputNoOfMessages;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final MaterialButton sendBtn;

  /**
   * Nested binding of the included layout; its view is topViewLayout.getRoot().
   */
  @NonNull
  public final TopViewLayoutBinding topViewLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityDirectMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText inputMessage,
      @NonNull TextInputEditText inputNoOfMessages, @NonNull TextInputEditText inputPhone,
      @NonNull MaterialButton sendBtn, @NonNull TopViewLayoutBinding topViewLayout) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.inputMessage = inputMessage;
    this.inputNoOfMessages = inputNoOfMessages;
    this.inputPhone = inputPhone;
    this.sendBtn = sendBtn;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout's own root rather than parent, while parent
    // still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_direct_message, parent, false);
    // Attaching requires a non-null parent; a null one throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectMessageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.countryCodePicker;
      // findChildViewById searches the views below rootView, not rootView itself.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.inputNoOfMessages;
      TextInputEditText inputNoOfMessages = ViewBindings.findChildViewById(rootView, id);
      if (inputNoOfMessages == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      // Typed as View because the include is found by its id and its content is handed to
      // TopViewLayoutBinding.bind.
      View topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }
      TopViewLayoutBinding binding_topViewLayout = TopViewLayoutBinding.bind(topViewLayout);

      // Casting rootView throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityDirectMessageBinding((LinearLayout) rootView, countryCodePicker,
          inputMessage, inputNoOfMessages, inputPhone, sendBtn, binding_topViewLayout);
    }
    // For a missing sendBtn, the message is "Missing required view with ID: " followed by a name
    // of the form package:id/sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
