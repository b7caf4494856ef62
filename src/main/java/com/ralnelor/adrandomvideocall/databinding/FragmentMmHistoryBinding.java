/*
 * Binds the fragment_mm_history layout to typed fields so callers reach its views without their
 * own lookups. inflate builds the view tree and passes its root to bind. bind resolves the six
 * required child views by ID, one at a time, and then returns a binding that holds them. If any
 * view is absent, bind throws instead, naming the first ID it could not find. Every field is final
 * and set once in the private constructor, so a binding always reflects the tree it was built
 * from.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvNoHistory;

  private FragmentMmHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout llHeader,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvNoHistory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.tvHeading = tvHeading;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the layout's own root rather than the parent. The root
    // is then attached by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mm_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMmHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed. For
      // example, if ivBack is found but llHeader is not, the error names llHeader.
      id = R.id.ivBack;
      // findChildViewById searches the children of rootView and returns null when none has this
      // ID. The result is cast to the local's declared type, so a view with the right ID but an
      // incompatible class throws ClassCastException.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      AppCompatTextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMmHistoryBinding((ConstraintLayout) rootView, ivBack, llHeader,
          progressBar, rvHistory, tvHeading, tvNoHistory);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
