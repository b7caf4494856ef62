/*
 * Binds the views of the activity_mm_home layout to fourteen typed public fields. The inflate
 * overloads create the layout and pass it to bind, which finds thirteen children by id in order
 * and throws a NullPointerException naming the first one not found. The container field is not
 * looked up: bind fills it with the root itself, so container and getRoot() return the same
 * object. All fields are final and set once.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmHomeBinding implements ViewBinding {
@NonNull
    private final ConstraintLayout rootView;

@NonNull
    public final ConstraintLayout chathome;

/**
 * Holds the same instance as rootView, so layout changes made through container affect the whole
 * bound tree.
 */
@NonNull
    public final ConstraintLayout container;

@NonNull
    public final ConstraintLayout history;

@NonNull
    public final ConstraintLayout home;

@NonNull
    public final AppCompatImageView img2;

@NonNull
    public final AppCompatImageView img3;

@NonNull
    public final AppCompatImageView img4;

@NonNull
    public final AppCompatImageView imghome;

@NonNull
    public final LinearLayout menuLayout;

@NonNull
    public final AppCompatTextView newtext;

@NonNull
    public final ConstraintLayout profile;

@NonNull
    public final AppCompatTextView txt2;

@NonNull
    public final AppCompatTextView txt3;

@NonNull
    public final AppCompatTextView txt4;

/**
 * Called only from bind with every view found; rootView and container arrive as the same
 * reference.
 */
private ActivityMmHomeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout chathome,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ConstraintLayout history, @NonNull ConstraintLayout home,
                                  @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
                                  @NonNull AppCompatImageView img4, @NonNull AppCompatImageView imghome,
                                  @NonNull LinearLayout menuLayout, @NonNull AppCompatTextView newtext,
                                  @NonNull ConstraintLayout profile, @NonNull AppCompatTextView txt2,
                                  @NonNull AppCompatTextView txt3, @NonNull AppCompatTextView txt4) {
        this.rootView = rootView;
        this.chathome = chathome;
        this.container = container;
        this.history = history;
        this.home = home;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imghome = imghome;
        this.menuLayout = menuLayout;
        this.newtext = newtext;
        this.profile = profile;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
    }

/**
 * Leaves the root detached with no parent layout params; the caller attaches getRoot() itself.
 */
public static @NonNull ActivityMmHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

/**
 * attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
 */
public static @NonNull ActivityMmHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; a non-null parent only supplies
        // layout params before the optional addView below.
        View root = inflater.inflate(R.layout.activity_mm_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

public static @NonNull ActivityMmHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw after the block can report which id was missing.
        int id;
        missingId: {
            // Checked first, so a missing chathome is reported even if later views are also
            // absent.
            id = R.id.chathome;
            ConstraintLayout chathome = ViewBindings.findChildViewById(rootView, id);
            if (chathome == null) {
                break missingId;
            }

            // The root view itself serves as the "container" view.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException without any later id being checked.
            id = R.id.history;
            ConstraintLayout history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.home;
            ConstraintLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.img2;
            AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.imghome;
            AppCompatImageView imghome = ViewBindings.findChildViewById(rootView, id);
            if (imghome == null) {
                break missingId;
            }

            // The lookup uses the resource name menu_layout while the field is menuLayout;
            // renaming the id in the layout means changing this line, not the field.
            id = R.id.menu_layout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.newtext;
            AppCompatTextView newtext = ViewBindings.findChildViewById(rootView, id);
            if (newtext == null) {
                break missingId;
            }

            id = R.id.profile;
            ConstraintLayout profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.txt2;
            AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt4;
            AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
            if (txt4 == null) {
                break missingId;
            }

            // constraintLayout is passed twice, filling both rootView and container.
            return new ActivityMmHomeBinding(constraintLayout, chathome, constraintLayout, history,
                    home, img2, img3, img4, imghome, menuLayout, newtext, profile, txt2, txt3, txt4);
        }
        // getResourceName yields the package:type/entry form, so a missing txt4 gives a message
        // ending in ":id/txt4".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

@Override
    public @NonNull ConstraintLayout getRoot() {
        // Returns the root given to bind, the same object as container.
        return rootView;
    }
}
