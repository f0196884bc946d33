package com.renrilin.wallpaper;

import android.app.Application;
import android.content.Context;

import unnamed.AppContextHolder;

/**
 * 壁纸模块的初始化，给打开它的页面用：模块（MMVK、壁纸缓存）经 {@link AppContextHolder} 取应用的 Context。
 */
public final class WallSdk {

    private WallSdk() {
    }

    public static void init(Context context) {
        AppContextHolder.init((Application) context.getApplicationContext());
    }
}
