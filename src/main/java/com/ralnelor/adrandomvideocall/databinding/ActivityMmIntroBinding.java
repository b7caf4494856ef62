/*
 * Binds the two child views of the activity_mm_intro layout to typed public fields. The inflate
 * overloads create the layout and call bind, which finds both views by id and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralnelor.adrandomvideocall.R;

public final class ActivityMmIntroBinding implements ViewBinding {
@NonNull
    private final ConstraintLayout rootView;

@NonNull
    public final DotsIndicator dotsIndicator;

@NonNull
    public final ViewPager viewPager;

private ActivityMmIntroBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

public static @NonNull ActivityMmIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

/**
 * attachToParent true requires a non-null parent; the view is added after inflation so the layout
 * root, not the parent, is returned.
 */
public static @NonNull ActivityMmIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mm_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

public static @NonNull ActivityMmIntroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up under the resource name dots_indicator, which differs from the field name
            // dotsIndicator.
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityMmIntroBinding((ConstraintLayout) rootView, dotsIndicator, viewPager);
        }
        // id still holds the failed lookup, so a missing viewPager gives a message ending in
        // ":id/viewPager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

@Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }
}
