package com.renrilin.stepward.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepward.business.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InfoUpdateDialog extends Dialog {
  public OnInfoUpdateListener listener;
  public TextView bottomView;
  public TextView topView;

  public String[] texts = new String[2];

  public InfoUpdateDialog(@NonNull Context context) {
    super(context, R.style.TransparentDialog);
    setContentView(R.layout.business_dialog_info_update);
    bindListeners();
  }

  public final void bindListeners() {
    topView = findViewById(R.id.topView);
    topView.setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onTopClick(topView.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    bottomView = findViewById(R.id.bottomView);
    bottomView.setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onBottomClick(bottomView.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    findViewById(R.id.cancelView).setOnClickListener(new View.OnClickListener() {
      @SensorsDataInstrumented
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  public void setTexts(String topText, String bottomText) {
    texts[0] = topText;
    texts[1] = bottomText;
    if (topView != null
        && bottomView != null) {
      topView.setText(topText);
      bottomView.setText(bottomText);
    }
  }

  public void setListener(OnInfoUpdateListener listener) {
    this.listener = listener;
  }

  public interface OnInfoUpdateListener {
    void onBottomClick(String value);

    void onTopClick(String value);

    void onCancel();
  }
}
