package com.renrilin.stepward.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import unnamed.TimeProvider;
import unnamed.ActivityState;
import unnamed.AppEventBus;
import unnamed.StatusBarUtils;
import unnamed.ScreenTrackerHelper;
import unnamed.DeviceInfo4;
import unnamed.StringCipher;

public abstract class BaseActivity extends AppCompatActivity implements ScreenAutoTracker {
    public Activity activity;
    public boolean destroyed;
    public boolean eventBusEnabled;
    public boolean layoutEnabled = true;
    public String pageName;
    public boolean paused;
    public String sessionId;
    public String title;
    public long totalDuration;

    public abstract void initView();

    public abstract int getLayoutId();

    // -1 while the activity is not resumed
    public long resumeTime;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        ARouter.getInstance().inject(this);
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        if (isLayoutEnabled()) {
            setContentView(getLayoutId());
        }
        if (isStatusBarEnabled()) {
            StatusBarUtils.setTransparentStatusBar(this, false);
        }
        if (isEventBusEnabled()) {
            AppEventBus.getInstance().register(this);
        }
        initView();
        readIntentExtras();
        this.sessionId = ActivityState.getInstance().getSessionId();
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /** Whether a dialog-styled page may be left with back or a tap outside; subclasses say so. */
    public boolean isCancelable() {
        return false;
    }

    public boolean isLayoutEnabled() {
        return this.layoutEnabled;
    }

    public boolean isEventBusEnabled() {
        return this.eventBusEnabled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            this.title = extras.getString(StringCipher.decrypt(""));
            this.pageName = extras.getString(StringCipher.decrypt(""));
            setTitle(this.title);
        }
        if (getClass().equals(StringCipher.decrypt(""))) {
            String decrypt = StringCipher.decrypt("");
            this.title = decrypt;
            setTitle(decrypt);
        }
    }

    @Override
    public String getScreenUrl() {
        String str = StringCipher.decrypt("") + DeviceInfo4.getInstance().getDeviceId() + StringCipher.decrypt("");
        if (!TextUtils.isEmpty(this.pageName)) {
            return str + String.format(StringCipher.decrypt(""), this.pageName);
        } else if (TextUtils.isEmpty(this.title)) {
            return str;
        } else {
            return str + String.format(StringCipher.decrypt(""), this.title);
        }
    }

    @Override
    public JSONObject getTrackProperties() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringCipher.decrypt(""), ActivityState.getInstance().getSessionId());
            return jSONObject;
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        MobclickAgent.onPause(this);
        long j = this.resumeTime;
        if (j != -1) {
            this.totalDuration += TimeProvider.getInstance().now() - this.resumeTime;
            this.resumeTime = -1L;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        MobclickAgent.onResume(this);
        this.resumeTime = TimeProvider.getInstance().now();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (getSupportFragmentManager().getFragments() == null || getSupportFragmentManager().getFragments().size() <= 0) {
            return;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        ScreenTrackerHelper.unregister(this);
        super.onDestroy();
        if (this.resumeTime != -1) {
            this.totalDuration += TimeProvider.getInstance().now() - this.resumeTime;
        }
        if (this.eventBusEnabled) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }
}
