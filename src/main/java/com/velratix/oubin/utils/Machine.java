package com.velratix.oubin.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 设备状态：当前网络类型，由 utilcode 的 NetworkUtils 判断（NETWORK_WIFI、NETWORK_4G … NETWORK_NO）。
 */
public final class Machine {

    private Machine() {
    }

    public static String buildNetworkState(Context context) {
        return NetworkUtils.getNetworkType().name();
    }
}
