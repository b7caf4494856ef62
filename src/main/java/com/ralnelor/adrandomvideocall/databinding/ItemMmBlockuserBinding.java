/*
 * Holds typed references to the views of one item_mm_blockuser layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which finds the six named
 * children in order and throws a NullPointerException naming the first one that is absent, so a
 * constructed binding always has every field set.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralnelor.adrandomvideocall.R;

public final class ItemMmBlockuserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final AppCompatButton ivUnblock;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Declared as a plain View, so bind accepts any view class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View view1;

  private ItemMmBlockuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfile, @NonNull AppCompatButton ivUnblock,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReason, @NonNull View view1) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivUnblock = ivUnblock;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmBlockuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmBlockuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind receives the layout root, not the parent;
    // when attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_mm_blockuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmBlockuserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, and the code after the
    // block turns it into the error message; only the return inside the block builds a binding.
    missingId: {
      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUnblock;
      AppCompatButton ivUnblock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnblock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups, so a root of another type
      // fails with ClassCastException only once every child has been found.
      return new ItemMmBlockuserBinding((ConstraintLayout) rootView, ivProfile, ivUnblock, tvDate,
          tvName, tvReason, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
