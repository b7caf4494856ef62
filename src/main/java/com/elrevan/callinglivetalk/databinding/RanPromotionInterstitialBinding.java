/*
 * Binds the promotion interstitial layout, holding typed references to its root RelativeLayout, an
 * inner RelativeLayout and a WebView. Both inflate overloads inflate the layout and hand the view
 * to bind, which looks up each required child by id. If any child is absent, bind throws instead
 * of returning, so a binding only exists when every view was found.
 */
package com.elrevan.callinglivetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

@SuppressWarnings({"all"})
public final class RanPromotionInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  private RanPromotionInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsCloseAdsNetwork, @NonNull WebView webviewAdsCloseAdsNetwork) {
    this.rootView = rootView;
    this.adsCloseAdsNetwork = adsCloseAdsNetwork;
    this.webviewAdsCloseAdsNetwork = webviewAdsCloseAdsNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanPromotionInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanPromotionInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added by hand only when
    // attachToParent is true, so passing true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ran_promotion_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanPromotionInterstitialBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets either failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ads_close_ads_network;
      RelativeLayout adsCloseAdsNetwork = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsCloseAdsNetwork == null) {
        break missingId;
      }

      id = R.id.webview_ads_close_ads_network;
      WebView webviewAdsCloseAdsNetwork = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsCloseAdsNetwork == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RanPromotionInterstitialBinding((RelativeLayout) rootView, adsCloseAdsNetwork,
          webviewAdsCloseAdsNetwork);
    }
    // The int id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
