/*
 * Inflates the frag_mm_home layout and turns it into one object. Its public final fields hold 23
 * child views found by ID, plus the root ConstraintLayout, which is also exposed as container.
 * Both inflate overloads end in bind, and bind can also be called on a view that was inflated
 * elsewhere. bind performs every lookup in a fixed order and only then calls the private
 * constructor. The object keeps no other state, and its fields never change after construction, so
 * it mirrors the view tree as it was at bind time.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances exist only through bind, so every field is non-null once an instance exists. The class
 * adds no listeners and no logic, so callers set up behaviour on the views themselves.
 */
public final class FragMmHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can narrow the ViewBinding return type
   * without a cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * This is not a separate child: bind assigns the cast root view here, so container and getRoot()
   * are the same reference.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView imh;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final LinearLayout ivVideoCall;

  @NonNull
  public final ConstraintLayout layAdLogo;

  @NonNull
  public final ConstraintLayout layAds;

  @NonNull
  public final ConstraintLayout layAppStore;

  @NonNull
  public final ConstraintLayout layCall;

  @NonNull
  public final LinearLayout layTipsGame;

  @NonNull
  public final LinearLayout layTipsLayout;

  @NonNull
  public final ConstraintLayout layads10;

  @NonNull
  public final ConstraintLayout rvGameOne11;

  @NonNull
  public final ConstraintLayout rvGameTwo;

  @NonNull
  public final RelativeLayout tips1;

  @NonNull
  public final RelativeLayout tips2;

  /**
   * Stores its arguments without checking them; the non-null promise on each field rests on bind
   * having looked every view up first.
   */
  private FragMmHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsContainer,
      @NonNull LinearLayout adsContainerAppLovin, @NonNull LinearLayout adsContainerBanner,
      @NonNull AppCompatImageView appLogo, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView ic1, @NonNull AppCompatImageView ic2,
      @NonNull AppCompatImageView imh, @NonNull ImageView ivGame1, @NonNull ImageView ivGame2,
      @NonNull LinearLayout ivVideoCall, @NonNull ConstraintLayout layAdLogo,
      @NonNull ConstraintLayout layAds, @NonNull ConstraintLayout layAppStore,
      @NonNull ConstraintLayout layCall, @NonNull LinearLayout layTipsGame,
      @NonNull LinearLayout layTipsLayout, @NonNull ConstraintLayout layads10,
      @NonNull ConstraintLayout rvGameOne11, @NonNull ConstraintLayout rvGameTwo,
      @NonNull RelativeLayout tips1, @NonNull RelativeLayout tips2) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.adsContainerAppLovin = adsContainerAppLovin;
    this.adsContainerBanner = adsContainerBanner;
    this.appLogo = appLogo;
    this.cardContainer = cardContainer;
    this.container = container;
    this.header = header;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.imh = imh;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.ivVideoCall = ivVideoCall;
    this.layAdLogo = layAdLogo;
    this.layAds = layAds;
    this.layAppStore = layAppStore;
    this.layCall = layCall;
    this.layTipsGame = layTipsGame;
    this.layTipsLayout = layTipsLayout;
    this.layads10 = layads10;
    this.rvGameOne11 = rvGameOne11;
    this.rvGameTwo = rvGameTwo;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so this is the view to attach to, or return to,
    // whatever hosts the layout.
    return rootView;
  }

  @NonNull
  public static FragMmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to turn
    // them into LayoutParams. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // happens below with addView, because inflating with true would return the parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.frag_mm_home, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMmHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    // Each break leaves this block with id still set to the view that failed. The only normal exit
    // is the return at the end of the block, so the code after it runs only on a failed lookup.
    missingId: {
      id = R.id.adsContainer;
      // findChildViewById searches the root's children by ID. If a view is found but its type
      // differs from the declared variable, a ClassCastException is raised here instead of the
      // missing-view error.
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

      // The root itself is used here without a lookup, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException at this cast, but only after the
      // first five lookups succeed, since an earlier break skips it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic1;
      AppCompatImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      AppCompatImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.imh;
      AppCompatImageView imh = ViewBindings.findChildViewById(rootView, id);
      if (imh == null) {
        break missingId;
      }

      id = R.id.ivGame1;
      ImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.ivGame2;
      ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      LinearLayout ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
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

      id = R.id.layAppStore;
      ConstraintLayout layAppStore = ViewBindings.findChildViewById(rootView, id);
      if (layAppStore == null) {
        break missingId;
      }

      id = R.id.layCall;
      ConstraintLayout layCall = ViewBindings.findChildViewById(rootView, id);
      if (layCall == null) {
        break missingId;
      }

      id = R.id.layTipsGame;
      LinearLayout layTipsGame = ViewBindings.findChildViewById(rootView, id);
      if (layTipsGame == null) {
        break missingId;
      }

      id = R.id.layTipsLayout;
      LinearLayout layTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layTipsLayout == null) {
        break missingId;
      }

      id = R.id.layads10;
      ConstraintLayout layads10 = ViewBindings.findChildViewById(rootView, id);
      if (layads10 == null) {
        break missingId;
      }

      id = R.id.rvGameOne11;
      ConstraintLayout rvGameOne11 = ViewBindings.findChildViewById(rootView, id);
      if (rvGameOne11 == null) {
        break missingId;
      }

      id = R.id.rvGameTwo;
      ConstraintLayout rvGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTwo == null) {
        break missingId;
      }

      id = R.id.tips1;
      RelativeLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      RelativeLayout tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast again, which gives rootView
      // and container the same reference.
      return new FragMmHomeBinding((ConstraintLayout) rootView, adsContainer, adsContainerAppLovin,
          adsContainerBanner, appLogo, cardContainer, container, header, ic1, ic2, imh, ivGame1,
          ivGame2, ivVideoCall, layAdLogo, layAds, layAppStore, layCall, layTipsGame, layTipsLayout,
          layads10, rvGameOne11, rvGameTwo, tips1, tips2);
    }
    // The resource name is resolved only when a lookup fails. For a missing ic2 the message is
    // "Missing required view with ID: com.ralnelor.adrandomvideocall:id/ic2".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name resolved above,
    // so callers see which ID the layout lacked rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
