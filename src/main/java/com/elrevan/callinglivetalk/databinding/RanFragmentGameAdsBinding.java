/*
 * Binds the ran_fragment_game_ads layout, rooted at a ConstraintLayout, to a close icon, an app
 * icon, a play button, a title and a banner image held as final fields. inflate creates the view
 * tree and passes it to bind. bind resolves all five IDs in order and constructs the binding only
 * when none is missing; otherwise it throws a NullPointerException naming the failed ID.
 */
package com.elrevan.callinglivetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

public final class RanFragmentGameAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adsClose;

  @NonNull
  public final AppCompatImageView adsIcon;

  @NonNull
  public final AppCompatButton adsPlay;

  @NonNull
  public final AppCompatTextView adsTitle;

  @NonNull
  public final AppCompatImageView bannerAds;

  /**
   * Private so instances come only from bind, which has already checked each view against null.
   */
  private RanFragmentGameAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adsClose, @NonNull AppCompatImageView adsIcon,
      @NonNull AppCompatButton adsPlay, @NonNull AppCompatTextView adsTitle,
      @NonNull AppCompatImageView bannerAds) {
    this.rootView = rootView;
    this.adsClose = adsClose;
    this.adsIcon = adsIcon;
    this.adsPlay = adsPlay;
    this.adsTitle = adsTitle;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanFragmentGameAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only provides layout parameters, then attaches with
   * addView when asked. attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static RanFragmentGameAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ran_fragment_game_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanFragmentGameAdsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the throw with id left at that view's ID. For example, a missing
    // bannerAds is reported even though the four earlier views were found.
    missingId: {
      id = R.id.adsClose;
      AppCompatImageView adsClose = ViewBindings.findChildViewById(rootView, id);
      if (adsClose == null) {
        break missingId;
      }

      id = R.id.adsIcon;
      AppCompatImageView adsIcon = ViewBindings.findChildViewById(rootView, id);
      if (adsIcon == null) {
        break missingId;
      }

      id = R.id.adsPlay;
      AppCompatButton adsPlay = ViewBindings.findChildViewById(rootView, id);
      if (adsPlay == null) {
        break missingId;
      }

      id = R.id.adsTitle;
      AppCompatTextView adsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsTitle == null) {
        break missingId;
      }

      id = R.id.bannerAds;
      AppCompatImageView bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other class makes this cast throw
      // ClassCastException.
      return new RanFragmentGameAdsBinding((ConstraintLayout) rootView, adsClose, adsIcon, adsPlay,
          adsTitle, bannerAds);
    }
    // getResourceName converts the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
