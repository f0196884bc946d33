package com.renrilin.wallpaper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityState;
import unnamed.Analytics;
import unnamed.PayloadHelper;
import unnamed.SensorsTracker;
import unnamed.ServiceLocator2;
import unnamed.StringCipher;
import unnamed.ThreadHelper;
import unnamed.WallPaperCache;

public class ChargeReceiver extends BroadcastReceiver {

    public static ChargeReceiver instance;
    public static boolean charging,registered = false;

    public List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();

    public static void register(Context context) {
        try {
            if (!registered) {
                registered = true;
                if(instance!=null){
                    unregister(context);
                }
                instance = new ChargeReceiver();
                IntentFilter filterBatteryCount = new IntentFilter();
                filterBatteryCount.addAction(StringCipher.decrypt(""));
                filterBatteryCount.addAction(StringCipher.decrypt(""));
                filterBatteryCount.addAction(StringCipher.decrypt(""));
                Utils.getApp().registerReceiver(instance, filterBatteryCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unregister(Context context) {
        try {
            if (registered && context != null) {
                registered = false;
                context.unregisterReceiver(instance);
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleRecord(String entry) {
        records.clear();
        String record = PayloadHelper.extract(entry, "");
        if (TextUtils.isEmpty(record)) {
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + entry;
            return;
        }
        WallPaperSourceBean.RecordsBean bean = JSON.parseObject(record, WallPaperSourceBean.RecordsBean.class);
        if (bean == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        records.add(bean);
        WallPaperCache.saveRecords(records);
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        ActivityState.active = false;

        ARouter.getInstance().build(StringCipher.decrypt(""))
                .withInt(StringCipher.decrypt(""), 2)
                .withInt(StringCipher.decrypt(""), bean.getType())
                .withInt(StringCipher.decrypt(""), 1)
                .withInt(StringCipher.decrypt(""), 1)
                .withBoolean(StringCipher.decrypt(""),false)
                .navigation();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null || intent.getAction() == null) {
            return;
        }
        handleBatteryAction(intent.getAction(), intent, context);
    }

    public final void handleBatteryAction(String action, Intent intent, Context context) {
        ThreadHelper.postWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                if (action.equals(StringCipher.decrypt(""))) {
                    SensorsTracker.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""));
                    if (!ActivityState.active) {
                        return;
                    }
                    handleRecord(StringCipher.decrypt(""));
                } else if (action.equals(StringCipher.decrypt(""))) {
                    SensorsTracker.trackEvent(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""));
                    if (!ActivityState.active) {
                        return;
                    }
                    handleRecord(StringCipher.decrypt(""));
                } else if (action.equals(StringCipher.decrypt(""))) {
                    int status = intent.getIntExtra(StringCipher.decrypt(""), -1);
                    int chargePlug = intent.getIntExtra(StringCipher.decrypt(""), -1);
                    //是否正在充电  true：正在充电
                    boolean isCharging = chargePlug != 0 || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                    if (charging != isCharging) {
                        Analytics.recordInt(StringCipher.decrypt(""), isCharging ? 1 : 0);
                    }
                    charging = isCharging;
                    int currentLevel = intent.getIntExtra(StringCipher.decrypt(""), -1);
                    int scale = intent.getIntExtra(StringCipher.decrypt(""), -1);
                    if (scale != 0) {
                        int electricity = (int) ((currentLevel / (float) scale) * 100);
                        StringCipher.decrypt("");
                        String levelMessage = StringCipher.decrypt("") + electricity;
                        if (ActivityState.active && electricity == 100) {
                            handleRecord(StringCipher.decrypt(""));
                        } else if (ActivityState.active && electricity <= 20) {
                            handleRecord(StringCipher.decrypt(""));
                        }
                        StringCipher.decrypt("");
                        String stateMessage = StringCipher.decrypt("") + isCharging + StringCipher.decrypt("") + electricity;
                        ServiceLocator2.getInstance().getSyncService().updateCharging(context, String.valueOf(electricity), isCharging);
                    } else {
                        StringCipher.decrypt("");
                        String stateMessage = StringCipher.decrypt("") + isCharging + StringCipher.decrypt("") + "0";
                        ServiceLocator2.getInstance().getSyncService().updateCharging(context, StringCipher.decrypt(""), isCharging);
                    }
                }
            }
        }, 500L);

    }
}
