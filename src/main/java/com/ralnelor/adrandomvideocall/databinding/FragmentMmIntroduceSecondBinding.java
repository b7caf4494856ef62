/*
 * Binds the fragment_mm_introduce_second layout, whose root is a FrameLayout, to two required text
 * views, tct and txtTitle. inflate creates the tree and forwards its root to bind. bind resolves
 * each view by ID in order and returns a binding, or throws NullPointerException naming the first
 * ID not found.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmIntroduceSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tct;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentMmIntroduceSecondBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tct, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.tct = tct;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmIntroduceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmIntroduceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back even when a parent is given.
    // The attach happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mm_introduce_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmIntroduceSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // A missing tct is reported before txt_title is checked, so when both are absent the error
      // names tct.
      id = R.id.tct;
      AppCompatTextView tct = ViewBindings.findChildViewById(rootView, id);
      if (tct == null) {
        break missingId;
      }

      // The layout ID txt_title differs from the field name txtTitle. The lookup goes by the
      // resource ID, so this line must match the ID in the layout.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast fails with ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentMmIntroduceSecondBinding((FrameLayout) rootView, tct, txtTitle);
    }
    // id still holds the ID whose lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
