/*
 * Binds the dialog_mm_restrict layout, exposing adddata, okay and yes as text views under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind resolves the
 * three children in that order and constructs the binding only when all are present. Otherwise it
 * throws NullPointerException with the first absent ID's resource name.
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

public final class DialogMmRestrictBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adddata;

    @NonNull
    public final AppCompatTextView okay;

    @NonNull
    public final AppCompatTextView yes;

    /**
     * Private; only bind calls it, with views that were all found.
     */
    private DialogMmRestrictBinding(@NonNull RelativeLayout rootView, @NonNull TextView adddata,
            @NonNull AppCompatTextView okay, @NonNull AppCompatTextView yes) {
        this.rootView = rootView;
        this.adddata = adddata;
        this.okay = okay;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmRestrictBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no container-generated layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmRestrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's root is returned; a non-null parent only
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.dialog_mm_restrict, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException. The root
            // is attached before bind, so it stays in parent if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMmRestrictBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The first failed lookup is the one reported: with both okay and yes absent, the message
        // names okay.
        missingId: {
            id = R.id.adddata;
            // adddata is typed as plain TextView, while okay and yes must be AppCompatTextView. A
            // view of the wrong type fails with ClassCastException at assignment, not with the
            // missing-view exception.
            TextView adddata = ViewBindings.findChildViewById(rootView, id);
            if (adddata == null) {
                break missingId;
            }

            id = R.id.okay;
            AppCompatTextView okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            id = R.id.yes;
            AppCompatTextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DialogMmRestrictBinding((RelativeLayout) rootView, adddata, okay, yes);
        }
        // Converts the ID that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
