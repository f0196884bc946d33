package com.velratix.oubin.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 网页模块申请运行时权限：已授权就直接继续，否则说明用途后申请，按结果继续或放弃。
 */
public final class StandardPermissions {

    private static volatile StandardPermissions instance;

    private final Context context;

    private StandardPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StandardPermissions getInstance(Context context) {
        if (instance == null) {
            synchronized (StandardPermissions.class) {
                if (instance == null) {
                    instance = new StandardPermissions(context);
                }
            }
        }
        return instance;
    }

    /** Reads the phone's pictures: runs onGranted once allowed, onDenied when refused. */
    public void requestReadStorage(Activity activity, String tips, Runnable onGranted, Runnable onDenied) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (PermissionUtils.isGranted(permission)) {
            onGranted.run();
            return;
        }
        if (activity != null && tips != null && !tips.isEmpty()) {
            Toast.makeText(context, tips, Toast.LENGTH_LONG).show();
        }
        PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                onGranted.run();
            }

            @Override
            public void onDenied() {
                onDenied.run();
            }
        }).request();
    }
}
