/*
 * Holds typed references to the views of the activity_random_video_call layout, so callers can use
 * them without repeated id lookups. Instances come only from the static inflate and bind methods.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * The root must be a CoordinatorLayout, and that one object is exposed both through getRoot and
 * through the public rootView field.
 */
package com.elrevan.callinglivetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityRandomVideoCallBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same CoordinatorLayout here and in the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final CircleImageView ciUserImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView itTv;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llprofile1;

  @NonNull
  public final SurfaceViewRenderer localGlSurfaceView;

  @NonNull
  public final SurfaceViewRenderer remoteGlSurfaceView;

  /**
   * Same object as rootView_, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Bound as an AppCompatImageView despite the tv prefix, so code using it gets an image view, not
   * a text view.
   */
  @NonNull
  public final AppCompatImageView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Private, so an instance exists only after bind has found every required view; the arguments
   * map one-to-one onto the fields in declaration order.
   */
  private ActivityRandomVideoCallBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout callFragmentContainer, @NonNull CircleImageView ciUserImage,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView itTv,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llprofile1,
      @NonNull SurfaceViewRenderer localGlSurfaceView,
      @NonNull SurfaceViewRenderer remoteGlSurfaceView, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView tvStatus,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView_ = rootView_;
    this.callFragmentContainer = callFragmentContainer;
    this.ciUserImage = ciUserImage;
    this.frameLayout = frameLayout;
    this.itTv = itTv;
    this.llProfile = llProfile;
    this.llprofile1 = llprofile1;
    this.localGlSurfaceView = localGlSurfaceView;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRandomVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attaching is always
    // false here: with true, LayoutInflater returns the parent instead of the inflated root, and
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_random_video_call, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first miss; views found before it
   * are dropped and later ids are never checked.
   */
  @NonNull
  public static ActivityRandomVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.callFragmentContainer;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches; that null is what triggers each break.
      FrameLayout callFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ciUserImage;
      CircleImageView ciUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ciUserImage == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.itTv;
      AppCompatTextView itTv = ViewBindings.findChildViewById(rootView, id);
      if (itTv == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llprofile1;
      LinearLayout llprofile1 = ViewBindings.findChildViewById(rootView, id);
      if (llprofile1 == null) {
        break missingId;
      }

      id = R.id.localGlSurfaceView;
      SurfaceViewRenderer localGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (localGlSurfaceView == null) {
        break missingId;
      }

      id = R.id.remoteGlSurfaceView;
      SurfaceViewRenderer remoteGlSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (remoteGlSurfaceView == null) {
        break missingId;
      }

      // Unchecked cast with no id lookup, reached only after the first eight lookups succeed; a
      // root of any other type throws ClassCastException here instead of the missing-view
      // exception.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // coordinatorRoot is passed twice, so it fills both rootView_ and rootView.
      return new ActivityRandomVideoCallBinding(coordinatorRoot, callFragmentContainer,
          ciUserImage, frameLayout, itTv, llProfile, llprofile1, localGlSurfaceView,
          remoteGlSurfaceView, coordinatorRoot, tvName, tvStatus, tvTimer);
    }
    // id still holds the last id assigned before the break; for example, if only tvTimer is
    // absent, every earlier lookup succeeds, id is R.id.tvTimer, and the message ends with that
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
