package com.renrilin.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.renrilin.wallpaper.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdAlertDialog extends AppCompatDialog {

    public final TextView titleView;
    public final TextView contentView;
    public final ImageView closeButton;
    public OnCloseListener closeListener;

    public AdAlertDialog(@NonNull Context context) {
        super(context, R.style.NoBackGroundDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        setCancelable(false);
        this.titleView = findViewById(R.id.tv_title);
        this.contentView = findViewById(R.id.tv_content);
        this.closeButton = findViewById(R.id.iv_close);
        this.closeButton.setOnClickListener(this::onCloseClicked);
    }


    public final FrameLayout getAdContainer() {
        return findViewById(R.id.dialog_ad_container);
    }


    public void setTitleAndContent(String title, String content) {
        titleView.setText(title);
        contentView.setText(content);
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * 显示广告
     *
     * @param adView
     */
    public void showAd(ViewGroup adView) {
        final ViewParent parent = adView.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(adView);
        }
        FrameLayout adContainer = getAdContainer();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        dismiss();
        if (closeListener != null) closeListener.onClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnCloseListener {
        void onClose();
    }
}
