/*
 * Binds the home chat list row, inflated from R.layout.item_mm_chatlisthome, to four typed child
 * views. inflate creates the row and always goes through bind. bind resolves dotonline, iduser,
 * ivProfile and tvOnline by id in that order before calling the private constructor. A row that
 * lacks any of them makes bind throw, so a built binding never holds a null field.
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

public final class ItemMmChatlisthomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dotonline;

  @NonNull
  public final AppCompatTextView iduser;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final AppCompatTextView tvOnline;

  private ItemMmChatlisthomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dotonline, @NonNull AppCompatTextView iduser,
      @NonNull RoundedImageView ivProfile, @NonNull AppCompatTextView tvOnline) {
    this.rootView = rootView;
    this.dotonline = dotonline;
    this.iduser = iduser;
    this.ivProfile = ivProfile;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmChatlisthomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmChatlisthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always sent to the inflater, so the addView below does the attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mm_chatlisthome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmChatlisthomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Example: if only tvOnline is missing, the first three views are found and then dropped when
    // the break jumps past the return.
    missingId: {
      id = R.id.dotonline;
      AppCompatImageView dotonline = ViewBindings.findChildViewById(rootView, id);
      if (dotonline == null) {
        break missingId;
      }

      id = R.id.iduser;
      AppCompatTextView iduser = ViewBindings.findChildViewById(rootView, id);
      if (iduser == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view. The cast then requires the row root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemMmChatlisthomeBinding((ConstraintLayout) rootView, dotonline, iduser,
          ivProfile, tvOnline);
    }
    // getResourceName gives the full resource name. A missing dotonline reads as
    // "com.ralnelor.adrandomvideocall:id/dotonline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
