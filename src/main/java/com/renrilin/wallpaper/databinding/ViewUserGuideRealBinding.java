/*
 * Binds the user-guide layout by looking up each required child view under a given root and
 * keeping the results in final fields. bind checks the ids in a fixed order and stops at the first
 * one that is not found, throwing a NullPointerException that names that id's resource. When every
 * view is found, bind casts the root to ConstraintLayout and passes it and all the children to the
 * constructor. getRoot returns that same root afterwards.
 */
package com.renrilin.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringCipher;

public final class ViewUserGuideRealBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSetWallpaper;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final LottieAnimationView lottieView3;

  @NonNull
  public final ConstraintLayout showView;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final LinearLayout viewGuide1;

  @NonNull
  public final LinearLayout viewGuide2;

  @NonNull
  public final LinearLayout viewGuide3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewGuide4;

  public ViewUserGuideRealBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivPreview, @NonNull ImageView ivSetWallpaper,
      @NonNull LottieAnimationView lottieView1, @NonNull LottieAnimationView lottieView2,
      @NonNull LottieAnimationView lottieView3, @NonNull ConstraintLayout showView,
      @NonNull TextView tvSetWallpaper, @NonNull LinearLayout viewGuide1,
      @NonNull LinearLayout viewGuide2, @NonNull LinearLayout viewGuide3,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout viewGuide4) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivDownload = ivDownload;
    this.ivFavorite = ivFavorite;
    this.ivPreview = ivPreview;
    this.ivSetWallpaper = ivSetWallpaper;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.lottieView3 = lottieView3;
    this.showView = showView;
    this.tvSetWallpaper = tvSetWallpaper;
    this.viewGuide1 = viewGuide1;
    this.viewGuide2 = viewGuide2;
    this.viewGuide3 = viewGuide3;
    this.viewGuide4 = viewGuide4;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must itself be a ConstraintLayout, or the cast at the return throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ViewUserGuideRealBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it identifies exactly which view was
    // missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_set_wallpaper;
      ImageView ivSetWallpaper = rootView.findViewById(id);
      if (ivSetWallpaper == null) {
        break missingId;
      }

      id = R.id.lottie_view1;
      LottieAnimationView lottieView1 = rootView.findViewById(id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.lottie_view2;
      LottieAnimationView lottieView2 = rootView.findViewById(id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.lottie_view3;
      LottieAnimationView lottieView3 = rootView.findViewById(id);
      if (lottieView3 == null) {
        break missingId;
      }

      id = R.id.show_view;
      ConstraintLayout showView = rootView.findViewById(id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.view_guide1;
      LinearLayout viewGuide1 = rootView.findViewById(id);
      if (viewGuide1 == null) {
        break missingId;
      }

      id = R.id.view_guide2;
      LinearLayout viewGuide2 = rootView.findViewById(id);
      if (viewGuide2 == null) {
        break missingId;
      }

      // The resource ids for the third and fourth guides have an underscore before the digit,
      // unlike view_guide1 and view_guide2, while the field names do not.
      id = R.id.view_guide_3;
      LinearLayout viewGuide3 = rootView.findViewById(id);
      if (viewGuide3 == null) {
        break missingId;
      }

      id = R.id.view_guide_4;
      androidx.constraintlayout.widget.ConstraintLayout viewGuide4 = rootView.findViewById(id);
      if (viewGuide4 == null) {
        break missingId;
      }

      return new ViewUserGuideRealBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          constraintLayout, ivDownload, ivFavorite, ivPreview, ivSetWallpaper, lottieView1,
          lottieView2, lottieView3, showView, tvSetWallpaper, viewGuide1, viewGuide2, viewGuide3,
          viewGuide4);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // "id/iv_preview", so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decrypted prefix followed directly by the resource name, with
    // nothing added between them.
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
