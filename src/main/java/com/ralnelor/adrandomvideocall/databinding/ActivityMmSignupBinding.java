/*
 * Binds the seventeen child views of the activity_mm_signup layout, including text fields,
 * buttons, a card and several containers, to typed final fields. A caller inflates through either
 * inflate method or passes an existing root to bind; every path ends in bind. bind resolves each
 * id in turn, aborts with an exception naming the first id it cannot find, and only when all
 * seventeen are present builds the instance. The root is kept separately and returned by getRoot.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmSignupBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot; the public child fields below are final and
   * assigned once, so a binding never points at a different view after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aab;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsContainerAppLovin;

  @NonNull
  public final LinearLayout adsContainerBanner;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final LinearLayoutCompat btmlay;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton cancle;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout centerlay;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final ConstraintLayout layAdLogo;

  @NonNull
  public final ConstraintLayout layAds;

  @NonNull
  public final ConstraintLayout layads10;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText namelast;

  @NonNull
  public final ConstraintLayout textlay;

  /**
   * The constructor is private so that only bind creates instances, after bind has confirmed that
   * each of the seventeen views exists.
   */
  private ActivityMmSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aab, @NonNull LinearLayout adsContainer,
      @NonNull LinearLayout adsContainerAppLovin, @NonNull LinearLayout adsContainerBanner,
      @NonNull AppCompatImageView appLogo, @NonNull LinearLayoutCompat btmlay,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton cancle,
      @NonNull CardView cardContainer, @NonNull ConstraintLayout centerlay,
      @NonNull AppCompatTextView heading1, @NonNull ConstraintLayout layAdLogo,
      @NonNull ConstraintLayout layAds, @NonNull ConstraintLayout layads10,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText namelast,
      @NonNull ConstraintLayout textlay) {
    this.rootView = rootView;
    this.aab = aab;
    this.adsContainer = adsContainer;
    this.adsContainerAppLovin = adsContainerAppLovin;
    this.adsContainerBanner = adsContainerBanner;
    this.appLogo = appLogo;
    this.btmlay = btmlay;
    this.btnAgree = btnAgree;
    this.cancle = cancle;
    this.cardContainer = cardContainer;
    this.centerlay = centerlay;
    this.heading1 = heading1;
    this.layAdLogo = layAdLogo;
    this.layAds = layAds;
    this.layads10 = layads10;
    this.name = name;
    this.namelast = namelast;
    this.textlay = textlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root has no container layout params and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_mm_signup, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmSignupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // ViewBindings.findChildViewById searches inside the root's children and never matches the
    // root itself; if rootView is not a ViewGroup, every lookup returns null and the first id,
    // aab, is reported.
    missingId: {
      // The order of these lookups decides which id is reported: with name and namelast both
      // absent, the break happens at name, and namelast is never checked.
      id = R.id.aab;
      AppCompatTextView aab = ViewBindings.findChildViewById(rootView, id);
      if (aab == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.adsContainerAppLovin;
      LinearLayout adsContainerAppLovin = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerAppLovin == null) {
        break missingId;
      }

      id = R.id.adsContainerBanner;
      LinearLayout adsContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBanner == null) {
        break missingId;
      }

      id = R.id.appLogo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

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

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.centerlay;
      ConstraintLayout centerlay = ViewBindings.findChildViewById(rootView, id);
      if (centerlay == null) {
        break missingId;
      }

      id = R.id.heading1;
      AppCompatTextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.layAdLogo;
      ConstraintLayout layAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (layAdLogo == null) {
        break missingId;
      }

      id = R.id.layAds;
      ConstraintLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.layads10;
      ConstraintLayout layads10 = ViewBindings.findChildViewById(rootView, id);
      if (layads10 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namelast;
      AppCompatEditText namelast = ViewBindings.findChildViewById(rootView, id);
      if (namelast == null) {
        break missingId;
      }

      id = R.id.textlay;
      ConstraintLayout textlay = ViewBindings.findChildViewById(rootView, id);
      if (textlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityMmSignupBinding((ConstraintLayout) rootView, aab, adsContainer,
          adsContainerAppLovin, adsContainerBanner, appLogo, btmlay, btnAgree, cancle, cardContainer,
          centerlay, heading1, layAdLogo, layAds, layads10, name, namelast, textlay);
    }
    // Here id holds the id of the lookup that failed. If adsContainerBanner alone were absent, the
    // message would end with its resource name in package:id/adsContainerBanner form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
