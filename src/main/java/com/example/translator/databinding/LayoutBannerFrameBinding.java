/*
 * Wraps the banner frame layout, whose root FrameLayout is itself the bannerFrame view. inflate
 * builds layout_banner_frame and passes the root to bind. bind does no child lookups: it rejects a
 * null root and then stores the same object as both root and bannerFrame.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.translator.R;

public final class LayoutBannerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout bannerFrame;

  private LayoutBannerFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerFrame) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_banner_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerFrameBinding bind(@NonNull View rootView) {
    // An explicit check, because with no child lookups nothing else would reject a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout raises ClassCastException here.
    FrameLayout bannerFrame = (FrameLayout) rootView;

    return new LayoutBannerFrameBinding((FrameLayout) rootView, bannerFrame);
  }
}
