package com.renrilin.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renrilin.wallpaper.R;
import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TaskCallbacks;

public class AdAskDialog extends AppCompatDialog {

    public final TextView titleView;
    public final TextView contentView;
    public final TextView cancelView;
    public final TextView confirmView;
    public final ImageView closeButton;
    public LottieAnimationView lottieView;
    public TaskCallbacks callback;

    public AdAskDialog(@NonNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ask);
        setCancelable(false);
        this.titleView = findViewById(R.id.tv_title);
        this.contentView = findViewById(R.id.tv_content);
        this.cancelView = findViewById(R.id.tv_cancel);
        this.confirmView = findViewById(R.id.tv_confirm);
        this.closeButton = findViewById(R.id.iv_close);
        this.lottieView =  findViewById(R.id.lottie_view);
        this.closeButton.setOnClickListener(this::onCloseClicked);
        this.cancelView.setOnClickListener(this::onCancelClicked);
        this.confirmView.setOnClickListener(this::onConfirmClicked);

    }

    public void setCallback(TaskCallbacks callback) {
        this.callback = callback;
    }

    public void setTexts(String title, String content, String cancel, String confirm) {
        titleView.setText(title);
        contentView.setText(content);
        cancelView.setText(cancel);
        confirmView.setText(confirm);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        if (callback != null) callback.onStart();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        if (callback != null) callback.onFinish();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        if (callback != null) callback.onCancel();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hideAnimation(){
        lottieView.cancelAnimation();
        lottieView.setVisibility(View.GONE);
    }
}
