/*
 * Binds the dialog_mm_feedback layout, exposing two buttons and two text views under a
 * ConstraintLayout root as final fields. The inflate overloads build the tree and pass it to bind.
 * bind looks up the four children by ID in a fixed order and constructs the object only when every
 * one is found. Otherwise it throws NullPointerException naming the first ID it could not find.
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

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final AppCompatButton cancle;

    @NonNull
    public final AppCompatTextView txt3;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private; called only from bind, after all four lookups have returned non-null views.
     */
    private DialogMmFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnYes, @NonNull AppCompatButton cancle,
            @NonNull AppCompatTextView txt3, @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.cancle = cancle;
        this.txt3 = txt3;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's root; parent only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.dialog_mm_feedback, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException. The
            // view is added before bind runs, so a bind failure leaves it attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmFeedbackBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Lookups run in the order btn_yes, cancle, txt3, txt_title, and the first failure is the
        // one reported. For example, with both cancle and txt_title absent, the message names
        // cancle.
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

            id = R.id.txt3;
            AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new DialogMmFeedbackBinding((ConstraintLayout) rootView, btnYes, cancle, txt3,
                    txtTitle);
        }
        // Converts the failing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
