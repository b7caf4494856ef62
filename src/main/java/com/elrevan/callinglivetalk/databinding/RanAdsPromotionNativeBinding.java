/*
 * Binds the ran_ads_promotion_native layout to typed fields for three image views, two text views,
 * a button and a footer LinearLayout under a RelativeLayout root. inflate builds the tree and
 * hands its root to bind. bind resolves the seven children by id in a fixed order, throwing a
 * NullPointerException naming the first id it cannot find. The root is exposed only through
 * getRoot.
 */
package com.elrevan.callinglivetalk.databinding;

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

import com.elrevan.callinglivetalk.R;

public final class RanAdsPromotionNativeBinding implements ViewBinding {
  /**
   * Backs getRoot; set by casting the view handed to bind.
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
   * Private; instances come only from bind, once all seven children are found.
   */
  private RanAdsPromotionNativeBinding(@NonNull RelativeLayout rootView,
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
  public static RanAdsPromotionNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanAdsPromotionNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.ran_ads_promotion_native, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven ids in declaration order and stops at the first miss.
   */
  @NonNull
  public static RanAdsPromotionNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adImageBlur;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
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

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed; any other root type
      // throws ClassCastException here.
      return new RanAdsPromotionNativeBinding((RelativeLayout) rootView, adImageBlur, adsAppIcon,
          adsBody, adsCallToAction, adsHeadline, adsImage, layoutFooter);
    }
    // For example, if only the footer is missing, six lookups succeed, id is R.id.layout_footer,
    // and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
