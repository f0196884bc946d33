/*
 * Binds the activity_wx_permisison layout. bind finds eight views by id, stops at the first
 * missing one with a NullPointerException naming it, and otherwise builds the binding with the
 * root cast to ConstraintLayout. The inflate overloads build the tree and route it through bind,
 * so both paths check the same ids.
 */
package com.renrilin.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.wallpaper.R;
import com.blizzard.tool.ui.CommonTitleBar;

import unnamed.StringCipher;

public final class ActivityWxPermisisonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id tv_alert, not a name matching this field; it is the last lookup in bind and
   * the last constructor argument, although it is declared first here.
   */
  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final TextView cbBackground;

  @NonNull
  public final TextView cbFloatWindow;

  @NonNull
  public final TextView cbLockscreen;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  /**
   * Cast to ConstraintLayout in bind, so the ll_lock_screen view must be declared as a
   * ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLockScreen;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Parameter order follows the lookups in bind, not the field order; a direct caller must pass
   * alertText last.
   */
  public ActivityWxPermisisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cbBackground, @NonNull TextView cbFloatWindow,
      @NonNull TextView cbLockscreen, @NonNull CommonTitleBar commonTitleBar,
      @NonNull ConstraintLayout llLockScreen, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull AppCompatTextView alertText) {
    this.rootView = rootView;
    this.cbBackground = cbBackground;
    this.cbFloatWindow = cbFloatWindow;
    this.cbLockscreen = cbLockscreen;
    this.commonTitleBar = commonTitleBar;
    this.llLockScreen = llLockScreen;
    this.tv = tv;
    this.tv2 = tv2;
    this.alertText = alertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPermisisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPermisisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent is, so parent only provides layout
    // params; the root is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_permisison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPermisisonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.cb_background;
      TextView cbBackground = (TextView) rootView.findViewById(id);
      if (cbBackground == null) {
        break missingId;
      }

      id = R.id.cb_float_window;
      TextView cbFloatWindow = (TextView) rootView.findViewById(id);
      if (cbFloatWindow == null) {
        break missingId;
      }

      id = R.id.cb_lockscreen;
      TextView cbLockscreen = (TextView) rootView.findViewById(id);
      if (cbLockscreen == null) {
        break missingId;
      }

      // Looked up as commonTitleBar, while ActivityWxShowListBinding looks up its title bar as
      // common_title_bar; the two layouts use different id names.
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_lock_screen;
      ConstraintLayout llLockScreen = (ConstraintLayout) rootView.findViewById(id);
      if (llLockScreen == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      AppCompatTextView alertText = (AppCompatTextView) rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      return new ActivityWxPermisisonBinding((ConstraintLayout) rootView, cbBackground, cbFloatWindow,
          cbLockscreen, commonTitleBar, llLockScreen, tv, tv2, alertText);
    }
    // Reached only through a break; getResourceName gives a name such as
    // "<package>:id/cb_lockscreen" when that lookup was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
