package com.renrilin.stepward.business.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import com.renrilin.stepward.business.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import unnamed.DensityUtils;
import unnamed.StringCipher;

public abstract class BaseNiceDialog extends DialogFragment {
  public static final String KEY_MARGIN = StringCipher.decrypt("");
  public static final String KEY_WIDTH = StringCipher.decrypt("");
  public static final String KEY_HEIGHT = StringCipher.decrypt("");
  public static final String KEY_DIM_AMOUNT = StringCipher.decrypt("");
  public static final String KEY_GRAVITY = StringCipher.decrypt("");
  public static final String KEY_CANCELABLE = StringCipher.decrypt("");
  public static final String KEY_ANIM_STYLE = StringCipher.decrypt("");
  public static final String KEY_LAYOUT_ID = StringCipher.decrypt("");
  /**
   * 弹窗水平margin 单位dp
   */
  public int horizontalMargin;
  /**
   * 宽度 单位dp
   */
  public int width;
  /**
   * 高度 单位dp
   */
  public int height;
  /**
   * 灰度值
   */
  public float dimAmount = 0.5f;
  /**
   * 重心
   */
  public int gravity;
  /**
   * 是否可以取消
   */
  public boolean cancelable = true;
  /**
   * 动画
   */
  @StyleRes
  public int windowAnimations;
  /**
   * 布局ID
   */
  @LayoutRes
  public int layoutId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.NiceDialog);
    layoutId = getLayoutId();
    if (savedInstanceState != null) {
      horizontalMargin = savedInstanceState.getInt(KEY_MARGIN);
      width = savedInstanceState.getInt(KEY_WIDTH);
      height = savedInstanceState.getInt(KEY_HEIGHT);
      dimAmount = savedInstanceState.getFloat(KEY_DIM_AMOUNT);
      gravity = savedInstanceState.getInt(KEY_GRAVITY);
      cancelable = savedInstanceState.getBoolean(KEY_CANCELABLE);
      windowAnimations = savedInstanceState.getInt(KEY_ANIM_STYLE);
      layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(layoutId, container, false);
    convertView(ViewHolder.create(view), this);
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_MARGIN, horizontalMargin);
    outState.putInt(KEY_WIDTH, width);
    outState.putInt(KEY_HEIGHT, height);
    outState.putFloat(KEY_DIM_AMOUNT, dimAmount);
    outState.putInt(KEY_GRAVITY, gravity);
    outState.putBoolean(KEY_CANCELABLE, cancelable);
    outState.putInt(KEY_ANIM_STYLE, windowAnimations);
    outState.putInt(KEY_LAYOUT_ID, layoutId);
  }

  @Override
  public void onStart() {
    super.onStart();
    applyWindowParams();
  }

  public final void applyWindowParams() {
    Window win = getDialog().getWindow();
    if (win != null) {
      WindowManager.LayoutParams params = win.getAttributes();
      params.dimAmount = dimAmount;
      params.gravity = gravity;

      // 若重力居下，且没有设定默认动画，则设定一个默认动画
      if (params.gravity == Gravity.BOTTOM && windowAnimations == 0) {
        windowAnimations = R.style.DefaultAnimation;
      }

      if (width == 0) {
        params.width =
            getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(horizontalMargin) * 2;
      } else if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
        params.width = DensityUtils.dp2px(width);
      }

      if (height == 0) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
        params.height = DensityUtils.dp2px(height);
      }

      // 设置窗口过渡动画
      win.setWindowAnimations(windowAnimations);
      win.setAttributes(params);
    }

    setCancelable(cancelable);
  }

  public abstract int getLayoutId();

  public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

}
