/*
 * Binds the activity_wallpaper_anim layout to typed fields so callers reach its views without
 * their own findViewById lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id and hands them all to the constructor. The root must be
 * a ConstraintLayout and is stored twice, as rootView and as main. If a child is missing, bind
 * throws rather than return a binding with null fields.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringCipher;

public final class ActivityWallpaperAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llNotice;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvNotice;

  public ActivityWallpaperAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNotice, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout main, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.lottieView = lottieView;
    this.main = main;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params;
    // the root is then added by hand, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests the result, so a break leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.ll_notice;
      ConstraintLayout llNotice = (ConstraintLayout) rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // Nothing is looked up here: main is the root cast again, so rootView and main refer to the
      // same view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityWallpaperAnimBinding((ConstraintLayout) rootView, llNotice, lottieView,
          main, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
