// Stand-in for the maker's launch library (com.noah.tool.launch): the service the launch flow asks for its
// status, remote config and launch request. Not rebuilt here: there is no server behind it, so every request
// answers onFailure and the launch flow takes its fallback path; the lifecycle calls do nothing.
package com.noah.tool.launch;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public final class FiveServiceImpl {

    static final String NO_SERVICE_CODE = "-1";
    static final String NO_SERVICE_MESSAGE = "launch service not available";

    private FiveServiceImpl() {
    }

    public static void attachContext(Context context) {
    }

    public static void initialize() {
    }

    public static void start() {
    }

    public static void checkStatus(IResponse<Boolean> callback) {
        fail(callback);
    }

    public static void fetchStatus(Context context, IResponse<Boolean> callback) {
        fail(callback);
    }

    public static void fetchConfig(IResponse<JSONObject> callback) {
        fail(callback);
    }

    public static void sendRequest(Context context, boolean showLoading, String loadingMsg, boolean triggerNetwork,
                                   IResponse<Object> callback) {
        fail(callback);
    }

    private static void fail(IResponse<?> callback) {
        if (callback != null) {
            callback.onFailure(NO_SERVICE_CODE, NO_SERVICE_MESSAGE);
        }
    }
}
