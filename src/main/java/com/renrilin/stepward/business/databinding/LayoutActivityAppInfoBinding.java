/*
 * Binds the app-info screen layout to typed final fields: a ConstraintLayout root with a title
 * bar, two buttons, a switch, three text views, an edit field and two linear layouts. Both inflate
 * overloads feed the inflated view into bind, which resolves all ten child views by ID in a fixed
 * order before building the binding. The first lookup that returns null stops the search and
 * becomes a NullPointerException whose message ends with that view's resource name.
 */
package com.renrilin.stepward.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.business.R;
import com.blizzard.tool.ui.CommonTitleBar;

import unnamed.StringDecoder;

public final class LayoutActivityAppInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appInfoList;

  @NonNull
  public final LinearLayout appInfoLayout;

  @NonNull
  public final CommonTitleBar baseTitleBar;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button copyDevice;

  @NonNull
  public final Switch debugView;

  @NonNull
  public final TextView deviceInfo;

  @NonNull
  public final TextView logcatTagCheck;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final EditText pwdEd;

  /**
   * Stores each view as given and checks nothing, so bind is where the presence of every child is
   * enforced.
   */
  public LayoutActivityAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appInfoList, @NonNull LinearLayout appInfoLayout,
      @NonNull CommonTitleBar baseTitleBar, @NonNull Button confirmBtn, @NonNull Button copyDevice,
      @NonNull Switch debugView, @NonNull TextView deviceInfo, @NonNull TextView logcatTagCheck,
      @NonNull LinearLayout loginLl, @NonNull EditText pwdEd) {
    this.rootView = rootView;
    this.appInfoList = appInfoList;
    this.appInfoLayout = appInfoLayout;
    this.baseTitleBar = baseTitleBar;
    this.confirmBtn = confirmBtn;
    this.copyDevice = copyDevice;
    this.debugView = debugView;
    this.deviceInfo = deviceInfo;
    this.logcatTagCheck = logcatTagCheck;
    this.loginLl = loginLl;
    this.pwdEd = pwdEd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added to parent afterwards only when
    // attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so after a break id names the missing view;
    // for example, if copy_device is absent, the first four lookups succeed, id holds
    // R.id.copy_device, and its resource name ends the exception message.
    missingId: {
      id = R.id.app_info_list;
      TextView appInfoList = rootView.findViewById(id);
      if (appInfoList == null) {
        break missingId;
      }

      id = R.id.app_info_ll;
      LinearLayout appInfoLayout = rootView.findViewById(id);
      if (appInfoLayout  == null) {
        break missingId;
      }

      id = R.id.base_title_bar;
      CommonTitleBar baseTitleBar = rootView.findViewById(id);
      if (baseTitleBar  == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn  == null) {
        break missingId;
      }

      id = R.id.copy_device;
      Button copyDevice = rootView.findViewById(id);
      if (copyDevice  == null) {
        break missingId;
      }

      id = R.id.debugView;
      Switch debugView = rootView.findViewById(id);
      if (debugView  == null) {
        break missingId;
      }

      id = R.id.device_info;
      TextView deviceInfo = rootView.findViewById(id);
      if (deviceInfo  == null) {
        break missingId;
      }

      id = R.id.logcat_tag_check;
      TextView logcatTagCheck = rootView.findViewById(id);
      if (logcatTagCheck  == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = rootView.findViewById(id);
      if (loginLl  == null) {
        break missingId;
      }

      id = R.id.pwd_ed;
      EditText pwdEd = rootView.findViewById(id);
      if (pwdEd  == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException after all lookups have succeeded.
      return new LayoutActivityAppInfoBinding((ConstraintLayout) rootView, appInfoList,
          appInfoLayout, baseTitleBar, confirmBtn, copyDevice, debugView, deviceInfo,
          logcatTagCheck, loginLl, pwdEd);
    }
    // Reached only through a break, since every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
