package com.renrilin.stepward.business.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.renrilin.stepward.business.R;

import unnamed.DensityUtils;

public class BaseLoadingDialog extends AlertDialog {
  private View progressView;
  public BaseLoadingDialog(Context context) {
    super(context, R.style.business_loading_dialog);
  }

  private void init(){
    setContentView(R.layout.business_loading_dialog_layout);

    progressView = findViewById(R.id.animationView);
    progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim));
    progressView.getAnimation().start();

    Window window = getWindow();

    //设置dialog的位置和大小
    WindowManager.LayoutParams lp = window.getAttributes();
    DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
    lp.width = d.widthPixels;
    lp.height = d.heightPixels - DensityUtils.dp2px(70);
    lp.y = DensityUtils.dp2px(70);
    window.setAttributes(lp);

    //设置能否关闭
    this.setCancelable(false);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();
  }

  @Override
  public void onStart() {
    if (progressView!=null)
    progressView.setVisibility(View.VISIBLE);
    super.onStart();
  }

  @Override
  public void onStop() {
    if (progressView!=null)
    progressView.setVisibility(View.INVISIBLE);
    super.onStop();
  }

  @Override
  public void show() {
    super.show();
    if (progressView!=null) {
      progressView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.business_loading_dialog_anim));
      progressView.getAnimation().start();
    }
  }
}
