/*
 * Binds the ads_network_custom_banner layout to typed fields for a RelativeLayout, a rating bar,
 * an ImageView, and the app's own RanLibButton and RanLibTextView views under a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind casts the root, then resolves six
 * children by id, and throws a NullPointerException naming the first id it cannot find. The root
 * doubles as layoutBannerAdsNetwork, so that field and getRoot return the same LinearLayout.
 */
package com.elrevan.callinglivetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;
import com.elrevan.callinglivetalk.admanager.customad.custom.RanLibButton;
import com.elrevan.callinglivetalk.admanager.customad.custom.RanLibTextView;

public final class AdsNetworkCustomBannerBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same LinearLayout as layoutBannerAdsNetwork.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutBannerAdsNetwork;

  @NonNull
  public final RelativeLayout layoutBtnAdsNetwork;

  /**
   * The lookup result is assigned to this app-specific type without a check, so a layout using
   * another view class at this id fails with ClassCastException in bind.
   */
  @NonNull
  public final RanLibButton nativeAdCallToActionAdsNetwork;

  @NonNull
  public final RanLibTextView nativeAdSocialContextAdsNetwork;

  @NonNull
  public final RanLibTextView nativeAdTitleAdsNetwork;

  @NonNull
  public final ImageView nativeIconViewAdsNetwork;

  @NonNull
  public final AppCompatRatingBar ratingbarAdsNetwork;

  /**
   * Private; only bind calls it, once all six children have been found.
   */
  private AdsNetworkCustomBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBannerAdsNetwork,
      @NonNull RelativeLayout layoutBtnAdsNetwork,
      @NonNull RanLibButton nativeAdCallToActionAdsNetwork,
      @NonNull RanLibTextView nativeAdSocialContextAdsNetwork,
      @NonNull RanLibTextView nativeAdTitleAdsNetwork, @NonNull ImageView nativeIconViewAdsNetwork,
      @NonNull AppCompatRatingBar ratingbarAdsNetwork) {
    this.rootView = rootView;
    this.layoutBannerAdsNetwork = layoutBannerAdsNetwork;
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
  public static AdsNetworkCustomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNetworkCustomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below because LayoutInflater returns the parent, not the
    // inflated root, when asked to attach.
    View root = inflater.inflate(R.layout.ads_network_custom_banner, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, then checks the six ids in a fixed order, stopping at the first miss.
   */
  @NonNull
  public static AdsNetworkCustomBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layoutBannerAdsNetwork = (LinearLayout) rootView;

      id = R.id.layout_btn_ads_network;
      // findChildViewById looks only below rootView and returns null when nothing matches, which
      // leads to the break.
      RelativeLayout layoutBtnAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action_ads_network;
      RanLibButton nativeAdCallToActionAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToActionAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context_ads_network;
      RanLibTextView nativeAdSocialContextAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContextAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_ad_title_ads_network;
      RanLibTextView nativeAdTitleAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitleAdsNetwork == null) {
        break missingId;
      }

      id = R.id.native_icon_view_ads_network;
      ImageView nativeIconViewAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewAdsNetwork == null) {
        break missingId;
      }

      id = R.id.ratingbar_ads_network;
      AppCompatRatingBar ratingbarAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarAdsNetwork == null) {
        break missingId;
      }

      // layoutBannerAdsNetwork is passed twice, filling both the private root and the public
      // field.
      return new AdsNetworkCustomBannerBinding(layoutBannerAdsNetwork, layoutBannerAdsNetwork,
          layoutBtnAdsNetwork, nativeAdCallToActionAdsNetwork, nativeAdSocialContextAdsNetwork,
          nativeAdTitleAdsNetwork, nativeIconViewAdsNetwork, ratingbarAdsNetwork);
    }
    // For example, if every child except the rating bar is present, id is
    // R.id.ratingbar_ads_network at the break, and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
