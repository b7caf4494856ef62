/*
 * Wraps the dialog_mm_progress layout, whose RelativeLayout root is the only view this binding
 * exposes, so there are no child lookups. inflate builds the tree, optionally attaches it to a
 * parent, and passes it to bind, which only checks for null and casts.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DialogMmProgressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no container-generated layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is returned; attachment is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_mm_progress, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmProgressBinding bind(@NonNull View rootView) {
        // Explicit check, because with no child lookups nothing else would catch a null root.
        // Casting null succeeds, so without this check the binding would store null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new DialogMmProgressBinding((RelativeLayout) rootView);
    }
}
