package com.renrilin.wallpaper.realpage.details.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrilin.wallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.StringCipher;

/**
 * 壁纸预览控件。
 */
public class WallpaperPreviewView extends ConstraintLayout {


    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringCipher.decrypt(""));
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decrypt(""));
    public Calendar calendar = Calendar.getInstance(Locale.CHINESE);

    public WallpaperPreviewView(@NonNull Context context) {
        super(context);
        inflateView(context);
    }

    public WallpaperPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public WallpaperPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public final void inflateView(Context context) {
        inflate(context, R.layout.view_wallpaper_preview, this);
    }

}
