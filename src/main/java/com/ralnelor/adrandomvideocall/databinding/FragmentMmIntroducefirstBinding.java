/*
 * Binds the fragment_mm_introducefirst layout, rooted in a FrameLayout, to two required text
 * views, tct and txtTitle. Callers either inflate through this class or pass an already inflated
 * root to bind. Either way, bind resolves both IDs in order and returns a binding, or throws
 * NullPointerException naming the first view not found.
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

public final class FragmentMmIntroducefirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tct;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentMmIntroducefirstBinding(@NonNull FrameLayout rootView,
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
  public static FragmentMmIntroducefirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmIntroducefirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent. The
    // manual addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mm_introducefirst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmIntroducefirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById looks only among the descendants of rootView. If the root itself carried
      // this ID, it would not be found.
      id = R.id.tct;
      AppCompatTextView tct = ViewBindings.findChildViewById(rootView, id);
      if (tct == null) {
        break missingId;
      }

      // The ID is txt_title while the field is txtTitle. The lookup uses the resource ID, so it
      // must match the layout.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only runs after both views are found. The FrameLayout cast throws ClassCastException for
      // any other root type.
      return new FragmentMmIntroducefirstBinding((FrameLayout) rootView, tct, txtTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
