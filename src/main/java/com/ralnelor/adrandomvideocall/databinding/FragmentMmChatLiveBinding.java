/*
 * Inflates the fragment_mm_chat_live layout and binds seven required children into public final
 * fields next to the root ConstraintLayout: a button, an image view, a LinearLayout, a
 * ProgressBar, a RecyclerView and two text views. The inflate overloads end in bind, which looks
 * each view up in field order and passes them all to the private constructor only when none is
 * missing.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

/**
 * Its field names match IDs also bound by FragmentMmChatBinding, but each binding only finds views
 * inside the root it is given.
 */
public final class FragmentMmChatLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNotFound;

  private FragmentMmChatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignup, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llSignup, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvNotFound) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.ivBack = ivBack;
    this.llSignup = llSignup;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvHeading = tvHeading;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. addView below attaches it only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mm_chat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmChatLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Each step sets id before the lookup, so that a break leaves the failing ID for the message
      // after the block.
      id = R.id.btnSignup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSignup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This ID must hold a ProgressBar or a subclass of it; any other type throws
      // ClassCastException here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentMmChatLiveBinding((ConstraintLayout) rootView, btnSignup, ivBack, llSignup,
          progressBar, rvList, tvHeading, tvNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; with llSignup and rvList both absent,
    // the message names llSignup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
