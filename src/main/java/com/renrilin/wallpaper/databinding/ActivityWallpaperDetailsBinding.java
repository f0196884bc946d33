/*
 * Binds the views of the activity_wallpaper_details layout into typed final fields, with three
 * extra fields that name the same objects under other names. inflate builds the tree and passes
 * its root to bind. bind finds nine views by id in a fixed order, stops at the first missing one
 * and throws a NullPointerException naming it, and otherwise passes all nine to the constructor.
 * The constructor stores them and points recyclerView, setTitleIcon and setTitleText at the same
 * RecyclerView, ImageView and TextView as activityVideoRecyclerview, ivSetTitle and tvSetTitle.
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

public final class ActivityWallpaperDetailsBinding implements ViewBinding {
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

  // The names LazyWallpaperActivity reads, for the pager, the call icon and the set-wallpaper text.
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setTitleIcon;

  @NonNull
  public final TextView setTitleText;

  /**
   * Takes nine views, not twelve: the three alias fields are filled from parameters already given,
   * so they can never refer to views other than their counterparts.
   */
  public ActivityWallpaperDetailsBinding(@NonNull ConstraintLayout rootView,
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
    // This is the same object, not a copy: a change made through recyclerView, such as setting an
    // adapter, is seen through activityVideoRecyclerview too.
    this.recyclerView = activityVideoRecyclerview;
    this.setTitleIcon = ivSetTitle;
    this.setTitleText = tvSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is added with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the view that was not found when a check breaks
    // out.
    int id;
    // Breaking out skips the return; if iv_set_title is missing, for example, the later ids are
    // never looked up and the error below names iv_set_title.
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWallpaperDetailsBinding((ConstraintLayout) rootView,
          activityVideoRecyclerview, adContainer, fakeView1, ivBack, ivSetTitle, ivWallpaperInfo,
          llSetCall, tvSetTitle, tvWallpaperInfo);
    }
    // Turns the int id into its full resource name for the error message, which follows the text
    // from StringCipher.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
