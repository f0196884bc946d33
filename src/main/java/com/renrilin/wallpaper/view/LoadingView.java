package com.renrilin.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.wallpaper.R;

public class LoadingView extends FrameLayout {

    public ImageView circleView;
    public ImageView dialer1View;
    public ImageView dialer2View;
    public TextView titleView;

    public LoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
        addView(contentView);
        circleView = findViewById(R.id.iv_circle);
        dialer1View = findViewById(R.id.iv_dialer1);
        dialer2View = findViewById(R.id.iv_dialer2);
        titleView = findViewById(R.id.tv_title);
    }
}
