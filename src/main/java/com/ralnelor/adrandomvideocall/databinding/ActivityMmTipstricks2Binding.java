/*
 * Gives typed access to the views of the activity_mm_tipstricks2 layout. It has the same fields,
 * the same lookup order and the same failure behaviour as ActivityMmTipstricks1Binding; only the
 * inflated layout differs. inflate builds the tree and hands it to bind, and callers with an
 * existing tree can call bind directly. bind checks twenty-two ids one by one and either passes
 * all the found views to the private constructor or throws, naming the first one it could not
 * find.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmTipstricks2Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of these final fields is null on a built instance, because bind calls the constructor
   * only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsContainerAppLovin;

  @NonNull
  public final LinearLayout adsContainerBanner;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layAdLogo;

  @NonNull
  public final ConstraintLayout layAds;

  @NonNull
  public final ConstraintLayout layads10;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final AppCompatTextView p1;

  @NonNull
  public final AppCompatTextView p2;

  @NonNull
  public final AppCompatTextView p3;

  @NonNull
  public final AppCompatTextView p4;

  @NonNull
  public final AppCompatTextView p5;

  @NonNull
  public final AppCompatTextView t1;

  @NonNull
  public final AppCompatTextView t2;

  @NonNull
  public final AppCompatTextView t3;

  @NonNull
  public final AppCompatTextView t4;

  @NonNull
  public final AppCompatTextView t5;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView txtHead;

  /**
   * Reachable only from bind, so the checks happen there. This constructor only assigns the
   * references.
   */
  private ActivityMmTipstricks2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsContainerAppLovin,
      @NonNull LinearLayout adsContainerBanner, @NonNull AppCompatImageView appLogo,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout layAdLogo, @NonNull ConstraintLayout layAds,
      @NonNull ConstraintLayout layads10, @NonNull RelativeLayout llHeader,
      @NonNull AppCompatTextView p1, @NonNull AppCompatTextView p2, @NonNull AppCompatTextView p3,
      @NonNull AppCompatTextView p4, @NonNull AppCompatTextView p5, @NonNull AppCompatTextView t1,
      @NonNull AppCompatTextView t2, @NonNull AppCompatTextView t3, @NonNull AppCompatTextView t4,
      @NonNull AppCompatTextView t5, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView txtHead) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsContainerAppLovin = adsContainerAppLovin;
    this.adsContainerBanner = adsContainerBanner;
    this.appLogo = appLogo;
    this.cardContainer = cardContainer;
    this.ivBack = ivBack;
    this.layAdLogo = layAdLogo;
    this.layAds = layAds;
    this.layads10 = layads10;
    this.llHeader = llHeader;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tvHeading = tvHeading;
    this.txtHead = txtHead;
  }

  /**
   * Hands back the stored root, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: there is no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityMmTipstricks2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used to add the new root.
   */
  @NonNull
  public static ActivityMmTipstricks2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root. A given
    // parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mm_tipstricks2, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so a failed lookup leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout holding every required id. Its type is checked only by the
   * cast at construction, after all the lookups have passed.
   */
  @NonNull
  public static ActivityMmTipstricks2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one, so a break reports the first
      // failure in that order. For example, if txtHead is the only missing view, all twenty-one
      // earlier lookups succeed and the message names txtHead.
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

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.p1;
      AppCompatTextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      AppCompatTextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      AppCompatTextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      AppCompatTextView p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.p5;
      AppCompatTextView p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.t1;
      AppCompatTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      AppCompatTextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      AppCompatTextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      AppCompatTextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.txtHead;
      AppCompatTextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      // Only reached once all twenty-two views were found. The arguments are passed in constructor
      // parameter order.
      return new ActivityMmTipstricks2Binding((ConstraintLayout) rootView, adsContainer,
          adsContainerAppLovin, adsContainerBanner, appLogo, cardContainer, ivBack, layAdLogo,
          layAds, layads10, llHeader, p1, p2, p3, p4, p5, t1, t2, t3, t4, t5, tvHeading, txtHead);
    }
    // Gives the failing id's full package:id/entry name, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result non-null on every return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
