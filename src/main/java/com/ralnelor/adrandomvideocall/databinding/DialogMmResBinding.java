/*
 * Binds the dialog_mm_res layout, exposing two TextView fields and one AppCompatTextView under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * adddata, details and okay in that order and returns a binding only when all three exist.
 * Otherwise it throws NullPointerException naming the first absent ID.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmResBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adddata;

    @NonNull
    public final TextView details;

    @NonNull
    public final AppCompatTextView okay;

    /**
     * Private; only bind calls this, after every lookup has returned non-null.
     */
    private DialogMmResBinding(@NonNull RelativeLayout rootView, @NonNull TextView adddata,
            @NonNull TextView details, @NonNull AppCompatTextView okay) {
        this.rootView = rootView;
        this.adddata = adddata;
        this.details = details;
        this.okay = okay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmResBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is unattached and has no container-generated layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmResBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back; parent, if given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_mm_res, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent. The view
            // is attached before bind, so a bind failure leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmResBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The lookup order decides which ID is reported: with both details and okay absent, the
        // message names details.
        missingId: {
            id = R.id.adddata;
            // Declared as plain TextView, so any TextView subclass carrying this ID is accepted;
            // okay, by contrast, must be an AppCompatTextView.
            TextView adddata = ViewBindings.findChildViewById(rootView, id);
            if (adddata == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.okay;
            AppCompatTextView okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new DialogMmResBinding((RelativeLayout) rootView, adddata, details, okay);
        }
        // Converts the ID that failed into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
