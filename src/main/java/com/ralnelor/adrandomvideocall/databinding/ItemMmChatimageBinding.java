/*
 * Holds typed references to the views of one item_mm_chatimage layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind, which looks up the five
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ItemMmChatimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTickImg;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvImgTimeTxt;

  private ItemMmChatimageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivTickImg, @NonNull RelativeLayout rvChat,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvImgTimeTxt) {
    this.rootView = rootView;
    this.image = image;
    this.ivTickImg = ivTickImg;
    this.rvChat = rvChat;
    this.tvDate = tvDate;
    this.tvImgTimeTxt = tvImgTimeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmChatimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmChatimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take its layout parameters from
    // parent without being attached, so bind gets the layout root; attaching, when requested,
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mm_chatimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmChatimageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the lookup that failed; if both iv_tick_img and tv_img_time_txt are
    // missing, the message names iv_tick_img because it is tried first.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Resource ids here are underscored while the fields are camel-cased, so the ids to search
      // for are iv_tick_img, rv_chat and tv_img_time_txt, not the field names.
      id = R.id.iv_tick_img;
      ImageView ivTickImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTickImg == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RelativeLayout rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img_time_txt;
      AppCompatTextView tvImgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTimeTxt == null) {
        break missingId;
      }

      return new ItemMmChatimageBinding((ConstraintLayout) rootView, image, ivTickImg, rvChat,
          tvDate, tvImgTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
