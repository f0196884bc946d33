/*
 * Binds the activity_wx_show_list layout, whose root is a RelativeLayout, to a title bar, a
 * RecyclerView and a SmartRefreshLayout. bind finds the three by id and throws a
 * NullPointerException naming the first missing one. Otherwise it passes them to the constructor,
 * which also stores the title bar and refresh layout under second names.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.blizzard.tool.ui.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.StringCipher;

public final class ActivityWxShowListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartFresh;

  // The names LazyWxShowListFragment reads, for the title bar and the refresh layout.
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Fills titleBar and refreshLayout from the same arguments as commonTitleBar and smartFresh, so
   * each pair always refers to one view.
   */
  public ActivityWxShowListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartFresh) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.recyclerView = recyclerView;
    this.smartFresh = smartFresh;
    this.titleBar = commonTitleBar;
    this.refreshLayout = smartFresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is added below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wx_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxShowListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order common_title_bar, recyclerView, smart_fresh; the first null one
    // breaks out with id still set to it.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_fresh;
      SmartRefreshLayout smartFresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartFresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the ConstraintLayout roots of the other
      // bindings, or the cast throws ClassCastException.
      return new ActivityWxShowListBinding((RelativeLayout) rootView, commonTitleBar, recyclerView,
          smartFresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
