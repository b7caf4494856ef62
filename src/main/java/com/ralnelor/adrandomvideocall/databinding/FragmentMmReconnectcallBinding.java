/*
 * Wraps one inflated fragment_mm_reconnectcall layout and keeps a typed, non-null reference to
 * each of its named views, so callers read fields instead of calling findViewById. Both inflate
 * overloads end in bind, which looks the views up in a fixed order, and bind alone calls the
 * private constructor. If a view cannot be found, bind throws a NullPointerException naming its
 * id, so a binding object never exists with a missing view. The root must be a RelativeLayout and
 * is stored twice, as rootView and as mainlay.
 */
package com.ralnelor.adrandomvideocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralnelor.adrandomvideocall.R;

public final class FragmentMmReconnectcallBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException rather than with a missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView aab;

  @NonNull
  public final AppCompatTextView aab2;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final LinearLayout adsContainerAppLovin;

  @NonNull
  public final LinearLayout adsContainerBanner;

  @NonNull
  public final ConstraintLayout allBtn;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatButton btnCont;

  @NonNull
  public final AppCompatButton btnRecalling;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView countdowntext;

  @NonNull
  public final TextView findTxt;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ImageView ivGame1;

  @NonNull
  public final ImageView ivGame2;

  @NonNull
  public final ConstraintLayout layAdLogo;

  @NonNull
  public final ConstraintLayout layAds;

  @NonNull
  public final ConstraintLayout layAppStore;

  @NonNull
  public final ConstraintLayout layRules;

  @NonNull
  public final ConstraintLayout layads10;

  @NonNull
  public final RelativeLayout llButton;

  @NonNull
  public final LinearLayout llGameLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainlay and getRoot() are the same
   * object, and a change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout mainlay;

  @NonNull
  public final ConstraintLayout rvGameOne;

  @NonNull
  public final ConstraintLayout rvGameTwo;

  @NonNull
  public final LottieAnimationView rvStartCall;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatImageView tips1;

  @NonNull
  public final AppCompatImageView tips2;

  @NonNull
  public final AppCompatTextView txtRule1;

  @NonNull
  public final AppCompatTextView txtRule2;

  @NonNull
  public final AppCompatTextView txtRule3;

  @NonNull
  public final AppCompatTextView txtRule4;

  @NonNull
  public final AppCompatTextView txtRule5;

  @NonNull
  public final AppCompatTextView txtRuleHead;

  /**
   * Private, so an instance can only be obtained through bind, directly or through inflate, which
   * has already checked every argument before the fields are set.
   */
  private FragmentMmReconnectcallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView aab, @NonNull AppCompatTextView aab2,
      @NonNull LinearLayout adsContainer, @NonNull LinearLayout adsContainerAppLovin,
      @NonNull LinearLayout adsContainerBanner, @NonNull ConstraintLayout allBtn,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatButton btnCont,
      @NonNull AppCompatButton btnRecalling, @NonNull CardView cardContainer,
      @NonNull TextView countdowntext, @NonNull TextView findTxt, @NonNull AppCompatTextView header,
      @NonNull ImageView ivGame1, @NonNull ImageView ivGame2, @NonNull ConstraintLayout layAdLogo,
      @NonNull ConstraintLayout layAds, @NonNull ConstraintLayout layAppStore,
      @NonNull ConstraintLayout layRules, @NonNull ConstraintLayout layads10,
      @NonNull RelativeLayout llButton, @NonNull LinearLayout llGameLayout,
      @NonNull RelativeLayout mainlay, @NonNull ConstraintLayout rvGameOne,
      @NonNull ConstraintLayout rvGameTwo, @NonNull LottieAnimationView rvStartCall,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppCompatImageView tips1,
      @NonNull AppCompatImageView tips2, @NonNull AppCompatTextView txtRule1,
      @NonNull AppCompatTextView txtRule2, @NonNull AppCompatTextView txtRule3,
      @NonNull AppCompatTextView txtRule4, @NonNull AppCompatTextView txtRule5,
      @NonNull AppCompatTextView txtRuleHead) {
    this.rootView = rootView;
    this.aab = aab;
    this.aab2 = aab2;
    this.adsContainer = adsContainer;
    this.adsContainerAppLovin = adsContainerAppLovin;
    this.adsContainerBanner = adsContainerBanner;
    this.allBtn = allBtn;
    this.appLogo = appLogo;
    this.btnCont = btnCont;
    this.btnRecalling = btnRecalling;
    this.cardContainer = cardContainer;
    this.countdowntext = countdowntext;
    this.findTxt = findTxt;
    this.header = header;
    this.ivGame1 = ivGame1;
    this.ivGame2 = ivGame2;
    this.layAdLogo = layAdLogo;
    this.layAds = layAds;
    this.layAppStore = layAppStore;
    this.layRules = layRules;
    this.layads10 = layads10;
    this.llButton = llButton;
    this.llGameLayout = llGameLayout;
    this.mainlay = mainlay;
    this.rvGameOne = rvGameOne;
    this.rvGameTwo = rvGameTwo;
    this.rvStartCall = rvStartCall;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
    this.txtRule3 = txtRule3;
    this.txtRule4 = txtRule4;
    this.txtRule5 = txtRule5;
    this.txtRuleHead = txtRuleHead;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to resolve the root's layout_*
   * attributes against and they are ignored; use the three-argument overload when the container is
   * known.
   */
  @NonNull
  public static FragmentMmReconnectcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView after inflation; when it is false, parent may be null and only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMmReconnectcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so inflate returns the layout's own root rather
    // than the parent and bind searches the right tree, while parent still provides the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_mm_reconnectcall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding only if all are present;
   * the generic lookup is assigned to the field's declared type, so a view of another class under
   * an id fails with ClassCastException. It can bind a tree inflated elsewhere, as long as that
   * tree matches this layout.
   */
  @NonNull
  public static FragmentMmReconnectcallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried, so control falls to the throw below; only a full pass reaches the return inside the
    // block. Lookups run in field order, so the first missing view is the one reported: if both
    // tips1 and txtRule3 are absent, the message names tips1.
    missingId: {
      id = R.id.aab;
      AppCompatTextView aab = ViewBindings.findChildViewById(rootView, id);
      if (aab == null) {
        break missingId;
      }

      id = R.id.aab2;
      AppCompatTextView aab2 = ViewBindings.findChildViewById(rootView, id);
      if (aab2 == null) {
        break missingId;
      }

      id = R.id.adsContainer;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.adsContainerAppLovin;
      LinearLayout adsContainerAppLovin = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerAppLovin == null) {
        break missingId;
      }

      id = R.id.adsContainerBanner;
      LinearLayout adsContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsContainerBanner == null) {
        break missingId;
      }

      id = R.id.allBtn;
      ConstraintLayout allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.appLogo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btnCont;
      AppCompatButton btnCont = ViewBindings.findChildViewById(rootView, id);
      if (btnCont == null) {
        break missingId;
      }

      id = R.id.btnRecalling;
      AppCompatButton btnRecalling = ViewBindings.findChildViewById(rootView, id);
      if (btnRecalling == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.countdowntext;
      TextView countdowntext = ViewBindings.findChildViewById(rootView, id);
      if (countdowntext == null) {
        break missingId;
      }

      // The resource id is underscored while the field is camel-cased, so findTxt is not an id in
      // this layout; the same holds for shimmer_view_container below.
      id = R.id.find_txt;
      TextView findTxt = ViewBindings.findChildViewById(rootView, id);
      if (findTxt == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivGame1;
      ImageView ivGame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame1 == null) {
        break missingId;
      }

      id = R.id.ivGame2;
      ImageView ivGame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGame2 == null) {
        break missingId;
      }

      id = R.id.layAdLogo;
      ConstraintLayout layAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (layAdLogo == null) {
        break missingId;
      }

      id = R.id.layAds;
      ConstraintLayout layAds = ViewBindings.findChildViewById(rootView, id);
      if (layAds == null) {
        break missingId;
      }

      id = R.id.layAppStore;
      ConstraintLayout layAppStore = ViewBindings.findChildViewById(rootView, id);
      if (layAppStore == null) {
        break missingId;
      }

      id = R.id.layRules;
      ConstraintLayout layRules = ViewBindings.findChildViewById(rootView, id);
      if (layRules == null) {
        break missingId;
      }

      id = R.id.layads10;
      ConstraintLayout layads10 = ViewBindings.findChildViewById(rootView, id);
      if (layads10 == null) {
        break missingId;
      }

      id = R.id.llButton;
      RelativeLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llGameLayout;
      LinearLayout llGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGameLayout == null) {
        break missingId;
      }

      // The cast happens partway through the lookups, so if the root is not a RelativeLayout a
      // ClassCastException is thrown here, even when a later view such as rvGameOne is also
      // missing.
      RelativeLayout mainlay = (RelativeLayout) rootView;

      id = R.id.rvGameOne;
      ConstraintLayout rvGameOne = ViewBindings.findChildViewById(rootView, id);
      if (rvGameOne == null) {
        break missingId;
      }

      id = R.id.rvGameTwo;
      ConstraintLayout rvGameTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTwo == null) {
        break missingId;
      }

      id = R.id.rvStartCall;
      LottieAnimationView rvStartCall = ViewBindings.findChildViewById(rootView, id);
      if (rvStartCall == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatImageView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatImageView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.txtRule1;
      AppCompatTextView txtRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule1 == null) {
        break missingId;
      }

      id = R.id.txtRule2;
      AppCompatTextView txtRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule2 == null) {
        break missingId;
      }

      id = R.id.txtRule3;
      AppCompatTextView txtRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule3 == null) {
        break missingId;
      }

      id = R.id.txtRule4;
      AppCompatTextView txtRule4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule4 == null) {
        break missingId;
      }

      id = R.id.txtRule5;
      AppCompatTextView txtRule5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule5 == null) {
        break missingId;
      }

      id = R.id.txtRuleHead;
      AppCompatTextView txtRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (txtRuleHead == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so each argument is non-null; the root is
      // cast again for the rootView parameter.
      return new FragmentMmReconnectcallBinding((RelativeLayout) rootView, aab, aab2, adsContainer,
          adsContainerAppLovin, adsContainerBanner, allBtn, appLogo, btnCont, btnRecalling,
          cardContainer, countdowntext, findTxt, header, ivGame1, ivGame2, layAdLogo, layAds,
          layAppStore, layRules, layads10, llButton, llGameLayout, mainlay, rvGameOne, rvGameTwo,
          rvStartCall, shimmerViewContainer, tips1, tips2, txtRule1, txtRule2, txtRule3, txtRule4,
          txtRule5, txtRuleHead);
    }
    // Turns the numeric id left in id into its resource name in package:type/entry form, so the
    // message shows a readable id; this runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
