/*
 * Binds the fragment_mm_introduce_third layout, rooted in a FrameLayout, to three required views:
 * the btnStart container and the text views tct and txtTitle. inflate creates the tree without
 * attaching it, optionally adds it to a parent, then calls bind. bind checks the IDs in a fixed
 * order and either returns a filled binding or throws NullPointerException naming the first absent
 * ID.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmIntroduceThirdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final AppCompatTextView tct;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentMmIntroduceThirdBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnStart, @NonNull AppCompatTextView tct,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.tct = tct;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmIntroduceThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmIntroduceThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually so that bind
    // receives the inflated root and not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mm_introduce_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmIntroduceThirdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order btnStart, tct, txt_title decides which ID is reported when several are
      // missing. For example, with tct and txt_title both absent, the error names tct.
      id = R.id.btnStart;
      // btnStart is resolved as a RelativeLayout. A view with this ID but an unrelated class
      // throws ClassCastException here rather than breaking out.
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      // Reached only when all three views are found. Casting the root to FrameLayout throws
      // ClassCastException if the layout's top view has another type.
      return new FragmentMmIntroduceThirdBinding((FrameLayout) rootView, btnStart, tct, txtTitle);
    }
    // id holds the failed lookup's ID because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
