/*
 * Binds the dialog_mm_rate_us layout, exposing two buttons, a rating bar and two text views under
 * a ConstraintLayout root as final fields. The inflate overloads build the tree and pass it to
 * bind. bind looks up the five children by ID in a fixed order and constructs the binding only
 * after all are found. Otherwise it throws NullPointerException naming the first ID that could not
 * be found.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmRateUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final AppCompatButton cancle;

    @NonNull
    public final AppCompatRatingBar rating;

    @NonNull
    public final AppCompatTextView tct;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private DialogMmRateUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnYes, @NonNull AppCompatButton cancle,
            @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView tct,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.cancle = cancle;
        this.rating = rating;
        this.tct = tct;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmRateUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container-generated layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmRateUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this returns the layout's root; a non-null parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.dialog_mm_rate_us, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null. The view
            // is added before bind, so a later bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmRateUsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Lookups run in the order btn_yes, cancle, rating, tct, txt_title. If both rating and tct
        // are absent, the message names rating, because it is checked first.
        missingId: {
            id = R.id.btn_yes;
            AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.cancle;
            AppCompatButton cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.rating;
            // The lookup's return type is generic, so a view with this ID but of another type
            // fails with ClassCastException at this assignment, not with the missing-view
            // exception.
            AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.tct;
            AppCompatTextView tct = ViewBindings.findChildViewById(rootView, id);
            if (tct == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogMmRateUsBinding((ConstraintLayout) rootView, btnYes, cancle, rating,
                    tct, txtTitle);
        }
        // Converts the ID that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
