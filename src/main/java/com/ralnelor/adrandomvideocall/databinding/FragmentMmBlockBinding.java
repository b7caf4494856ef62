/*
 * Inflates the fragment_mm_block layout and binds its three required children into public final
 * fields next to the root ConstraintLayout: a Lottie animation view, a RecyclerView and a text
 * view. Both inflate overloads end in bind, which looks the views up in field order and hands them
 * to the private constructor.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNotFound;

  private FragmentMmBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvNotFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. addView below attaches it only on request,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mm_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The view under R.id.progressBar here must be a LottieAnimationView; a view of another type
      // under that ID throws ClassCastException before the null check.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      AppCompatTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, but only after all three lookups
      // pass.
      return new FragmentMmBlockBinding((ConstraintLayout) rootView, progressBar, rvList,
          tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; with both rvList and tvNotFound absent, the message
    // names rvList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
