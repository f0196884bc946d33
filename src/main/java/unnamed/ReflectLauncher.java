package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

/**
 * 通过反射调用可选的保活与页面模块（模块不在时什么也不做），以及静默地启动页面
 */
public class ReflectLauncher {

    public static void invokePageSk(String token) {
        invoke(StringCipher.decrypt(""), StringCipher.decrypt(""), new Class<?>[]{String.class}, token);
    }

    public static void invokePageInit(Context context) {
        invoke(StringCipher.decrypt(""), StringCipher.decrypt(""), new Class<?>[]{Context.class}, context);
    }

    public static void invokeLiveSk(String userId) {
        invoke(StringCipher.decrypt(""), StringCipher.decrypt(""), new Class<?>[]{String.class}, userId);
    }

    public static void invokeLiveSa(Context context, String token, boolean disabled) {
        invoke(StringCipher.decrypt(""), StringCipher.decrypt(""),
                new Class<?>[]{Context.class, String.class, boolean.class}, context, token, disabled);
    }

    public static void invokeLiveCor(Context context, String token, boolean disabled) {
        invoke(StringCipher.decrypt(""), StringCipher.decrypt(""),
                new Class<?>[]{Context.class, String.class, boolean.class}, context, token, disabled);
    }

    /**
     * 启动页面；启动失败（如后台启动受限）时不抛出
     */
    public static void launchIntentQuietly(Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void invoke(String className, String methodName, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(className).getMethod(methodName, types);
            method.invoke(null, args);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            // 模块不在
        }
    }
}
