package com.test.rommatch.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.test.rommatch.R;

import unnamed.AppContext;
import unnamed.AppInfoUtils;
import unnamed.ColorUtils;
import unnamed.StringCipher;

public class GuideToastView extends FrameLayout {

    public TextView content;
    public View normalLayout;
    public View vivoLayout;
    public View hwLayout;
    public ImageView logo;
    public ImageView logoTips;
    public TextView appNameTips;
    public TextView appName;
    public TextView permissionNameTips;
    public TextView permissionName;
    public int stage = 0;

    public GuideToastView setPermissionText(CharSequence str) {
        content.setText(str);
        permissionNameTips.setText(unnamed.StringCipher.decrypt("") + str + unnamed.StringCipher.decrypt(""));
        permissionName.setText(str);
        return this;
    }

    public GuideToastView setLogo(Drawable logoName) {
        logo.setImageDrawable(logoName);
        logoTips.setImageDrawable(logoName);
        return this;
    }


    public GuideToastView(@NonNull Context context) {
        this(context, null);
    }

    public GuideToastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideToastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.permissionsdk_guide_toast_view, this, true);
        normalLayout = findViewById(R.id.normalLayout);
        vivoLayout = findViewById(R.id.vivoLayout);
        hwLayout = findViewById(R.id.hwLayout);
        content = findViewById(R.id.content);
        logo = findViewById(R.id.logo);
        logoTips = findViewById(R.id.logo_tips);
        appNameTips = findViewById(R.id.appNameTips);
        appName = findViewById(R.id.appName);
        permissionNameTips = findViewById(R.id.permissionNameTips);
        permissionName = findViewById(R.id.permissionName);
        String applicationName = AppInfoUtils.getAppName(context, context.getPackageName());
        appNameTips.setText(unnamed.StringCipher.decrypt("") + applicationName + unnamed.StringCipher.decrypt(""));
        appName.setText(applicationName);
    }

    // 设置布局模式（普通模式或VIVO模式）
    public GuideToastView setLayoutMode(boolean isVivoOrigin) {
        stage = 0;
        hwLayout.setVisibility(GONE);
        if (isVivoOrigin) {
            normalLayout.setVisibility(GONE);
            vivoLayout.setVisibility(VISIBLE);
        } else {
            normalLayout.setVisibility(VISIBLE);
            vivoLayout.setVisibility(GONE);
        }
        return this;
    }


    public GuideToastView nextStage() {
        normalLayout.setVisibility(GONE);
        vivoLayout.setVisibility(GONE);
        hwLayout.setVisibility(VISIBLE);
        if (stage == 0) {
            String applicationName = AppInfoUtils.getAppName(getContext(), getContext().getPackageName());
            Drawable applicationIcon = AppInfoUtils.getAppIcon(getContext(), getContext().getPackageName());

            TextView tv1 = findViewById(R.id.tips_tv1);
            String str = unnamed.StringCipher.decrypt("") + applicationName + unnamed.StringCipher.decrypt("");
            int start = str.indexOf(unnamed.StringCipher.decrypt(""));
            int end = str.indexOf(unnamed.StringCipher.decrypt(""));
            if (start >= 0 && end >= 0) {
                SpannableString textSpan = new SpannableString(str);
                textSpan.setSpan(new ForegroundColorSpan(ColorUtils.shade(AppContext.getInstance().getThemeColor())), start + 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv1.setText(textSpan);
            } else {
                tv1.setText(str);
            }

            str = unnamed.StringCipher.decrypt("");
            TextView tv2 = findViewById(R.id.tips_tv2);
            SpannableString textSpan = new SpannableString(str);
            textSpan.setSpan(new ForegroundColorSpan(ColorUtils.shade(AppContext.getInstance().getThemeColor())), 8, 8 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv2.setText(textSpan);

            TextView appNameText = findViewById(R.id.tv_app_name);
            ImageView appIcon = findViewById(R.id.iv_app_icon);

            appNameText.setText(applicationName);
            appIcon.setImageDrawable(applicationIcon);
            ((Switch) findViewById(R.id.switch_btn_1)).setChecked(false);
            ((Switch) findViewById(R.id.switch_btn_2)).setChecked(true);
            ((Switch) findViewById(R.id.switch_btn_3)).setChecked(true);
            ((Switch) findViewById(R.id.switch_btn_4)).setChecked(true);
            ((Switch) findViewById(R.id.switch_btn_1)).setColors(Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")));
            ((Switch) findViewById(R.id.switch_btn_2)).setColors(Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")));
            ((Switch) findViewById(R.id.switch_btn_3)).setColors(Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")));
            ((Switch) findViewById(R.id.switch_btn_4)).setColors(Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")), Color.parseColor(unnamed.StringCipher.decrypt("")));
            hwLayout.findViewById(R.id.group1).setVisibility(VISIBLE);
            hwLayout.findViewById(R.id.group2).setVisibility(GONE);
            stage = 2;
        } else if (stage == 1) {
            hwLayout.findViewById(R.id.group1).setVisibility(VISIBLE);
            hwLayout.findViewById(R.id.group2).setVisibility(GONE);
            stage = 2;
        } else if (stage == 2) {
            hwLayout.findViewById(R.id.group1).setVisibility(GONE);
            hwLayout.findViewById(R.id.group2).setVisibility(VISIBLE);
            stage = 1;
        }
        return this;
    }
}
