package com.renrilin.wallpaper.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.wallpaper.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEvents;
import unnamed.StringCipher;
import unnamed.WallpaperItem;

public class BottomSettingModeDialog extends BottomSheetDialog {


    public final ImageView closeButton;
    public final ImageView lockScreenButton;
    public final ImageView desktopButton;
    public final ImageView setAllButton;
    public ModeListener listener;

    public BottomSettingModeDialog(@NonNull Context context, String source, WallpaperItem wallpaperItem) {
        super(context, R.style.NoBackGroundDialog);
        AnalyticsEvents.trackMixedEvent(source, wallpaperItem.getData().getType(), wallpaperItem.getData().getCategoryName(), wallpaperItem.getData().getId(), wallpaperItem.getData().getTitle());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_sheet_setting);
        this.closeButton = findViewById(R.id.iv_close);
        this.desktopButton = findViewById(R.id.iv_desktop);
        this.lockScreenButton = findViewById(R.id.iv_lockscreen);
        this.setAllButton = findViewById(R.id.iv_set_all);
        TextView textView = findViewById(R.id.tv);
        textView.setText(StringCipher.decrypt(""));
        closeButton.setOnClickListener(v -> onCloseClicked(source, wallpaperItem, v));
        desktopButton.setOnClickListener(v -> onDesktopClicked(source, wallpaperItem, v));
        lockScreenButton.setOnClickListener(v -> onLockScreenClicked(source, wallpaperItem, v));
        setAllButton.setOnClickListener(v -> onSetAllClicked(source, wallpaperItem, v));

    }

    public void setListener(ModeListener listener) {
        this.listener = listener;
    }

    public interface ModeListener {
        void onDesktopSelected();

        void onSetAllSelected();

        void onLockScreenSelected();
    }

    @SensorsDataInstrumented
    private void onDesktopClicked(String source,WallpaperItem wallpaperItem,View v) {
           AnalyticsEvents.trackSixFieldEvent(source,StringCipher.decrypt(""),wallpaperItem.getData().getType(),wallpaperItem.getData().getCategoryName(),wallpaperItem.getData().getId(),wallpaperItem.getData().getTitle());
           AnalyticsEvents.trackSingleValueAlt(StringCipher.decrypt(""));
                if (listener != null) listener.onDesktopSelected();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onLockScreenClicked(String source,WallpaperItem wallpaperItem,View v) {
        AnalyticsEvents.trackSixFieldEvent(source,StringCipher.decrypt(""),wallpaperItem.getData().getType(),wallpaperItem.getData().getCategoryName(),wallpaperItem.getData().getId(),wallpaperItem.getData().getTitle());
        AnalyticsEvents.trackSingleValueAlt(StringCipher.decrypt(""));
                if (listener != null) listener.onLockScreenSelected();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(String source,WallpaperItem wallpaperItem, View v) {
        AnalyticsEvents.trackSixFieldEvent(source,StringCipher.decrypt(""),wallpaperItem.getData().getType(),wallpaperItem.getData().getCategoryName(),wallpaperItem.getData().getId(),wallpaperItem.getData().getTitle());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSetAllClicked(String source,WallpaperItem wallpaperItem,View v){
        AnalyticsEvents.trackSixFieldEvent(source,StringCipher.decrypt(""),wallpaperItem.getData().getType(),wallpaperItem.getData().getCategoryName(),wallpaperItem.getData().getId(),wallpaperItem.getData().getTitle());
        AnalyticsEvents.trackSingleValueAlt(StringCipher.decrypt(""));
        if (listener != null) listener.onSetAllSelected();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
