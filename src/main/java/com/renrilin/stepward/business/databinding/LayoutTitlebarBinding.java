/*
 * Binds a title-bar layout to a RelativeLayout root, a back-button LinearLayout and a title
 * TextView, and offers only bind on an existing view, with no inflate method. bind looks up
 * img_back and then tv_title, and on the first one that is absent it throws a NullPointerException
 * ending with that resource name.
 */
package com.renrilin.stepward.business.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.business.R;

import unnamed.StringDecoder;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgBackLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView titleText;

  public LayoutTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgBackLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBackLayout = imgBackLayout;
    this.tvTitle = tvTitle;
    // backButton and titleText are aliases for the same objects as imgBackLayout and tvTitle, so
    // either name reaches the same view.
    this.backButton = imgBackLayout;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      LinearLayout imgBackLayout = rootView.findViewById(id);
      if (imgBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, imgBackLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
