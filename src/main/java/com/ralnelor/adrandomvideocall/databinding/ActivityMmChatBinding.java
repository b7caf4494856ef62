/*
 * Binds the views of the activity_mm_chat layout to typed public fields, so callers reach each
 * view without repeated lookups. Both inflate overloads create the layout and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind looks up the eighteen child
 * views by id in a fixed order and builds the object only when every one is found. The first
 * missing view stops the lookup with a NullPointerException naming its resource. After
 * construction the object only holds fixed references and needs no further calls.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralnelor.adrandomvideocall.R;

/**
 * Every field is final and assigned once in the private constructor, so the references stay fixed
 * after bind returns and all point into the same view tree under rootView.
 */
public final class ActivityMmChatBinding implements ViewBinding {
/**
 * Private so callers reach the root only through getRoot; it is the view passed to bind, cast to
 * ConstraintLayout.
 */
@NonNull
    private final ConstraintLayout rootView;

@NonNull
    public final LinearLayout adsContainerNativeBanner;

@NonNull
    public final AppCompatImageView dotonline;

@NonNull
    public final AppCompatEditText etChat;

@NonNull
    public final AppCompatImageView ivBack;

@NonNull
    public final AppCompatImageView ivOnline;

@NonNull
    public final RoundedImageView ivProfile;

@NonNull
    public final AppCompatImageView ivSend;

@NonNull
    public final AppCompatImageView ivVideoCall;

@NonNull
    public final ConstraintLayout layAdsBanner;

@NonNull
    public final LinearLayout llHeader;

@NonNull
    public final FrameLayout llSendMessage;

@NonNull
    public final AppCompatImageView reportchat;

@NonNull
    public final RecyclerView rvChat;

@NonNull
    public final AppCompatTextView tvOnline;

@NonNull
    public final AppCompatTextView tvTyping;

@NonNull
    public final AppCompatTextView tvUserName;

@NonNull
    public final View view1;

@NonNull
    public final View view2;

private ActivityMmChatBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LinearLayout adsContainerNativeBanner,
                                  @NonNull AppCompatImageView dotonline, @NonNull AppCompatEditText etChat,
                                  @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivOnline,
                                  @NonNull RoundedImageView ivProfile, @NonNull AppCompatImageView ivSend,
                                  @NonNull AppCompatImageView ivVideoCall,
                                  @NonNull ConstraintLayout layAdsBanner, @NonNull LinearLayout llHeader,
                                  @NonNull FrameLayout llSendMessage, @NonNull AppCompatImageView reportchat,
                                  @NonNull RecyclerView rvChat, @NonNull AppCompatTextView tvOnline,
                                  @NonNull AppCompatTextView tvTyping, @NonNull AppCompatTextView tvUserName,
                                  @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.adsContainerNativeBanner = adsContainerNativeBanner;
        this.dotonline = dotonline;
        this.etChat = etChat;
        this.ivBack = ivBack;
        this.ivOnline = ivOnline;
        this.ivProfile = ivProfile;
        this.ivSend = ivSend;
        this.ivVideoCall = ivVideoCall;
        this.layAdsBanner = layAdsBanner;
        this.llHeader = llHeader;
        this.llSendMessage = llSendMessage;
        this.reportchat = reportchat;
        this.rvChat = rvChat;
        this.tvOnline = tvOnline;
        this.tvTyping = tvTyping;
        this.tvUserName = tvUserName;
        this.view1 = view1;
        this.view2 = view2;
    }

/**
 * Passes a null parent and false, so the new root gets no layout params from a parent and stays
 * detached until the caller adds getRoot() to a window or view group.
 */
public static @NonNull ActivityMmChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

public static @NonNull ActivityMmChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from the parent's type without adding the view; with true, LayoutInflater.inflate would
        // return the parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_mm_chat, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this call throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

public static @NonNull ActivityMmChatBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Any break leaves this block, skips the return below and falls through to the exception,
        // so a partial binding is never built.
        missingId: {
            id = R.id.adsContainerNativeBanner;
            // findChildViewById searches the children of rootView, not rootView itself; the result
            // is cast to the declared type, so a view with this id but another class throws
            // ClassCastException here.
            LinearLayout adsContainerNativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerNativeBanner == null) {
                break missingId;
            }

            id = R.id.dotonline;
            AppCompatImageView dotonline = ViewBindings.findChildViewById(rootView, id);
            if (dotonline == null) {
                break missingId;
            }

            id = R.id.etChat;
            AppCompatEditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivOnline;
            AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ivSend;
            AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.ivVideoCall;
            AppCompatImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoCall == null) {
                break missingId;
            }

            id = R.id.layAdsBanner;
            ConstraintLayout layAdsBanner = ViewBindings.findChildViewById(rootView, id);
            if (layAdsBanner == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llSendMessage;
            FrameLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (llSendMessage == null) {
                break missingId;
            }

            id = R.id.reportchat;
            AppCompatImageView reportchat = ViewBindings.findChildViewById(rootView, id);
            if (reportchat == null) {
                break missingId;
            }

            id = R.id.rvChat;
            RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.tvOnline;
            AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tvTyping;
            AppCompatTextView tvTyping = ViewBindings.findChildViewById(rootView, id);
            if (tvTyping == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout; the
            // arguments must stay in the constructor's parameter order, since several share a type
            // and a swap would still compile.
            return new ActivityMmChatBinding((ConstraintLayout) rootView, adsContainerNativeBanner,
                    dotonline, etChat, ivBack, ivOnline, ivProfile, ivSend, ivVideoCall, layAdsBanner,
                    llHeader, llSendMessage, reportchat, rvChat, tvOnline, tvTyping, tvUserName, view1,
                    view2);
        }
        // getResourceName returns the package:type/entry form, so if tvTyping is absent the
        // message ends in the app package followed by ":id/tvTyping".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

@Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns the same root given to bind, never a copy or a wrapper.
        return rootView;
    }
}
