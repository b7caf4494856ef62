/*
 * Binds a history row, inflated from R.layout.item_mm_history, to seven typed child views: three
 * AppCompatImageViews, a RoundedImageView, two text views and a plain View. inflate creates the
 * row and passes it to bind. bind resolves the ids in field order and builds the binding only when
 * all of them are present. Otherwise it throws, so a built instance has no null fields.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralnelor.adrandomvideocall.R;

public final class ItemMmHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final AppCompatImageView reportUser;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  /**
   * ivCall, ivChat and reportUser share a type, as do tvDuration and tvName. Reordering arguments
   * here or in bind would compile yet wire fields to the wrong views.
   */
  private ItemMmHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCall,
      @NonNull AppCompatImageView ivChat, @NonNull RoundedImageView ivProfile,
      @NonNull AppCompatImageView reportUser, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName, @NonNull View view1) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivProfile = ivProfile;
    this.reportUser = reportUser;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater, and attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.reportUser;
      AppCompatImageView reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view1;
      // The generic lookup infers View here, so any view type that carries this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemMmHistoryBinding((ConstraintLayout) rootView, ivCall, ivChat, ivProfile,
          reportUser, tvDuration, tvName, view1);
    }
    // Example: if reportUser is missing, ivCall, ivChat and ivProfile are found and dropped, and
    // the last three lookups are skipped. The message then names reportUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
