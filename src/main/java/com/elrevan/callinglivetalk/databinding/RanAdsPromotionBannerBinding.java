/*
 * Binds the ran_ads_promotion_banner layout to typed fields for a RelativeLayout, a button, two
 * text views, an image view and a rating bar, all held under a LinearLayout root. inflate builds
 * the tree from the layout resource and hands its root to bind. bind resolves the six children by
 * id in a fixed order and throws a NullPointerException naming the first one missing. Unlike
 * AdsNetworkCustomBannerBinding, the root is reachable only through getRoot, and the
 * call-to-action and text views are plain AppCompat types.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

public final class RanAdsPromotionBannerBinding implements ViewBinding {
  /**
   * Backs getRoot; set by casting the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBtnAdsNetwork;

  @NonNull
  public final AppCompatButton nativeAdCallToActionAdsNetwork;

  @NonNull
  public final AppCompatTextView nativeAdSocialContextAdsNetwork;

  @NonNull
  public final AppCompatTextView nativeAdTitleAdsNetwork;

  @NonNull
  public final AppCompatImageView nativeIconViewAdsNetwork;

  @NonNull
  public final AppCompatRatingBar ratingbarAdsNetwork;

  /**
   * Private; only bind creates instances, after all six lookups succeed.
   */
  private RanAdsPromotionBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBtnAdsNetwork,
      @NonNull AppCompatButton nativeAdCallToActionAdsNetwork,
      @NonNull AppCompatTextView nativeAdSocialContextAdsNetwork,
      @NonNull AppCompatTextView nativeAdTitleAdsNetwork,
      @NonNull AppCompatImageView nativeIconViewAdsNetwork,
      @NonNull AppCompatRatingBar ratingbarAdsNetwork) {
    this.rootView = rootView;
    this.layoutBtnAdsNetwork = layoutBtnAdsNetwork;
    this.nativeAdCallToActionAdsNetwork = nativeAdCallToActionAdsNetwork;
    this.nativeAdSocialContextAdsNetwork = nativeAdSocialContextAdsNetwork;
    this.nativeAdTitleAdsNetwork = nativeAdTitleAdsNetwork;
    this.nativeIconViewAdsNetwork = nativeIconViewAdsNetwork;
    this.ratingbarAdsNetwork = ratingbarAdsNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanAdsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanAdsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.ran_ads_promotion_banner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order; the first null stops the checks, and later ids are not
   * looked at.
   */
  @NonNull
  public static RanAdsPromotionBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_btn_ads_network;
      // findChildViewById searches below rootView, not rootView itself, and returns null on no
      // match.
      RelativeLayout layoutBtnAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_ads_network;
      AppCompatButton nativeAdCallToActionAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToActionAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context_ads_network;
      AppCompatTextView nativeAdSocialContextAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContextAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_title_ads_network;
      AppCompatTextView nativeAdTitleAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitleAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_icon_view_ads_network;
      AppCompatImageView nativeIconViewAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewAdsNetwork == null) {
        break missingId;
      }

      id = R.id.ratingbar_ads_network;
      AppCompatRatingBar ratingbarAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarAdsNetwork == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a missing child is reported before a
      // wrong root type would surface as a ClassCastException.
      return new RanAdsPromotionBannerBinding((LinearLayout) rootView, layoutBtnAdsNetwork,
          nativeAdCallToActionAdsNetwork, nativeAdSocialContextAdsNetwork,
          nativeAdTitleAdsNetwork, nativeIconViewAdsNetwork, ratingbarAdsNetwork);
    }
    // For example, if only the title view is missing, the lookups for the button container,
    // call-to-action and social context succeed, id is R.id.native_ad_title_ads_network, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
