/*
 * Binds a chat message row, inflated from R.layout.item_mm_chattext, to thirteen typed child
 * views. Most come in pairs that differ by a Client suffix: tick images, seen and text
 * LinearLayouts, and chat and time text views. Beside them are two RelativeLayout containers named
 * for client and server and a single tvDate. inflate always routes through bind, which resolves
 * all thirteen ids in a fixed order and only then builds the binding, so either every field is a
 * live view or bind throws.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ItemMmChattextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintClientChat;

  @NonNull
  public final RelativeLayout constraintServerChat;

  @NonNull
  public final AppCompatImageView ivTickView;

  @NonNull
  public final AppCompatImageView ivTickViewClient;

  @NonNull
  public final LinearLayout llSeenView;

  @NonNull
  public final LinearLayout llSeenViewClient;

  @NonNull
  public final LinearLayout llTextView;

  @NonNull
  public final LinearLayout llTextViewClient;

  @NonNull
  public final AppCompatTextView tvChatTxt;

  @NonNull
  public final AppCompatTextView tvChatTxtClient;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTimeTxt;

  @NonNull
  public final AppCompatTextView tvTimeTxtClient;

  /**
   * Five parameters are AppCompatTextView and four are LinearLayout. A swapped argument here or in
   * the call from bind would compile and silently bind a field to the wrong view, so keep the
   * order identical to the field list.
   */
  private ItemMmChattextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintClientChat, @NonNull RelativeLayout constraintServerChat,
      @NonNull AppCompatImageView ivTickView, @NonNull AppCompatImageView ivTickViewClient,
      @NonNull LinearLayout llSeenView, @NonNull LinearLayout llSeenViewClient,
      @NonNull LinearLayout llTextView, @NonNull LinearLayout llTextViewClient,
      @NonNull AppCompatTextView tvChatTxt, @NonNull AppCompatTextView tvChatTxtClient,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTimeTxt,
      @NonNull AppCompatTextView tvTimeTxtClient) {
    this.rootView = rootView;
    this.constraintClientChat = constraintClientChat;
    this.constraintServerChat = constraintServerChat;
    this.ivTickView = ivTickView;
    this.ivTickViewClient = ivTickViewClient;
    this.llSeenView = llSeenView;
    this.llSeenViewClient = llSeenViewClient;
    this.llTextView = llTextView;
    this.llTextViewClient = llTextViewClient;
    this.tvChatTxt = tvChatTxt;
    this.tvChatTxtClient = tvChatTxtClient;
    this.tvDate = tvDate;
    this.tvTimeTxt = tvTimeTxt;
    this.tvTimeTxtClient = tvTimeTxtClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmChattextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmChattextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only supplies layout params. attachToParent
    // true needs a non-null parent, because addView runs on it.
    View root = inflater.inflate(R.layout.item_mm_chattext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmChattextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraintClientChat;
      RelativeLayout constraintClientChat = ViewBindings.findChildViewById(rootView, id);
      if (constraintClientChat == null) {
        break missingId;
      }

      id = R.id.constraintServerChat;
      RelativeLayout constraintServerChat = ViewBindings.findChildViewById(rootView, id);
      if (constraintServerChat == null) {
        break missingId;
      }

      // The id is spelled with underscores, iv_tick_view, while the field is ivTickView. The same
      // holds for the other tick, chat and time views, so search the layout by the R.id spelling.
      id = R.id.iv_tick_view;
      AppCompatImageView ivTickView = ViewBindings.findChildViewById(rootView, id);
      if (ivTickView == null) {
        break missingId;
      }

      id = R.id.iv_tick_viewClient;
      AppCompatImageView ivTickViewClient = ViewBindings.findChildViewById(rootView, id);
      if (ivTickViewClient == null) {
        break missingId;
      }

      id = R.id.llSeenView;
      LinearLayout llSeenView = ViewBindings.findChildViewById(rootView, id);
      if (llSeenView == null) {
        break missingId;
      }

      id = R.id.llSeenViewClient;
      LinearLayout llSeenViewClient = ViewBindings.findChildViewById(rootView, id);
      if (llSeenViewClient == null) {
        break missingId;
      }

      id = R.id.llTextView;
      LinearLayout llTextView = ViewBindings.findChildViewById(rootView, id);
      if (llTextView == null) {
        break missingId;
      }

      id = R.id.llTextViewClient;
      LinearLayout llTextViewClient = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewClient == null) {
        break missingId;
      }

      id = R.id.tv_chat_txt;
      AppCompatTextView tvChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTxt == null) {
        break missingId;
      }

      id = R.id.tv_chat_txtClient;
      AppCompatTextView tvChatTxtClient = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTxtClient == null) {
        break missingId;
      }

      // tvDate has no Client twin and is looked up between the chat pair and the time pair.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time_txt;
      AppCompatTextView tvTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_time_txtClient;
      AppCompatTextView tvTimeTxtClient = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxtClient == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemMmChattextBinding((ConstraintLayout) rootView, constraintClientChat,
          constraintServerChat, ivTickView, ivTickViewClient, llSeenView, llSeenViewClient,
          llTextView, llTextViewClient, tvChatTxt, tvChatTxtClient, tvDate, tvTimeTxt,
          tvTimeTxtClient);
    }
    // Example: if tvDate is the only missing view, the ten earlier views are found and dropped,
    // and tv_time_txt and tv_time_txtClient are never looked up. id still holds R.id.tvDate for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
