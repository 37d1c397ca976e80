/*
 * Exposes the info fragment layout's views as typed fields. inflate builds the tree from
 * layout_info_fragment_view and passes the root to bind. bind finds a description text, a
 * guideline, an image and a title by id, then casts the root to ConstraintLayout. If any of them
 * is absent, bind throws instead of returning a partial binding.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class LayoutInfoFragmentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView title;

  private LayoutInfoFragmentViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull Guideline guideline, @NonNull ImageView illustrationImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.guideline = guideline;
    this.illustrationImage = illustrationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step below, taken
    // only on request.
    View root = inflater.inflate(R.layout.layout_info_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoFragmentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the order desc, guideline, illustrationImage, title, and the first one
    // missing is the one reported. The Guideline is a layout helper, yet it is still required: if
    // it is absent, bind fails just as it does for a visible view.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.illustrationImage;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutInfoFragmentViewBinding((ConstraintLayout) rootView, desc, guideline,
          illustrationImage, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
