/*
 * Binds the twelve views of the activity_wx_show_preview layout into final fields, among them two
 * ConstraintLayout groups, four ImageViews, a RoundImageView, a RecyclerView and a title bar. bind
 * looks each one up by id in a fixed order and throws a NullPointerException naming the first one
 * not found. Only when all twelve are present does it cast the root to ConstraintLayout and call
 * the constructor. The inflate overloads build the tree and end in bind, so every binding made
 * here has passed the same checks.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.blizzard.tool.ui.CommonTitleBar;
import com.xiang.yun.component.views.RoundImageView;

import unnamed.StringCipher;

public final class ActivityWxShowPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSetWallpaper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvWallpaperInfo;

  /**
   * Typed as plain View, so the layout may declare any view class for view_mask_top.
   */
  @NonNull
  public final View viewMaskTop;

  /**
   * Thirteen arguments in the same order as the lookups in bind, root first; swapping two of the
   * same type, such as imageView4 and imageView5, compiles but binds the wrong views.
   */
  public ActivityWxShowPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clPreview,
      @NonNull CommonTitleBar commonTitleBar, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivPreview,
      @NonNull ImageView ivSetWallpaper, @NonNull RecyclerView recyclerView,
      @NonNull RoundImageView roundImageView, @NonNull TextView textView6,
      @NonNull TextView tvWallpaperInfo, @NonNull View viewMaskTop) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clPreview = clPreview;
    this.commonTitleBar = commonTitleBar;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivPreview = ivPreview;
    this.ivSetWallpaper = ivSetWallpaper;
    this.recyclerView = recyclerView;
    this.roundImageView = roundImageView;
    this.textView6 = textView6;
    this.tvWallpaperInfo = tvWallpaperInfo;
    this.viewMaskTop = viewMaskTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxShowPreviewBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can name whichever view was missing.
    int id;
    // Each failed check breaks straight to the error path; with imageView5 missing, for example,
    // iv_preview and the later ids are not looked up.
    missingId: {
      id = R.id.cl_button;
      ConstraintLayout clButton = (ConstraintLayout) rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = (ConstraintLayout) rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_set_wallpaper;
      ImageView ivSetWallpaper = (ImageView) rootView.findViewById(id);
      if (ivSetWallpaper == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundImageView;
      RoundImageView roundImageView = (RoundImageView) rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_info;
      TextView tvWallpaperInfo = (TextView) rootView.findViewById(id);
      if (tvWallpaperInfo == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      // No cast is needed because the field type is View, so any view with this id passes.
      View viewMaskTop = rootView.findViewById(id);
      if (viewMaskTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWxShowPreviewBinding((ConstraintLayout) rootView, clButton, clPreview,
          commonTitleBar, imageView4, imageView5, ivPreview, ivSetWallpaper, recyclerView,
          roundImageView, textView6, tvWallpaperInfo, viewMaskTop);
    }
    // Converts the failing id to a full name like "<package>:id/view_mask_top", which is appended
    // to the text from StringCipher.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
