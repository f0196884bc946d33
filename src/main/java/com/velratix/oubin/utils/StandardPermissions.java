package com.velratix.oubin.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 网页模块申请运行时权限（经 utilcode 的 PermissionUtils）：已授权就直接继续，否则提示用途后申请，按结果继续或放弃。
 */
public final class StandardPermissions {

    private static StandardPermissions instance;

    private final Context context;

    private StandardPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StandardPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new StandardPermissions(context);
        }
        return instance;
    }

    /** Reading the phone's pictures: onGranted runs once allowed, onDenied when refused. */
    public void requestReadStorage(Activity activity, String tips, Runnable onGranted, Runnable onDenied) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (PermissionUtils.isGranted(permission)) {
            onGranted.run();
            return;
        }
        Toast.makeText(context, tips, Toast.LENGTH_LONG).show();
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
