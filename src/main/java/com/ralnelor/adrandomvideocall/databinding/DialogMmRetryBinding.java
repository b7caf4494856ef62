/*
 * Binds the dialog_mm_retry layout, exposing two buttons, an image and two text views under a
 * ConstraintLayout root as final fields. The inflate overloads build the tree and pass it to bind.
 * bind resolves actionRetry, cancle, omgview, text_lay and txt_title in that order and constructs
 * the binding only when all five are found. Otherwise it throws NullPointerException naming the
 * first ID it could not find.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmRetryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionRetry;

    @NonNull
    public final AppCompatButton cancle;

    @NonNull
    public final AppCompatImageView omgview;

    @NonNull
    public final AppCompatTextView textLay;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private; only bind constructs instances, and only with five non-null views.
     */
    private DialogMmRetryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionRetry, @NonNull AppCompatButton cancle,
            @NonNull AppCompatImageView omgview, @NonNull AppCompatTextView textLay,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.actionRetry = actionRetry;
        this.cancle = cancle;
        this.omgview = omgview;
        this.textLay = textLay;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container-generated layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's root; a
        // non-null parent contributes only layout parameters.
        View root = inflater.inflate(R.layout.dialog_mm_retry, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null. Because
            // attaching happens before bind, a failure in bind leaves the view inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmRetryBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each failed lookup leaves id at the ID that failed and jumps past the constructor. For
        // example, with omgview and txt_title both absent, the message names omgview, because it
        // is checked earlier.
        missingId: {
            id = R.id.actionRetry;
            // The lookup is generic, so a view with this ID that is not an AppCompatButton throws
            // ClassCastException at this assignment instead.
            AppCompatButton actionRetry = ViewBindings.findChildViewById(rootView, id);
            if (actionRetry == null) {
                break missingId;
            }

            id = R.id.cancle;
            AppCompatButton cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.omgview;
            AppCompatImageView omgview = ViewBindings.findChildViewById(rootView, id);
            if (omgview == null) {
                break missingId;
            }

            id = R.id.text_lay;
            AppCompatTextView textLay = ViewBindings.findChildViewById(rootView, id);
            if (textLay == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogMmRetryBinding((ConstraintLayout) rootView, actionRetry, cancle,
                    omgview, textLay, txtTitle);
        }
        // Converts the ID that failed into a package:type/entry resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result guarantee.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
