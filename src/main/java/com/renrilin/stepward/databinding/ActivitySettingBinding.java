/*
 * Wraps the activity_setting view tree in typed fields, turning one included title bar into its
 * own LayoutTitlebarBinding. Both inflate overloads end in bind, which looks up thirteen children
 * by id in a fixed order and either builds the binding or throws with the resource name of the
 * first id it could not find. All fields are final and set once in the constructor, so callers
 * reach nested bar views through titlebar rather than through this class.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.business.databinding.LayoutTitlebarBinding;

import unnamed.StringCipher;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteCalendarIcon;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final RelativeLayout logoutAccount;

  @NonNull
  public final RelativeLayout outsideAd;

  @NonNull
  public final ImageView outsideAdIcon;

  @NonNull
  public final RelativeLayout sceneAdSdkDebug;

  /**
   * Stores the nested binding rather than the included view; its own root and children come from
   * LayoutTitlebarBinding.bind.
   */
  @NonNull
  public final LayoutTitlebarBinding titlebar;

  @NonNull
  public final LinearLayout wechatLogin;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView sceneAdSdkDebugIcon;

  @NonNull
  public final TextView wechatLoginText;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteCalendarIcon, @NonNull RelativeLayout feedback,
      @NonNull ImageView feedbackIcon, @NonNull RelativeLayout logoutAccount,
      @NonNull RelativeLayout outsideAd, @NonNull ImageView outsideAdIcon,
      @NonNull RelativeLayout sceneAdSdkDebug, @NonNull LayoutTitlebarBinding titlebar,
      @NonNull LinearLayout wechatLogin, @NonNull View statusBar, @NonNull ImageView ivFive,
      @NonNull ImageView sceneAdSdkDebugIcon, @NonNull TextView wechatLoginText) {
    this.rootView = rootView;
    this.deleteCalendarIcon = deleteCalendarIcon;
    this.feedback = feedback;
    this.feedbackIcon = feedbackIcon;
    this.logoutAccount = logoutAccount;
    this.outsideAd = outsideAd;
    this.outsideAdIcon = outsideAdIcon;
    this.sceneAdSdkDebug = sceneAdSdkDebug;
    this.titlebar = titlebar;
    this.wechatLogin = wechatLogin;
    this.statusBar = statusBar;
    this.ivFive = ivFive;
    this.sceneAdSdkDebugIcon = sceneAdSdkDebugIcon;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, giving a detached root without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root itself; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, which names its id.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the failed view; only the
    // first missing one in this order is reported.
    missingId: {
      id = R.id.activity_setting_delete_calendar_icon;
      // findViewById infers its return type, so each assignment casts implicitly and a view of the
      // wrong class throws ClassCastException here rather than reaching the null check.
      ImageView deleteCalendarIcon = rootView.findViewById(id);
      if (deleteCalendarIcon == null) {
        break missingId;
      }

      id = R.id.activity_setting_feedback;
      RelativeLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.activity_setting_feedback_icon;
      ImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.activity_setting_logout_account;
      RelativeLayout logoutAccount = rootView.findViewById(id);
      if (logoutAccount == null) {
        break missingId;
      }

      id = R.id.activity_setting_outside_ad;
      RelativeLayout outsideAd = rootView.findViewById(id);
      if (outsideAd == null) {
        break missingId;
      }

      id = R.id.activity_setting__outside_ad_icon;
      ImageView outsideAdIcon = rootView.findViewById(id);
      if (outsideAdIcon == null) {
        break missingId;
      }

      id = R.id.activity_setting_scene_ad_sdk_debug;
      RelativeLayout sceneAdSdkDebug = rootView.findViewById(id);
      if (sceneAdSdkDebug == null) {
        break missingId;
      }

      id = R.id.activity_setting_titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so anything it throws surfaces
      // before the lookups that follow are tried.
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      id = R.id.activity_wechat_login;
      LinearLayout wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.bar_status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView ivFive = rootView.findViewById(id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.iv_activity_setting_scene_ad_sdk_debug;
      ImageView sceneAdSdkDebugIcon = rootView.findViewById(id);
      if (sceneAdSdkDebugIcon == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView wechatLoginText = rootView.findViewById(id);
      if (wechatLoginText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree with another root type fails here even after
      // every child lookup has succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, deleteCalendarIcon, feedback,
          feedbackIcon, logoutAccount, outsideAd, outsideAdIcon, sceneAdSdkDebug, binding_titlebar,
          wechatLogin, statusBar, ivFive, sceneAdSdkDebugIcon, wechatLoginText);
    }
    // The message is the decrypted prefix followed by the package:type/entry name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decrypt("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
