/*
 * Maps the dialog_red_package_open layout onto seven final fields: a ConstraintLayout root plus
 * six children found by id. The children are two FrameLayouts, an ImageView, a Lottie animation
 * view, a TextView and a RelativeLayout. Both inflate overloads build the views and defer to bind,
 * which resolves the children in a fixed order and passes them to the constructor. bind returns
 * only when all six ids resolve; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringCipher;

public final class DialogRedPackageOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout newPeopleFlowAd;

  @NonNull
  public final ImageView newPeopleIvBg;

  @NonNull
  public final LottieAnimationView newPeopleLottieFinger;

  @NonNull
  public final FrameLayout newPeopleOpenAd;

  @NonNull
  public final TextView newPeopleTvTime;

  @NonNull
  public final RelativeLayout redPacketOpen;

  public DialogRedPackageOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout newPeopleFlowAd, @NonNull ImageView newPeopleIvBg,
      @NonNull LottieAnimationView newPeopleLottieFinger, @NonNull FrameLayout newPeopleOpenAd,
      @NonNull TextView newPeopleTvTime, @NonNull RelativeLayout redPacketOpen) {
    this.rootView = rootView;
    this.newPeopleFlowAd = newPeopleFlowAd;
    this.newPeopleIvBg = newPeopleIvBg;
    this.newPeopleLottieFinger = newPeopleLottieFinger;
    this.newPeopleOpenAd = newPeopleOpenAd;
    this.newPeopleTvTime = newPeopleTvTime;
    this.redPacketOpen = redPacketOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens next only when asked, and asking
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_package_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageOpenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if new_people_iv_bg is absent, the block exits
    // there with id set to it, and the four later ids are never tried.
    missingId: {
      id = R.id.new_people_flow_ad;
      FrameLayout newPeopleFlowAd = (FrameLayout) rootView.findViewById(id);
      if (newPeopleFlowAd == null) {
        break missingId;
      }

      id = R.id.new_people_iv_bg;
      ImageView newPeopleIvBg = (ImageView) rootView.findViewById(id);
      if (newPeopleIvBg == null) {
        break missingId;
      }

      id = R.id.new_people_lottie_finger;
      LottieAnimationView newPeopleLottieFinger = (LottieAnimationView) rootView.findViewById(id);
      if (newPeopleLottieFinger == null) {
        break missingId;
      }

      id = R.id.new_people_open_ad;
      FrameLayout newPeopleOpenAd = (FrameLayout) rootView.findViewById(id);
      if (newPeopleOpenAd == null) {
        break missingId;
      }

      id = R.id.new_people_tv_time;
      TextView newPeopleTvTime = (TextView) rootView.findViewById(id);
      if (newPeopleTvTime == null) {
        break missingId;
      }

      id = R.id.red_packet_open;
      RelativeLayout redPacketOpen = (RelativeLayout) rootView.findViewById(id);
      if (redPacketOpen == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new DialogRedPackageOpenBinding((ConstraintLayout) rootView, newPeopleFlowAd,
          newPeopleIvBg, newPeopleLottieFinger, newPeopleOpenAd, newPeopleTvTime, redPacketOpen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text, which is prefixed by a string decrypted at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
