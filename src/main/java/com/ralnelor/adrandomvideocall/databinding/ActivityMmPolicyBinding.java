/*
 * Binds the views of the activity_mm_policy layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and callers that already hold an
 * inflated root can call bind directly. bind looks up nine child views by id, stops at the first
 * one it cannot find, and otherwise wraps the root and those views in a new instance.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnelor.adrandomvideocall.R;
import com.ralnelor.adrandomvideocall.mmutils.mm_WebView;

public final class ActivityMmPolicyBinding implements ViewBinding {
  /**
   * The root of the layout stays private and is reached only through getRoot, while each child
   * view is a public final field set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btmlay;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton cancle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final mm_WebView webview;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no view argument is null.
   */
  private ActivityMmPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btmlay, @NonNull AppCompatButton btnAgree,
      @NonNull AppCompatButton cancle, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull LottieAnimationView progressBar,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView tvHeading,
      @NonNull mm_WebView webview) {
    this.rootView = rootView;
    this.btmlay = btmlay;
    this.btnAgree = btnAgree;
    this.cancle = cancle;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.tvHeading = tvHeading;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params and
    // returns the layout's own root, which is what bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_mm_policy, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the first missing id is
    // reported.
    missingId: {
      id = R.id.btmlay;
      LinearLayoutCompat btmlay = ViewBindings.findChildViewById(rootView, id);
      if (btmlay == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cancle;
      AppCompatButton cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.webview;
      mm_WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMmPolicyBinding((ConstraintLayout) rootView, btmlay, btnAgree, cancle,
          ivBack, llHeader, progressBar, scrollView2, tvHeading, webview);
    }
    // For example, if only btnAgree is absent, id still holds R.id.btnAgree and the message ends
    // with its resource name in package:id/btnAgree form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
