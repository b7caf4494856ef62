/*
 * Binds the dialog_mm_appopen_custom layout to typed fields, so callers reach its ten named child
 * views without looking them up. Either inflate overload builds the view tree and hands it to
 * bind; callers that already hold an inflated tree can call bind directly. bind resolves each
 * child by ID in a fixed order and constructs the object only after every lookup has succeeded. As
 * a result, a live instance holds non-null references, and getRoot returns the ConstraintLayout
 * that contains them.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class DialogMmAppopenCustomBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot. bind casts whatever view it receives
     * to ConstraintLayout, so a tree with another root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and are set only by the private constructor, each from a
     * successful lookup in bind. They therefore stay tied to the same views for the life of the
     * binding.
     */
    @NonNull
    public final AppCompatImageView adAppIcon;

    @NonNull
    public final AppCompatTextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final AppCompatTextView adHeadline;

    @NonNull
    public final AppCompatImageView adImage;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final LinearLayout layoutText;

    @NonNull
    public final RelativeLayout layoutTitleTop;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Private, so bind is the only way to create an instance, and bind passes views here only
     * after all ten lookups have returned non-null.
     */
    private DialogMmAppopenCustomBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView adAppIcon, @NonNull AppCompatTextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull AppCompatTextView adHeadline,
            @NonNull AppCompatImageView adImage, @NonNull AppCompatImageView appIcon,
            @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutText,
            @NonNull RelativeLayout layoutTitleTop, @NonNull RelativeLayout layoutTop) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adImage = adImage;
        this.appIcon = appIcon;
        this.layoutFooter = layoutFooter;
        this.layoutText = layoutText;
        this.layoutTitleTop = layoutTitleTop;
        this.layoutTop = layoutTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMmAppopenCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached anywhere nor given layout parameters
        // generated by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMmAppopenCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root
        // rather than the parent. A non-null parent still supplies the root's layout parameters,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_mm_appopen_custom, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException;
            // null parent is valid only when not attaching.
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DialogMmAppopenCustomBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the ID that failed. The lookup order therefore decides which ID is reported: if
        // both ad_body and ad_image are absent, the message names ad_body.
        missingId: {
            id = R.id.ad_app_icon;
            // findChildViewById searches beneath rootView rather than matching rootView itself. A
            // root that is not a ViewGroup yields null, so this first lookup already fails.
            AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_image;
            AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.appIcon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.layout_footer;
            LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layoutText;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.layoutTitleTop;
            RelativeLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleTop == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast relies on the layout's root
            // being a ConstraintLayout.
            return new DialogMmAppopenCustomBinding((ConstraintLayout) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adImage, appIcon, layoutFooter, layoutText,
                    layoutTitleTop, layoutTop);
        }
        // Converts the numeric ID into its package:type/entry resource name so the message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull promise on bind's result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
