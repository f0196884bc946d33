package com.renrilin.stepward.business.dialog;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrilin.stepward.business.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CustomDialog;

public class CommonConfirmDialog extends CustomDialog implements View.OnClickListener {

  public String title;
  public String subTitle;
  public String btnAText;
  public String btnBText;
  public OnConfirmListener listener;

  public CommonConfirmDialog(Activity context) {
    super(context, R.layout.business_common_confirm_dialog_layout);
  }

  public void setBtnBText(String btnBText) {
    this.btnBText = btnBText;
  }

  public void setListener(OnConfirmListener listener) {
    this.listener = listener;
  }

  public void setBtnAText(String btnAText) {
    this.btnAText = btnAText;
  }

  public void setTitleText(String title) {
    this.title = title;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public final void bindViews() {
    TextView titleTv = findViewById(R.id.business_common_confirm_title);
    TextView subTitleTv = findViewById(R.id.business_common_confirm_subTitle);
    TextView btnATv = findViewById(R.id.business_common_confirm_dialog_btn_a);
    TextView btnBTv = findViewById(R.id.business_common_confirm_dialog_btn_b);

    btnATv.setOnClickListener(this);
    btnBTv.setOnClickListener(this);

    if (title != null) {
      titleTv.setText(title);
    } else {
      titleTv.setVisibility(View.GONE);
    }

    subTitleTv.setText(subTitle == null ? "" : subTitle);

    if (btnAText != null) {
      btnATv.setText(btnAText);
    } else {
      btnATv.setVisibility(View.GONE);
    }

    if (btnBText != null) {
      btnBTv.setText(btnBText);
    } else {
      btnBTv.setVisibility(View.GONE);
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.business_common_confirm_dialog_btn_a) {
      if (listener != null) {
        listener.onBtnAClick();
      }
    } else if (id == R.id.business_common_confirm_dialog_btn_b) {
      if (listener != null) {
        listener.onBtnBClick();
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    Resources res = getContext().getResources();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = res.getDimensionPixelOffset(R.dimen.business_common_confirm_dialog_width);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);

    bindViews();
  }

  public interface OnConfirmListener {
    void onBtnAClick();

    void onBtnBClick();
  }
}
