/*
 * Gives typed access to the activity_lang_selector layout, whose root must be a LinearLayout
 * holding one RecyclerView with id rvLangSelector. inflate builds the view tree and bind checks
 * for that single child. A binding exists only when the list is present; without it, bind throws
 * with the id's resource name.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class ActivityLangSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLangSelector;

  private ActivityLangSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLangSelector) {
    this.rootView = rootView;
    this.rvLangSelector = rvLangSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-specific LayoutParams are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the layout root, and adding to parent is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_lang_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangSelectorBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.rvLangSelector;
      // Only the children of rootView are searched, not rootView itself.
      RecyclerView rvLangSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvLangSelector == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout fails this cast.
      return new ActivityLangSelectorBinding((LinearLayout) rootView, rvLangSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
