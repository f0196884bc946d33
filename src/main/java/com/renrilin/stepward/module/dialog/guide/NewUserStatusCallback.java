package com.renrilin.stepward.module.dialog.guide;

import com.renrilin.stepward.business.net.bean.guide.GuideRewardInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.blizzard.tool.network.response.IResponse;

import kotlin.Unit;

import unnamed.AppRouteHelper;
import unnamed.BoolCallback;
import unnamed.EventLogger;
import unnamed.GuideRewardAction;
import unnamed.Logger3;
import unnamed.PayloadHelper;
import unnamed.StringDecryptor;

public final class NewUserStatusCallback implements IResponse<GuideRewardInfo> {
    public static Unit notifyNewUserStatus() {
        BoolCallback listener = GuideRewardUtils.mNewUserListener;
        if (listener != null) {
            listener.onStateChanged(GuideRewardUtils.IS_NEW_USER);
            return null;
        }
        return null;
    }

    @Override
    public void onSuccess(GuideRewardInfo result) {
        if (result == null) {
            Logger3.logInfo(
                    StringDecryptor.decrypt("")
                    ,
                    StringDecryptor.decrypt("")
            );
            return;
        }

        GuideRewardUtils.IS_NEW_USER = TimeUtils.isToday(result.getCtime());
        PayloadHelper.putValue(StringDecryptor.decrypt(""), result.getCtime());

        GuideRewardUtils.setIsFinishGuide(result.notNew());

        EventLogger.INSTANCE.logEvent(result.getUserGroup());

        String testMsg = StringDecryptor.decrypt("") + GuideRewardUtils.isFinishGuide();


        // 回调中通知新用户状态
        AppRouteHelper.INSTANCE.fetchPlaqueConfig(GuideRewardAction.INSTANCE);

    }

    @Override
    public void onFailure(String code, String msg) {
        String errorTag = StringDecryptor.decrypt("");
        String errorMsg = StringDecryptor.decrypt("") + msg;
        Logger3.logError(errorTag, errorMsg);


        notifyNewUserStatus();
    }
}
