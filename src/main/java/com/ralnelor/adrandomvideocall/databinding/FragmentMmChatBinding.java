/*
 * Inflates the fragment_mm_chat layout and binds twelve required child views into public final
 * fields beside the root ConstraintLayout; among them are two RecyclerViews, a platform
 * ProgressBar and a Lottie view. Both inflate overloads call bind, which checks every view in
 * field order before the private constructor runs, so a partly bound object is never produced.
 * Fields are fixed after construction, and showing or hiding views such as the lists and the
 * not-found text is left to callers.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final AppCompatTextView onlinelist;

  /**
   * This is a platform ProgressBar, while progressBarlive below is a Lottie view. The same ID in
   * fragment_mm_block binds to a LottieAnimationView, so each binding follows its own layout's
   * type.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView progressBarlive;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNotFound;

  /**
   * Typed as plain View, so any view under this ID is accepted and only its absence fails the
   * bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private and unchecked; bind is the only caller, and it supplies views it has already found.
   */
  private FragmentMmChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignup, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llSignup,
      @NonNull AppCompatTextView onlinelist, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView progressBarlive, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvLiveList, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvNotFound, @NonNull View view1) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llSignup = llSignup;
    this.onlinelist = onlinelist;
    this.progressBar = progressBar;
    this.progressBarlive = progressBarlive;
    this.rvList = rvList;
    this.rvLiveList = rvLiveList;
    this.tvHeading = tvHeading;
    this.tvNotFound = tvNotFound;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout's own ConstraintLayout.
    // Passing attachToParent as true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mm_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.btnSignup;
      // Lookup order matches field order, and it decides which ID the error names when several are
      // missing.
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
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

      id = R.id.llSignup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.onlinelist;
      AppCompatTextView onlinelist = ViewBindings.findChildViewById(rootView, id);
      if (onlinelist == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarlive;
      // A view found under this ID that is not a LottieAnimationView throws ClassCastException
      // here, not the missing-view error.
      LottieAnimationView progressBarlive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarlive == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList and rvLiveList are looked up separately, so each list needs its own ID in the
      // layout.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvLiveList;
      RecyclerView rvLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      AppCompatTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new FragmentMmChatBinding((ConstraintLayout) rootView, btnSignup, ivBack, llHeader,
          llSignup, onlinelist, progressBar, progressBarlive, rvList, rvLiveList, tvHeading,
          tvNotFound, view1);
    }
    // For a missing rvLiveList the message is "Missing required view with ID:
    // com.ralnelor.adrandomvideocall:id/rvLiveList". Only the first failure in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
