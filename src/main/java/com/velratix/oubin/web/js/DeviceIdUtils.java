/*
 * Caches the Settings.Secure ANDROID_ID in a static field. The first call with a non-null context
 * performs the lookup; until then, calls with a null context return the initial empty value.
 */
package com.velratix.oubin.web.js;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class DeviceIdUtils {

    private static String sDevicesId = "";
    public static String getAndroidId(Context context){
        if(!TextUtils.isEmpty(sDevicesId)){
            return sDevicesId;
        }
        if(context != null && sDevicesId.isEmpty()){
            sDevicesId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return sDevicesId;
    }
}
