// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's main service, which answers the app's
// configuration questions (product id, channel, page urls, keys) and takes its error and event reports. Its
// defaults describe an SDK that was given no scene parameters: empty ids and urls, no third-party statistics,
// production network mode; reports go to the log. A locator can hand out `new IModuleSceneAdService() {}`.
package com.xiang.yun.common.base.services;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public interface IModuleSceneAdService {

    String TAG = "XYSceneAdService";

    default Application getApplication() {
        return Utils.getApp();
    }

    default String getPrdId() {
        return "";
    }

    default String getCurChannel() {
        return "";
    }

    default String getPolicyPageUrl() {
        return "";
    }

    default String getAgreementPageUrl() {
        return "";
    }

    default String getAk() {
        return "";
    }

    default String getSk() {
        return "";
    }

    /** 0 is the production network, anything else a test network. */
    default int getNetMode() {
        return 0;
    }

    default int getSDKVersionCode() {
        return 1;
    }

    default List<String> getFilterUploadEventList() {
        return Collections.emptyList();
    }

    /** The class of the app's third-party statistics, or null when the app set none. */
    default <T> Class<? extends T> getThirdPartyStatisticsClass() {
        return null;
    }

    default boolean isSceneAdParamEmpty() {
        return true;
    }

    default boolean hasCsjUroiSdkInit() {
        return false;
    }

    default boolean isDisableAndroidId() {
        return false;
    }

    default void trackError(JSONObject error) {
        Log.w(TAG, "error " + error);
    }

    default void trackEvent(String eventName, JSONObject properties) {
        Log.i(TAG, "event " + eventName + " " + properties);
    }
}
