/*
 * Binds four child views of the activity_mm_splash layout, three text views and one Lottie
 * animation view, to typed final fields. Both inflate methods end in bind, which checks each id in
 * turn and throws on the first missing one before building the instance around the root.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tct1;

  @NonNull
  public final AppCompatTextView vname;

  private ActivityMmSplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView name,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView tct1,
      @NonNull AppCompatTextView vname) {
    // All fields are assigned once here; bind never passes a null view.
    this.rootView = rootView;
    this.name = name;
    this.progressBar = progressBar;
    this.tct1 = tct1;
    this.vname = vname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root for
    // bind; a requested attach is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mm_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only the first absent view is reported: if tct1 and vname are both missing, the break
    // happens at tct1.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tct1;
      AppCompatTextView tct1 = ViewBindings.findChildViewById(rootView, id);
      if (tct1 == null) {
        break missingId;
      }

      id = R.id.vname;
      AppCompatTextView vname = ViewBindings.findChildViewById(rootView, id);
      if (vname == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityMmSplashBinding((ConstraintLayout) rootView, name, progressBar, tct1,
          vname);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
