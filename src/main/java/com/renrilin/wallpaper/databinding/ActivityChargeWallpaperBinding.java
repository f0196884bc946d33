/*
 * Binds the views of the activity_charge_wallpaper layout into typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds nine views by id in a fixed order and checks each for null. If all nine
 * are found, it passes them with the root to the constructor. If one is missing, it throws a
 * NullPointerException naming that id, so the binding is built whole or not at all.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.realpage.details.view.AdContainer;
import com.renrilin.wallpaper.view.FakeStatusBar;

import unnamed.StringCipher;

public final class ActivityChargeWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityVideoRecyclerview;

  @NonNull
  public final AdContainer adContainer;

  @NonNull
  public final FakeStatusBar fakeView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetTitle;

  @NonNull
  public final ImageView ivWallpaperInfo;

  @NonNull
  public final LinearLayout llSetCall;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvWallpaperInfo;

  /**
   * Only stores views that bind has already found; it runs no lookups or null checks of its own,
   * so a direct caller must supply non-null views from the same tree.
   */
  public ActivityChargeWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityVideoRecyclerview, @NonNull AdContainer adContainer,
      @NonNull FakeStatusBar fakeView1, @NonNull ImageView ivBack, @NonNull ImageView ivSetTitle,
      @NonNull ImageView ivWallpaperInfo, @NonNull LinearLayout llSetCall,
      @NonNull TextView tvSetTitle, @NonNull TextView tvWallpaperInfo) {
    this.rootView = rootView;
    this.activityVideoRecyclerview = activityVideoRecyclerview;
    this.adContainer = adContainer;
    this.fakeView1 = fakeView1;
    this.ivBack = ivBack;
    this.ivSetTitle = ivSetTitle;
    this.ivWallpaperInfo = ivWallpaperInfo;
    this.llSetCall = llSetCall;
    this.tvSetTitle = tvSetTitle;
    this.tvWallpaperInfo = tvWallpaperInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is left detached for the caller to
   * add.
   */
  @NonNull
  public static ActivityChargeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params for the root; when
   * attachToParent is true the root is added afterwards with addView, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityChargeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every id below; findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static ActivityChargeWallpaperBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a check breaks out, it still holds the id that was not
    // found.
    int id;
    // A null lookup jumps past the return to the error path, and later lookups never run; with
    // ad_container missing, only ad_container is reported.
    missingId: {
      id = R.id.activity_video_recyclerview;
      RecyclerView activityVideoRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (activityVideoRecyclerview == null) {
        break missingId;
      }

      id = R.id.ad_container;
      AdContainer adContainer = (AdContainer) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.fake_view1;
      FakeStatusBar fakeView1 = (FakeStatusBar) rootView.findViewById(id);
      if (fakeView1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set_title;
      ImageView ivSetTitle = (ImageView) rootView.findViewById(id);
      if (ivSetTitle == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_info;
      ImageView ivWallpaperInfo = (ImageView) rootView.findViewById(id);
      if (ivWallpaperInfo == null) {
        break missingId;
      }

      id = R.id.ll_set_call;
      LinearLayout llSetCall = (LinearLayout) rootView.findViewById(id);
      if (llSetCall == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = (TextView) rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper_info;
      TextView tvWallpaperInfo = (TextView) rootView.findViewById(id);
      if (tvWallpaperInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all nine views were found.
      return new ActivityChargeWallpaperBinding((ConstraintLayout) rootView,
          activityVideoRecyclerview, adContainer, fakeView1, ivBack, ivSetTitle, ivWallpaperInfo,
          llSetCall, tvSetTitle, tvWallpaperInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringCipher.decode with the full resource name, such as
    // "<package>:id/ad_container", appended.
    throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
