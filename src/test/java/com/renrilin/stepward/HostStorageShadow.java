package com.renrilin.stepward;

import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Host set-up for every Robolectric run (robolectric.properties names it): like a device, the host has a primary
 * external storage volume, which the app reads at start (Environment.isExternalStorageManager). Robolectric lists
 * none unless a test adds one.
 */
@Implements(className = "android.os.Environment$UserEnvironment", isInAndroidSdk = false)
public class HostStorageShadow extends ShadowEnvironment.ShadowUserEnvironment {

    @Implementation
    @Override
    protected File[] getExternalDirs() {
        File[] dirs = super.getExternalDirs();
        return dirs.length > 0 ? dirs : new File[] {Environment.getExternalStorageDirectory()};
    }
}
