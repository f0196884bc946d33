package com.velratix.oubin.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * 网址工具：在网址后追加查询参数（已有的同名参数保留）。
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    public static String buildUrl(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }
}
