package com.renrilin.stepward.business.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import unnamed.StringCipher;

public class NiceNiceDialogFragment extends BaseNiceDialog {
  public ViewConvertListener convertListener;

  /**
   * 获取布局ID
   */
  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
    if (convertListener != null) {
      convertListener.convertView(holder, dialog);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      ViewConvertListener listener = savedInstanceState.getParcelable(
          StringCipher.decrypt(""));
      convertListener = listener;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    convertListener = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(StringCipher.decrypt(""), convertListener);
  }

}
