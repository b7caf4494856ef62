/*
 * Gives typed access to the views of the ads_mm_native layout: a RelativeLayout root with seven
 * required children, namely three image views, two text views, a button and a LinearLayout.
 * inflate builds the tree and calls bind, which finds each child by id and then either builds the
 * object or throws, naming the first child it could not find.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class AdsMmNativeBinding implements ViewBinding {
  /**
   * Private, so it is reachable only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView adImageBlur;

  @NonNull
  public final AppCompatImageView adsAppIcon;

  @NonNull
  public final AppCompatTextView adsBody;

  @NonNull
  public final AppCompatButton adsCallToAction;

  @NonNull
  public final AppCompatTextView adsHeadline;

  @NonNull
  public final AppCompatImageView adsImage;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Called only from bind once all seven views exist, so it does no checks of its own.
   */
  private AdsMmNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView adImageBlur, @NonNull AppCompatImageView adsAppIcon,
      @NonNull AppCompatTextView adsBody, @NonNull AppCompatButton adsCallToAction,
      @NonNull AppCompatTextView adsHeadline, @NonNull AppCompatImageView adsImage,
      @NonNull LinearLayout layoutFooter) {
    this.rootView = rootView;
    this.adImageBlur = adImageBlur;
    this.adsAppIcon = adsAppIcon;
    this.adsBody = adsBody;
    this.adsCallToAction = adsCallToAction;
    this.adsHeadline = adsHeadline;
    this.adsImage = adsImage;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsMmNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static AdsMmNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.ads_mm_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; the cast happens only after all seven lookups succeed.
   */
  @NonNull
  public static AdsMmNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break reports the id that just failed.
      id = R.id.adImageBlur;
      AppCompatImageView adImageBlur = ViewBindings.findChildViewById(rootView, id);
      if (adImageBlur == null) {
        break missingId;
      }

      id = R.id.adsAppIcon;
      AppCompatImageView adsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsAppIcon == null) {
        break missingId;
      }

      id = R.id.adsBody;
      AppCompatTextView adsBody = ViewBindings.findChildViewById(rootView, id);
      if (adsBody == null) {
        break missingId;
      }

      id = R.id.adsCallToAction;
      AppCompatButton adsCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adsCallToAction == null) {
        break missingId;
      }

      id = R.id.adsHeadline;
      AppCompatTextView adsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adsHeadline == null) {
        break missingId;
      }

      id = R.id.adsImage;
      AppCompatImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      // The id is layout_footer while the field is layoutFooter, so the two names differ and a
      // rename must change both.
      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      return new AdsMmNativeBinding((RelativeLayout) rootView, adImageBlur, adsAppIcon, adsBody,
          adsCallToAction, adsHeadline, adsImage, layoutFooter);
    }
    // Converts the failing id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true on every return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
