/*
 * Binds the control widget's layout by finding nine child views under a ConstraintLayout root,
 * then keeps them in final fields for callers. bind looks up each id in order and creates the
 * binding only when all of them exist. Otherwise it reports the first missing id by its resource
 * name in a NullPointerException. The views found include a FakeStatusBar and a
 * WallpaperPreviewView alongside the standard widgets.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.view.WallpaperPreviewView;
import com.renrilin.wallpaper.view.FakeStatusBar;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringCipher;

public final class WidgetControlViewBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final FrameLayout flControlBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View viewMaskTop;

  @NonNull
  public final WallpaperPreviewView viewPreview;

  public WidgetControlViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull View clickView, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull FrameLayout flControlBtn, @NonNull ImageView ivBack, @NonNull LinearLayout llGuide,
      @NonNull LottieAnimationView lottieView, @NonNull View viewMaskTop,
      @NonNull WallpaperPreviewView viewPreview) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.fakeStatusBar = fakeStatusBar;
    this.flControlBtn = flControlBtn;
    this.ivBack = ivBack;
    this.llGuide = llGuide;
    this.lottieView = lottieView;
    this.viewMaskTop = viewMaskTop;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If a view with one of these ids has a different class than its local variable, the implicit
   * cast in findViewById's generic assignment throws ClassCastException.
   */
  @NonNull
  public static WidgetControlViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.click_view;
      // Declared as plain View, so any widget type carrying this id is accepted.
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_control_btn;
      FrameLayout flControlBtn = rootView.findViewById(id);
      if (flControlBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View viewMaskTop = rootView.findViewById(id);
      if (viewMaskTop == null) {
        break missingId;
      }

      id = R.id.view_preview;
      // The last lookup; reaching the return below means all eight child views were found.
      WallpaperPreviewView viewPreview = rootView.findViewById(id);
      if (viewPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails at this cast.
      return new WidgetControlViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clickView, fakeStatusBar, flControlBtn, ivBack, llGuide, lottieView, viewMaskTop,
          viewPreview);
    }
    // For example, if ll_guide is absent the lookup breaks there, and this yields its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
