/*
 * Binds the fragment_mm_profile layout, rooted in a ConstraintLayout, to twenty-one required child
 * views. These include several ConstraintLayout rows, their image views, two plain text views, a
 * RoundedImageView, header views and three views typed only as View. inflate builds the tree and
 * hands its root to bind. bind resolves every ID in a fixed order and stops at the first one
 * missing, throwing NullPointerException with that ID's name. Only when all are found does it call
 * the private constructor. getRoot then returns the same root the binding was built from.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockuser;

  @NonNull
  public final ConstraintLayout historylist;

  @NonNull
  public final AppCompatImageView iBlock;

  @NonNull
  public final AppCompatImageView iPrivacy;

  @NonNull
  public final AppCompatImageView iRate;

  @NonNull
  public final AppCompatImageView iShare;

  @NonNull
  public final AppCompatImageView iTerms;

  /**
   * Typed as plain TextView rather than AppCompatTextView, so the lookup succeeds for any TextView
   * subclass that has this ID.
   */
  @NonNull
  public final TextView iduser;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library. The view with this ID
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final ConstraintLayout privacy;

  @NonNull
  public final RelativeLayout pro;

  @NonNull
  public final ConstraintLayout rateUs;

  @NonNull
  public final ConstraintLayout shareapp;

  @NonNull
  public final ConstraintLayout terms;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final TextView username;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v8;

  /**
   * Many parameters share a type, so the argument order in bind must match this order exactly. For
   * example, swapping privacy and terms would still compile but bind each field to the other's
   * view.
   */
  private FragmentMmProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockuser, @NonNull ConstraintLayout historylist,
      @NonNull AppCompatImageView iBlock, @NonNull AppCompatImageView iPrivacy,
      @NonNull AppCompatImageView iRate, @NonNull AppCompatImageView iShare,
      @NonNull AppCompatImageView iTerms, @NonNull TextView iduser,
      @NonNull AppCompatImageView ivBack, @NonNull RoundedImageView ivProfile,
      @NonNull RelativeLayout llHeader, @NonNull ConstraintLayout privacy,
      @NonNull RelativeLayout pro, @NonNull ConstraintLayout rateUs,
      @NonNull ConstraintLayout shareapp, @NonNull ConstraintLayout terms,
      @NonNull AppCompatTextView tvHeading, @NonNull TextView username, @NonNull View v5,
      @NonNull View v6, @NonNull View v8) {
    this.rootView = rootView;
    this.blockuser = blockuser;
    this.historylist = historylist;
    this.iBlock = iBlock;
    this.iPrivacy = iPrivacy;
    this.iRate = iRate;
    this.iShare = iShare;
    this.iTerms = iTerms;
    this.iduser = iduser;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.privacy = privacy;
    this.pro = pro;
    this.rateUs = rateUs;
    this.shareapp = shareapp;
    this.terms = terms;
    this.tvHeading = tvHeading;
    this.username = username;
    this.v5 = v5;
    this.v6 = v6;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false. The root
    // is attached by the explicit addView below, which throws NullPointerException if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mm_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMmProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run from blockuser through v8 in a fixed order. When several views are missing,
      // the first in this order is reported. For example, with privacy and terms both absent, the
      // error names privacy.
      id = R.id.blockuser;
      // Each result is cast to the local's declared type. A view with the expected ID but an
      // incompatible class throws ClassCastException rather than breaking out.
      ConstraintLayout blockuser = ViewBindings.findChildViewById(rootView, id);
      if (blockuser == null) {
        break missingId;
      }

      id = R.id.historylist;
      ConstraintLayout historylist = ViewBindings.findChildViewById(rootView, id);
      if (historylist == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as i_block, become camel-case locals and fields such as
      // iBlock. The lookup itself uses the underscore ID.
      id = R.id.i_block;
      AppCompatImageView iBlock = ViewBindings.findChildViewById(rootView, id);
      if (iBlock == null) {
        break missingId;
      }

      id = R.id.i_privacy;
      AppCompatImageView iPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iPrivacy == null) {
        break missingId;
      }

      id = R.id.i_rate;
      AppCompatImageView iRate = ViewBindings.findChildViewById(rootView, id);
      if (iRate == null) {
        break missingId;
      }

      id = R.id.i_share;
      AppCompatImageView iShare = ViewBindings.findChildViewById(rootView, id);
      if (iShare == null) {
        break missingId;
      }

      id = R.id.i_terms;
      AppCompatImageView iTerms = ViewBindings.findChildViewById(rootView, id);
      if (iTerms == null) {
        break missingId;
      }

      id = R.id.iduser;
      // iduser keeps its layout ID unchanged as the field name, unlike the underscore IDs above.
      TextView iduser = ViewBindings.findChildViewById(rootView, id);
      if (iduser == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.privacy;
      ConstraintLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.pro;
      RelativeLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // rate_us maps to the field rateUs, so searching the layout for rateUs finds nothing.
      id = R.id.rate_us;
      ConstraintLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareapp;
      ConstraintLayout shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.terms;
      ConstraintLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new FragmentMmProfileBinding((ConstraintLayout) rootView, blockuser, historylist,
          iBlock, iPrivacy, iRate, iShare, iTerms, iduser, ivBack, ivProfile, llHeader, privacy,
          pro, rateUs, shareapp, terms, tvHeading, username, v5, v6, v8);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null. getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
