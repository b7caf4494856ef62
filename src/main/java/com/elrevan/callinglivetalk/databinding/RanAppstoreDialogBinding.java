/*
 * Binds the ran_appstore_dialog layout to typed fields for a RelativeLayout, a ProgressBar and a
 * WebView under a RelativeLayout root. inflate builds the tree and passes its root to bind, which
 * resolves the three children by id in order. A missing child raises a NullPointerException naming
 * the first missing id.
 */
package com.elrevan.callinglivetalk.databinding;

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

import com.elrevan.callinglivetalk.R;

public final class RanAppstoreDialogBinding implements ViewBinding {
  /**
   * Backs getRoot; set by casting the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsCloseAdsNetwork;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final WebView webviewAdsCloseAdsNetwork;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private RanAppstoreDialogBinding(@NonNull RelativeLayout rootView,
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
  public static RanAppstoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RanAppstoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root reaches bind, not the parent.
    View root = inflater.inflate(R.layout.ran_appstore_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the three ids that has no matching view below the root.
   */
  @NonNull
  public static RanAppstoreDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // The root is cast only after all lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new RanAppstoreDialogBinding((RelativeLayout) rootView, adsCloseAdsNetwork,
          loadProgress, webviewAdsCloseAdsNetwork);
    }
    // For example, if only the WebView is absent, id is R.id.webview_ads_close_ads_network, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
