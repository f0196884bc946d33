package com.velratix.oubin.utils;

import android.net.Uri;

import java.util.Map;

/**
 * 网址工具：在网址后追加查询参数。
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    public static String buildUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
