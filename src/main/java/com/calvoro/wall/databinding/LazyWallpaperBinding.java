package com.calvoro.wall.databinding;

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

import com.calvoro.wall.R;

import unnamed.StringCipher;

/**
 * Binding of the wallpaper detail page that com.calvoro.wall's LazyWallpaperActivity inflates: the
 * activity_wallpaper_details layout, with the pager, the call icon and the set-wallpaper text.
 */
public final class LazyWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView setCallText;

  public LazyWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView callIcon, @NonNull TextView setCallText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.callIcon = callIcon;
    this.setCallText = setCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LazyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LazyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LazyWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_video_recyclerview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_set_title;
      ImageView callIcon = (ImageView) rootView.findViewById(id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView setCallText = (TextView) rootView.findViewById(id);
      if (setCallText == null) {
        break missingId;
      }

      return new LazyWallpaperBinding((ConstraintLayout) rootView, recyclerView, callIcon,
          setCallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
