/*
 * Binds the chat list row layout to typed view fields. inflate builds the row from
 * R.layout.item_mm_chatlist and passes it to bind. bind looks up six child views by id in a fixed
 * order and hands them, with the root, to the private constructor. Callers that hold an already
 * inflated row can call bind directly. If any child is absent, bind throws and no binding is made,
 * so every field of a built instance refers to a real view.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralnelor.adrandomvideocall.R;

public final class ItemMmChatlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imh;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout onClickphoto;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Three parameters share the AppCompatTextView type. Swapping tvCount, tvMsg or tvName here or
   * in the call from bind would still compile, but the fields would point at the wrong views.
   */
  private ItemMmChatlistBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imh,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout onClickphoto,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imh = imh;
    this.ivProfile = ivProfile;
    this.onClickphoto = onClickphoto;
    this.tvCount = tvCount;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmChatlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can read its layout params; attaching is done below.
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_mm_chatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmChatlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imh;
      AppCompatImageView imh = ViewBindings.findChildViewById(rootView, id);
      if (imh == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.onClickphoto;
      LinearLayout onClickphoto = ViewBindings.findChildViewById(rootView, id);
      if (onClickphoto == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMmChatlistBinding((ConstraintLayout) rootView, imh, ivProfile, onClickphoto,
          tvCount, tvMsg, tvName);
    }
    // Example: if imh and ivProfile are found but onClickphoto is not, id still holds
    // R.id.onClickphoto. The message names that view, and the three text views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
