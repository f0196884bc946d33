/*
 * Binds the user guide overlay. bind looks up eleven required children under a ConstraintLayout
 * root: five image views, two Lottie animations, a label and three guide containers. It hands them
 * to the constructor under role names without the iv_, tv_ and view_ prefixes. The result is
 * either a complete binding or an exception on the first missing id, so callers can use every
 * field without null checks.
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

public final class ViewUserGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView restore;

  @NonNull
  public final ImageView setWallpaper;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final TextView setWallpaperText;

  @NonNull
  public final LinearLayout guide1;

  @NonNull
  public final LinearLayout guide2;

  /**
   * guide3 is a ConstraintLayout while guide1 and guide2 are LinearLayouts, so a layout that
   * changes any of these types makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout guide3;

  /**
   * Argument order must match the call in bind. Five consecutive parameters share the type
   * ImageView and the two Lottie views share a type, so swapped arguments still compile but wire
   * the wrong views.
   */
  public ViewUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download,
      @NonNull ImageView favorite, @NonNull ImageView preview, @NonNull ImageView restore,
      @NonNull ImageView setWallpaper, @NonNull LottieAnimationView lottieView1,
      @NonNull LottieAnimationView lottieView2, @NonNull TextView setWallpaperText,
      @NonNull LinearLayout guide1, @NonNull LinearLayout guide2,
      @NonNull ConstraintLayout guide3) {
    this.rootView = rootView;
    this.download = download;
    this.favorite = favorite;
    this.preview = preview;
    this.restore = restore;
    this.setWallpaper = setWallpaper;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.setWallpaperText = setWallpaperText;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the order in which the constructor takes its arguments, from iv_download to
    // view_guide3, so the first absent id in that order is the one reported.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = (ImageView) rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_restore;
      ImageView ivRestore = (ImageView) rootView.findViewById(id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.iv_set_wallpaper;
      ImageView ivSetWallpaper = (ImageView) rootView.findViewById(id);
      if (ivSetWallpaper == null) {
        break missingId;
      }

      id = R.id.lottie_view1;
      // LottieAnimationView comes from the Lottie library; this cast fails with ClassCastException
      // if the layout holds a different view type under lottie_view1, as does the next one for
      // lottie_view2.
      LottieAnimationView lottieView1 = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.lottie_view2;
      LottieAnimationView lottieView2 = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = (TextView) rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.view_guide1;
      LinearLayout viewGuide1 = (LinearLayout) rootView.findViewById(id);
      if (viewGuide1 == null) {
        break missingId;
      }

      id = R.id.view_guide2;
      LinearLayout viewGuide2 = (LinearLayout) rootView.findViewById(id);
      if (viewGuide2 == null) {
        break missingId;
      }

      id = R.id.view_guide3;
      ConstraintLayout viewGuide3 = (ConstraintLayout) rootView.findViewById(id);
      if (viewGuide3 == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed.
      return new ViewUserGuideBinding((ConstraintLayout) rootView, ivDownload, ivFavorite,
          ivPreview, ivRestore, ivSetWallpaper, lottieView1, lottieView2, tvSetWallpaper,
          viewGuide1, viewGuide2, viewGuide3);
    }
    // Example: if iv_preview and view_guide2 are both missing, the third lookup breaks out first.
    // The message then ends with the resource name of iv_preview, and view_guide2 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
