/*
 * Wraps the inflated ran_custom_native layout, whose root is a CardView, and exposes nine of its
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves every field by ID before the private constructor runs, so
 * a binding object exists only once all nine views were found. Callers either inflate a fresh tree
 * or wrap an already inflated view with bind, then read the fields and use getRoot to place the
 * card in a parent.
 */
package com.elrevan.callinglivetalk.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevan.callinglivetalk.R;

public final class RanCustomNativeBinding implements ViewBinding {
  /**
   * Root of the tree, typed as CardView because bind casts the passed view to that class; getRoot
   * hands it out.
   */
  @NonNull
  private final CardView rootView;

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
  public final AppCompatImageView imgBlur;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private RanCustomNativeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull AppCompatTextView adHeadline, @NonNull AppCompatImageView adImage,
      @NonNull AppCompatImageView imgBlur, @NonNull RelativeLayout layoutBg,
      @NonNull LinearLayout layoutFooter, @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.imgBlur = imgBlur;
    this.layoutBg = layoutBg;
    this.layoutFooter = layoutFooter;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RanCustomNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false even when attaching, so the parent only lends its
   * layout parameters. When attachToParent is true the parent must be non-null, because addView is
   * then called on it before bind runs.
   */
  @NonNull
  public static RanCustomNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ran_custom_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RanCustomNativeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the ID that failed. For example, if ad_body is absent, id equals R.id.ad_body, and
    // ad_app_icon, though found, is dropped.
    missingId: {
      id = R.id.ad_app_icon;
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

      id = R.id.imgBlur;
      AppCompatImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new RanCustomNativeBinding((CardView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adImage, imgBlur, layoutBg, layoutFooter, layoutTop);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
