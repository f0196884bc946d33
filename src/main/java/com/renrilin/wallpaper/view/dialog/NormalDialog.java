package com.renrilin.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renrilin.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TaskCallbacks;

public class NormalDialog extends AppCompatDialog {

    public final TextView titleView;
    public final TextView cancelView;
    public final TextView confirmView;
    public TaskCallbacks callback;

    public void setCancelText(String text){
        cancelView.setText(text);
    }

    public void setConfirmText(String text){
        confirmView.setText(text);
    }

    public NormalDialog(@NonNull Context context) {
        super(context, R.style.ttdownloader_translucent_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_normal2);
        this.titleView = findViewById(R.id.tv_title);
        this.cancelView = findViewById(R.id.tv_cancel);
        this.confirmView = findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onStart();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onCancel();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setCallback(TaskCallbacks callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
