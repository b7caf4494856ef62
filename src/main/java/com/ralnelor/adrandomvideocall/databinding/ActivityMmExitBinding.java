/*
 * Binds the views of the activity_mm_exit layout to eleven typed public fields. Either inflate
 * overload creates the layout and hands it to bind; a caller with an inflated root can call bind
 * directly. bind finds each child by id in declaration order and returns a new object only if all
 * are present, otherwise it throws a NullPointerException naming the first missing id. The fields
 * are final, so the bound references never change afterwards.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmExitBinding implements ViewBinding {
@NonNull
    private final ConstraintLayout rootView;

@NonNull
    public final ConstraintLayout adLay;

@NonNull
    public final LinearLayout adsContainerAppLovin;

@NonNull
    public final LinearLayout adsContainerBannerExit;

@NonNull
    public final LinearLayout adsContainerExit;

@NonNull
    public final AppCompatTextView head;

@NonNull
    public final ConstraintLayout layads10;

@NonNull
    public final ConstraintLayout layadsss;

@NonNull
    public final LinearLayout lower;

@NonNull
    public final AppCompatButton no;

@NonNull
    public final AppCompatTextView title;

@NonNull
    public final AppCompatButton yes;

/**
 * Private and called only from bind once every lookup succeeded, so no field can be null.
 */
private ActivityMmExitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adLay,
                                  @NonNull LinearLayout adsContainerAppLovin,
                                  @NonNull LinearLayout adsContainerBannerExit,
                                  @NonNull LinearLayout adsContainerExit, @NonNull AppCompatTextView head,
                                  @NonNull ConstraintLayout layads10, @NonNull ConstraintLayout layadsss,
                                  @NonNull LinearLayout lower, @NonNull AppCompatButton no,
                                  @NonNull AppCompatTextView title, @NonNull AppCompatButton yes) {
        this.rootView = rootView;
        this.adLay = adLay;
        this.adsContainerAppLovin = adsContainerAppLovin;
        this.adsContainerBannerExit = adsContainerBannerExit;
        this.adsContainerExit = adsContainerExit;
        this.head = head;
        this.layads10 = layads10;
        this.layadsss = layadsss;
        this.lower = lower;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }

/**
 * Equivalent to inflating with no parent: the root stays detached and must be attached by the
 * caller.
 */
public static @NonNull ActivityMmExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

/**
 * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
 */
public static @NonNull ActivityMmExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; the parent is
        // still used for layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_mm_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

public static @NonNull ActivityMmExitBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the view that was not
        // found.
        int id;
        // A break from any failed lookup jumps to the throw after this block.
        missingId: {
            id = R.id.adLay;
            // Searches below rootView only; a view of another class under this id fails the cast
            // on assignment.
            ConstraintLayout adLay = ViewBindings.findChildViewById(rootView, id);
            if (adLay == null) {
                break missingId;
            }

            id = R.id.adsContainerAppLovin;
            LinearLayout adsContainerAppLovin = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerAppLovin == null) {
                break missingId;
            }

            id = R.id.adsContainerBannerExit;
            LinearLayout adsContainerBannerExit = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerBannerExit == null) {
                break missingId;
            }

            id = R.id.adsContainerExit;
            LinearLayout adsContainerExit = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerExit == null) {
                break missingId;
            }

            id = R.id.head;
            AppCompatTextView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.layads10;
            ConstraintLayout layads10 = ViewBindings.findChildViewById(rootView, id);
            if (layads10 == null) {
                break missingId;
            }

            id = R.id.layadsss;
            ConstraintLayout layadsss = ViewBindings.findChildViewById(rootView, id);
            if (layadsss == null) {
                break missingId;
            }

            id = R.id.lower;
            LinearLayout lower = ViewBindings.findChildViewById(rootView, id);
            if (lower == null) {
                break missingId;
            }

            id = R.id.no;
            AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; argument
            // order must match the constructor, since three parameters are LinearLayout and two
            // are AppCompatButton.
            return new ActivityMmExitBinding((ConstraintLayout) rootView, adLay,
                    adsContainerAppLovin, adsContainerBannerExit, adsContainerExit, head, layads10,
                    layadsss, lower, no, title, yes);
        }
        // Converts the numeric id to its package:type/entry name, so a missing title view produces
        // a message ending in ":id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

@Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns the root given to bind.
        return rootView;
    }
}
