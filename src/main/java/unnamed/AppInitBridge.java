package unnamed;

import android.app.Activity;
import android.app.Application;

import com.xiang.yun.common.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class AppInitBridge {

    public static final String sdkKey = StringCipher.decrypt("");

    public static String getStartupInfo() {
        long startTime = System.currentTimeMillis();
        String part1 = StringCipher.decrypt("");
        String result = invokeStringMethod(part1, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418790L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    // Resolves the target instance through a static accessor, then calls its two-string method reflectively.
    public static String invokeStringMethod(String str, String str2) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> clazz = Class.forName(StringCipher.decrypt(""));
            Method method = clazz.getDeclaredMethod(StringCipher.decrypt(""));
            Object envInstance = method.invoke(null);
            method = clazz.getDeclaredMethod(StringCipher.decrypt(""), String.class, String.class);
            method.setAccessible(true);
            String out = (String) method.invoke(envInstance, str, str2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418790L) {
                System.out.println(elapsed + "ms)");
            }
            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418790L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    public static LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        try {
            Class clazz = Class.forName(StringCipher.decrypt(""));
            Method method = clazz.getDeclaredMethod(StringCipher.decrypt(""));
            method.setAccessible(true);
            LogConfigE[] configs = (LogConfigE[]) method.invoke(null);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418790L) {
                System.out.println(elapsed + "ms)");
            }
            return configs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418790L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    public static void initWithActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            Class clazz = Class.forName(StringCipher.decrypt(""));
            Constructor c = clazz.getDeclaredConstructor(Activity.class);
            Object instance = c.newInstance(activity);
            Method method = clazz.getDeclaredMethod(StringCipher.decrypt(""));
            method.setAccessible(true);
            method.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418790L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void initWithApplication(Application application) {
        long startTime = System.currentTimeMillis();
        try {
            Class clazz = Class.forName(StringCipher.decrypt(""));
            Method method = clazz.getDeclaredMethod(StringCipher.decrypt(""));
            method.setAccessible(true);
            Object instance = method.invoke(null);
            Method initMethod = clazz.getDeclaredMethod(StringCipher.decrypt(""), Application.class);
            initMethod.setAccessible(true);
            initMethod.invoke(instance, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418790L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
