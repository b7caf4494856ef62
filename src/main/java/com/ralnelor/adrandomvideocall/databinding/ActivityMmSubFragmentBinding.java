/*
 * Binds six child views of the activity_mm_sub_fragment layout to typed final fields: a header row
 * with a back image and heading text, a frame container and two containers around a banner.
 * inflate creates the layout and routes the root to bind, and callers holding an inflated root can
 * call bind directly. bind checks each id in field order and throws an exception naming the first
 * missing one; otherwise it returns an instance wrapping the root and the six views.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmSubFragmentBinding implements ViewBinding {
  /**
   * The root is private and returned only by getRoot; the child fields are final and fixed at
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainerNativeBanner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layAdsBanner;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final AppCompatTextView tvHeading;

  /**
   * The constructor is private, so a binding is only produced by bind with all six views found.
   */
  private ActivityMmSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainerNativeBanner, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layAdsBanner,
      @NonNull RelativeLayout llHeader, @NonNull AppCompatTextView tvHeading) {
    this.rootView = rootView;
    this.adsContainerNativeBanner = adsContainerNativeBanner;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.layAdsBanner = layAdsBanner;
    this.llHeader = llHeader;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout's own root; attaching,
    // when requested, is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_mm_sub_fragment, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmSubFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The search covers only descendants of the root's children, not the root itself, and stops at
    // the first id it cannot find.
    missingId: {
      id = R.id.adsContainerNativeBanner;
      LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerNativeBanner == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layAdsBanner;
      ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layAdsBanner == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMmSubFragmentBinding((ConstraintLayout) rootView, adsContainerNativeBanner,
          fragmentContainer, ivBack, layAdsBanner, llHeader, tvHeading);
    }
    // For example, if fragmentContainer alone is absent, id holds R.id.fragmentContainer and the
    // message ends with package:id/fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
