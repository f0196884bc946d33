package com.renrilin.stepward.business.systemaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.EventDispatcher;
import unnamed.Logger3;
import unnamed.Marker;
import unnamed.StringCipher;

public class SystemActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null) {
            return;
        } else {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(StringCipher.decrypt(""))) {
                //发送事件
                EventDispatcher.getInstance().post(new Marker());
                Logger3.logInfo(StringCipher.decrypt(""), StringCipher.decrypt(""));
            }
        }
    }
}
