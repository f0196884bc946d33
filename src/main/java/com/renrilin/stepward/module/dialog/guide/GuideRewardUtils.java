package com.renrilin.stepward.module.dialog.guide;

import unnamed.BoolCallback;
import unnamed.ConfigRepository;
import unnamed.PayloadHelper;
import unnamed.StringDecryptor;

public class GuideRewardUtils {

    public static boolean IS_NEW_USER;
    public static BoolCallback mNewUserListener;

    public static boolean isFinishGuide() {
        return PayloadHelper.getBoolean(StringDecryptor.decrypt(""), true);
    }
    public static void setIsFinishGuide(boolean isFinishGuide) {
         PayloadHelper.putBoolean(StringDecryptor.decrypt(""), isFinishGuide);
    }

    public static void requestNewUserStatus() {
        ConfigRepository.requestGuideRewardInfo(new NewUserStatusCallback());

    }
}
