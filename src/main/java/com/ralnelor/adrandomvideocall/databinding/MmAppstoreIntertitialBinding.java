/*
 * Binds the layout R.layout.mm_appstore_intertitial, whose root is a RelativeLayout, to three
 * typed children: a RelativeLayout, a ProgressBar and a WebView. inflate always passes the new
 * view to bind. bind resolves the three ids in order and builds the binding only if all of them
 * exist. Otherwise it throws, so no field of a built instance is null.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class MmAppstoreIntertitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  private MmAppstoreIntertitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsCloseAdsNetwork, @NonNull ProgressBar loadProgress,
      @NonNull WebView webviewAdsCloseAdsNetwork) {
    this.rootView = rootView;
    this.adsCloseAdsNetwork = adsCloseAdsNetwork;
    this.loadProgress = loadProgress;
    this.webviewAdsCloseAdsNetwork = webviewAdsCloseAdsNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmAppstoreIntertitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmAppstoreIntertitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.mm_appstore_intertitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmAppstoreIntertitialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids use underscores: ads_close_ads_network fills adsCloseAdsNetwork and
      // webview_ads_close_ads_network fills webviewAdsCloseAdsNetwork. Search the layout by those
      // spellings.
      id = R.id.ads_close_ads_network;
      RelativeLayout adsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (adsCloseAdsNetwork == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.webview_ads_close_ads_network;
      WebView webviewAdsCloseAdsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsCloseAdsNetwork == null) {
        break missingId;
      }

      // Unlike the row bindings, the root is cast to RelativeLayout, so the layout root must be
      // one or this throws ClassCastException.
      return new MmAppstoreIntertitialBinding((RelativeLayout) rootView, adsCloseAdsNetwork,
          loadProgress, webviewAdsCloseAdsNetwork);
    }
    // The message carries the full name, such as
    // "com.ralnelor.adrandomvideocall:id/loadProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
