package com.renrilin.stepward.module.appQuit;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.aboutus.AboutusActivity;
import com.renrilin.stepward.module.login.LoginActivity;
import com.renrilin.stepward.module.login.SelectDeviceActivity;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.setting.SettingActivity;
import com.xiang.yun.major.adcore.web.XYWebActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker2;
import unnamed.DebugFlags;
import unnamed.DeviceInfo2;
import unnamed.StringDecryptor;

public class AppQuitUtils {

    public static long pageEnterTime;
    public static String currentPageTitle = "";

    public static ArrayList<AppClassInfo> trackedClassInfos = new ArrayList<AppClassInfo>() {
        {
            add(new AppClassInfo(MainActivity.class, StringDecryptor.decrypt("")));
            add(new AppClassInfo(AboutusActivity.class, StringDecryptor.decrypt("")));
            add(new AppClassInfo(SettingActivity.class, StringDecryptor.decrypt("")));
            add(new AppClassInfo(LoginActivity.class, StringDecryptor.decrypt("")));
            add(new AppClassInfo(SelectDeviceActivity.class, StringDecryptor.decrypt("")));
        }
    };

    public static String getTitleForActivity(Activity activity) {

        if (trackedClassInfos != null) {

            for (AppClassInfo appClassInfo : trackedClassInfos) {

                Class<?> aClass = appClassInfo.getClassName();
                if (aClass.equals(activity.getClass())) {
                    return appClassInfo.getTitle();
                }
            }
        }
        return null;
    }

    public static void reportPageStay(Context context, String lastName, String nextName, int duration) {

        if (!TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(nextName)) {

            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecryptor.decrypt(""), duration);
                properties.put(StringDecryptor.decrypt(""), lastName);
                properties.put(StringDecryptor.decrypt(""), nextName);
                if (DebugFlags.isDebug()) {

                    String tag = StringDecryptor.decrypt("");
                    String message = properties.toString();
                }

                AnalyticsTracker2.getInstance(context).dispatchEvent(StringDecryptor.decrypt(""), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getPageTitle(Activity activity) {

        if (activity == null) {

            return StringDecryptor.decrypt("");
        }
        String className = getTitleForActivity(activity);
        if (!TextUtils.isEmpty(className)) {

            return className;
        }
        if (activity instanceof XYWebActivity) {

            String webTitle = getWebTitleByReflection((XYWebActivity) activity);
            if (!TextUtils.isEmpty(webTitle)) {

                return StringDecryptor.decrypt("") + webTitle;
            }
        }
        String title = activity.getTitle() != null ? activity.getTitle().toString() : null;

        if (TextUtils.isEmpty(title) || title.equals(activity.getString(R.string.app_name))) {
            return activity.getClass().getSimpleName();
        }
        return title;
    }

    // 通过反射依次读取网页页面的几个标题字段
    public static String getWebTitleByReflection(XYWebActivity webActivity) {

        try {
            Field titleField = webActivity.getClass().getDeclaredField(StringDecryptor.decrypt(""));
            titleField.setAccessible(true);

            String title = (String) titleField.get(webActivity);


            if (TextUtils.isEmpty(title)) {
                Field titleTxtField = webActivity.getClass().getDeclaredField(StringDecryptor.decrypt(""));
                titleTxtField.setAccessible(true);

                TextView titleTxtView = (TextView) titleTxtField.get(webActivity);
                title = (String) titleTxtView.getText();
            }

            if (TextUtils.isEmpty(title)) {
                Field mTitleField = webActivity.getClass().getDeclaredField(StringDecryptor.decrypt(""));
                mTitleField.setAccessible(true);

                title = (String) mTitleField.get(webActivity);
            }
            return title;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringDecryptor.decrypt("");
    }

    public static void recordPageEnter(Activity activity) {

        if (!isAppPage(activity)) {

            return;
        }
        if (isExcluded(activity)) {

            return;
        }
        currentPageTitle = getPageTitle(activity);
        pageEnterTime = System.currentTimeMillis();
    }

    public static void reportPageLeave(Activity activity) {

        if (!isAppPage(activity)) {

            return;
        }
        if (isExcluded(activity)) {

            return;
        }
        try {

            long leaveTime = System.currentTimeMillis();
            int seconds = (int) ((leaveTime - pageEnterTime) / 1000);
            if (seconds < 0) {
                seconds = 0;
            }

            String nextPageTitle = getPageTitle(activity);

            reportPageStay(activity, currentPageTitle, nextPageTitle, seconds);

            currentPageTitle = "";
            pageEnterTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAppPage(Activity activity) {

        String otherPackage = DeviceInfo2.getDeviceId(activity);

        if (!TextUtils.isEmpty(otherPackage) && otherPackage.equals(activity.getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isExcluded(Activity activity) {

        return false;
    }

}
