/*
 * Binds the layout_native_frame layout, whose root is a FrameLayout holding a child FrameLayout
 * with id nativeFrame. inflate builds the tree and hands its root to bind. bind only looks up
 * nativeFrame; the root needs no lookup and is exposed twice, as rootView and as adLayout.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translator.R;

public final class LayoutNativeFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself, because bind assigns the cast root here, so adLayout is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout nativeFrame;

  private LayoutNativeFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull FrameLayout nativeFrame) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.nativeFrame = nativeFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_native_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeFrameBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id naming the view that was not found.
    int id;
    missingId: {
      // No lookup and no break here, because the root view is adLayout. Only a root that is not a
      // FrameLayout can fail at this step, and it fails with ClassCastException.
      FrameLayout adLayout = (FrameLayout) rootView;

      id = R.id.nativeFrame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        // nativeFrame is the only id checked, so it is the only name the error below can report.
        break missingId;
      }

      return new LayoutNativeFrameBinding((FrameLayout) rootView, adLayout, nativeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
