/*
 * Binds the ran_fragment_video_call2 layout, rooted at a ConstraintLayout, to seven children: an
 * ad container, an ad banner layout, camera, end-call and report icons, and two toggle buttons for
 * mute and voice. inflate builds the tree and passes it to bind, which looks up each ID in a fixed
 * order. bind constructs the binding only when all seven were found, so every field is non-null on
 * any instance. A missing view ends bind with a NullPointerException that names its resource ID.
 */
package com.elrevan.callinglivetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

public final class RanFragmentVideoCall2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsContainerNativeBanner;

  @NonNull
  public final AppCompatImageView cameraBtn;

  @NonNull
  public final AppCompatImageView endCall;

  @NonNull
  public final ConstraintLayout layAdsBanner;

  /**
   * A ToggleButton, so unlike the icon fields it also carries a checked state that callers can
   * read or set.
   */
  @NonNull
  public final ToggleButton muteBtn;

  @NonNull
  public final AppCompatImageView reportUser;

  @NonNull
  public final ToggleButton voiceBtn;

  /**
   * Private; bind supplies the arguments after its null checks.
   */
  private RanFragmentVideoCall2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsContainerNativeBanner, @NonNull AppCompatImageView cameraBtn,
      @NonNull AppCompatImageView endCall, @NonNull ConstraintLayout layAdsBanner,
      @NonNull ToggleButton muteBtn, @NonNull AppCompatImageView reportUser,
      @NonNull ToggleButton voiceBtn) {
    this.rootView = rootView;
    this.adsContainerNativeBanner = adsContainerNativeBanner;
    this.cameraBtn = cameraBtn;
    this.endCall = endCall;
    this.layAdsBanner = layAdsBanner;
    this.muteBtn = muteBtn;
    this.reportUser = reportUser;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RanFragmentVideoCall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. When attachToParent is true it must
   * be non-null, because addView is called on it before bind.
   */
  @NonNull
  public static RanFragmentVideoCall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ran_fragment_video_call2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanFragmentVideoCall2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null result breaks to the throw, keeping id at the failed lookup. If muteBtn is absent,
    // the message names muteBtn after the first four views were found.
    missingId: {
      id = R.id.adsContainerNativeBanner;
      LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerNativeBanner == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      AppCompatImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.endCall;
      AppCompatImageView endCall = ViewBindings.findChildViewById(rootView, id);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.layAdsBanner;
      ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layAdsBanner == null) {
        break missingId;
      }

      id = R.id.muteBtn;
      ToggleButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.reportUser;
      AppCompatImageView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      ToggleButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RanFragmentVideoCall2Binding((ConstraintLayout) rootView, adsContainerNativeBanner,
          cameraBtn, endCall, layAdsBanner, muteBtn, reportUser, voiceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
