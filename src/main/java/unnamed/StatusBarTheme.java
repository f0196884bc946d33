package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarTheme {
    public static Method booleanFlagMethod;
    public static Method intFlagMethod;
    public static int uiFlagValue;
    public static Field layoutFlagsField;

    static {
        try {
            intFlagMethod = Activity.class.getMethod(StringCipher.decrypt(""),
                    Integer.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            booleanFlagMethod = Activity.class.getMethod(StringCipher.decrypt(""),
                    Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            layoutFlagsField = WindowManager.LayoutParams.class.getField(StringCipher.decrypt(""));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            uiFlagValue = View.class.getField(StringCipher.decrypt("")).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void setActivityLight(Activity activity, boolean isLight) {
        applyStatusBarLight(activity, isLight, true);
    }

    public static void applyStatusBarLight(Activity activity, boolean isLight, boolean fallback) {
        if (booleanFlagMethod != null) {
            try {
                booleanFlagMethod.invoke(activity, isLight);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (fallback) {
            setLightStatusBar(activity.getWindow(), isLight);
        }
    }


    public static void setWindowFlag(Window window, int systemUiTranslucentFlags) {
        final WindowManager.LayoutParams attrs = window.getAttributes();
        if (layoutFlagsField != null) {
            int layoutFlags = 0;
            try {
                layoutFlags = layoutFlagsField.getInt(attrs);
                if (layoutFlags != systemUiTranslucentFlags) {
                    layoutFlagsField.set(attrs, systemUiTranslucentFlags);
                    window.setAttributes(attrs);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    public static void setSystemUiFlag(View decorView, boolean isLight) {
        final int oldSystemUiFlags = decorView.getSystemUiVisibility();
        int newSystemUiFlags = oldSystemUiFlags;
        if (isLight) {
            newSystemUiFlags |= uiFlagValue;
        } else {
            newSystemUiFlags &= ~uiFlagValue;
        }

        if (newSystemUiFlags != oldSystemUiFlags) {
            decorView.setSystemUiVisibility(newSystemUiFlags);
        }
    }

    // Sets or clears the bit held by the named field in a hidden flags field of the layout params.
    public static boolean setHiddenFlag(WindowManager.LayoutParams attrs,
                                        String flagFieldName, boolean state) {
        try {
            final Field field = attrs.getClass().getDeclaredField(flagFieldName);
            field.setAccessible(true);
            final int fieldValue = field.getInt(attrs);
            final Field attrField = attrs.getClass().getDeclaredField(StringCipher.decrypt(""));
            attrField.setAccessible(true);
            final int oldAttrValue = attrField.getInt(attrs);
            int attrValue = oldAttrValue;
            if (state) {
                attrValue |= fieldValue;
            } else {
                attrValue &= ~fieldValue;
            }

            if (attrValue != oldAttrValue) {
                attrField.setInt(attrs, attrValue);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void setLightStatusBar(Window window, boolean isLight) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setHiddenFlag(window.getAttributes(),
                    StringCipher.decrypt(""), isLight);
        } else {
            final View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiFlag(decorView, isLight);
                setWindowFlag(window, 0);
            }
        }
    }
}
