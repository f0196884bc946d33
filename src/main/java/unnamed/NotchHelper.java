package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class NotchHelper {
    public static int[] huaweiNotchSize;
    public static Boolean hasNotchCache = null;
    public static Boolean hasCutoutCache;
    public static Rect cachedLeftRect;
    public static Rect cachedTopRect;
    public static Rect cachedBottomRect;
    public static Rect cachedRightRect;

    /**
     * =============华为手机适配===========
     */

    /**
     * 判断华为手机是否有刘海
     */
    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (RuntimeException e) {
            ret = false;
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * 获取华为手机刘海宽高
     */
    public static int[] getHuaweiNotchSize(Context context) {
        if (huaweiNotchSize == null) {
            huaweiNotchSize = new int[]{0, 0};
            try {
                ClassLoader cl = context.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                huaweiNotchSize = (int[]) get.invoke(HwNotchSizeUtil);
            } catch (Exception e) {
            }
        }
        return huaweiNotchSize;
    }

    /**
     * =============FT手机适配=============
     */
    public static boolean hasFtNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("android.util.FtFeature");
            if (HwNotchSizeUtil != null) {
                Method[] methods = HwNotchSizeUtil.getDeclaredMethods();
                if (methods != null) {
                    for (int i = 0; i < methods.length; i++) {
                        Method method = methods[i];
                        if (method != null && method.getName().equalsIgnoreCase("isFeatureSupport")) {
                            ret = (boolean) method.invoke(HwNotchSizeUtil, 0x00000020);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * =============OPPO手机适配===========
     */
    /**
     * OPPO 是否有刘海屏
     */
    public static boolean hasOppoNotch(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism") ? true : false;
    }

    /**
     * =============MIUI手机适配===========
     */
    /**
     * MIUI 判断是否有刘海屏
     */
    @SuppressLint("PrivateApi")
    public static boolean hasMiuiNotch(Context context) {
        boolean ret = false;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getDeclaredMethod("getInt", String.class, int.class);
            method.setAccessible(true);
            int value = (int) method.invoke(null, "ro.miui.notch", 0);
            if (value == 1) {
                ret = true;
            } else {
                ret = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * 是否有刘海
     */
    public static boolean hasNotch(Context context) {
        if (RomChecker5.isHuaweiRom()) {
            return hasHuaweiNotch(context);
        } else if (RomChecker5.isFtRom()) {
            return hasFtNotch(context);
        } else if (RomChecker5.isOppoRom()) {
            return hasOppoNotch(context);
        } else if (RomChecker5.isMiuiRom()) {
            return hasMiuiNotch(context);
        } else {
            return false;
        }
    }


    public static boolean isLandscapeWithNotch(View anyView) {
        return RomChecker5.isMiuiRom() && hasCutout(anyView);
    }


    public static Rect getSafeInsets(Context context) {
        if (RomChecker5.isHuaweiRom()) {
            boolean cachedNotch = ResourceUtils.isNotchEnabled(context);
            if (hasNotchCache != null && hasNotchCache != cachedNotch) {
                clearCache();
            }
            hasNotchCache = cachedNotch;
        }

        int orientation = getRotation(context);
        if (orientation == 1) { // landscape left
            if (cachedLeftRect == null) {
                cachedLeftRect = getLeftNotchRect(context);
            }
            return cachedLeftRect;

        } else if (orientation == 2) { // portrait bottom
            if (cachedTopRect == null) {
                cachedTopRect = getBottomNotchRect(context);
            }
            return cachedTopRect;

        } else if (orientation == 3) { // landscape right
            if (cachedRightRect == null) {
                cachedRightRect = getRightNotchRect(context);
            }
            return cachedRightRect;

        } else { // portrait top
            if (cachedBottomRect == null) {
                cachedBottomRect = getTopNotchRect(context);
            }
            return cachedBottomRect;
        }
    }


    public static int getBottomInset(View anyView) {
        return hasCutout(anyView) ?
                getSafeInsetRect(anyView).bottom : 0;
    }


    public static int getLeftInset(View anyView) {
        return hasCutout(anyView) ?
                getSafeInsetRect(anyView).left : 0;
    }


    public static int getRightInset(View anyView) {
        return hasCutout(anyView) ?
                getSafeInsetRect(anyView).right : 0;
    }


    public static int getTopInset(View anyView) {
        return hasCutout(anyView) ?
                getSafeInsetRect(anyView).top : 0;
    }


    public static Rect getSafeInsetRect(View anyView) {
        if (isApi28OrAbove()) {
            Rect rect = new Rect();
            fillSafeInsets(anyView, rect);
            return rect;

        } else {
            return getSafeInsets(anyView.getContext());
        }
    }


    public static boolean hasCutout(View anyView) {
        if (hasCutoutCache == null) {
            if (isApi28OrAbove()) {
                if (!checkCutoutApi28(anyView)) {
                    return false;
                }
            } else {
                hasCutoutCache = hasNotch(anyView.getContext());
            }
        }
        return hasCutoutCache;
    }

    @TargetApi(28)
    public static boolean checkCutoutApi28(View anyView) {
        WindowInsets windowInsets = anyView.getRootWindowInsets();
        if (windowInsets != null) {
            hasCutoutCache = windowInsets.getDisplayCutout() != null;
            return true;
        } else {
            return false;
        }
    }


    public static Rect getTopNotchRect(Context context) {
        Rect rect = new Rect();
        if (RomChecker5.isFtRom()) {
            rect.top = getNotchHeight(context);
            rect.bottom = 0;
        } else if (RomChecker5.isOppoRom()) {
            rect.top = ScreenUtils3.getStatusBarHeight(context);
            rect.bottom = 0;
        } else if (RomChecker5.isHuaweiRom()) {
            rect.top = getHuaweiNotchSize(context)[1];
            rect.bottom = 0;
        } else if (RomChecker5.isMiuiRom()) {
            rect.top = getNotchHeightFromResources(context);
            rect.bottom = 0;
        }
        return rect;
    }


    public static Rect getBottomNotchRect(Context context) {
        Rect rect = new Rect();
        if (RomChecker5.isFtRom()) {
            rect.top = 0;
            rect.bottom = getNotchHeight(context);
        } else if (RomChecker5.isOppoRom()) {
            rect.top = 0;
            rect.bottom = ScreenUtils3.getStatusBarHeight(context);
        } else if (RomChecker5.isHuaweiRom()) {
            rect.top = 0;
            rect.bottom = getHuaweiNotchSize(context)[1];
        } else if (RomChecker5.isMiuiRom()) {
            rect.top = 0;
            rect.bottom = getNotchHeightFromResources(context);
        }
        return rect;
    }


    public static Rect getLeftNotchRect(Context context) {
        Rect rect = new Rect();
        if (RomChecker5.isFtRom()) {
            rect.left = getNotchHeight(context);
            rect.right = 0;
        } else if (RomChecker5.isOppoRom()) {
            rect.left = ScreenUtils3.getStatusBarHeight(context);
            rect.right = 0;
        } else if (RomChecker5.isHuaweiRom()) {
            if (hasNotchCache) {
                rect.left = getHuaweiNotchSize(context)[1];
            } else {
                rect.left = 0;
            }
            rect.right = 0;
        } else if (RomChecker5.isMiuiRom()) {
            rect.left = getNotchHeightFromResources(context);
            rect.right = 0;
        }
        return rect;
    }


    public static Rect getRightNotchRect(Context context) {
        Rect rect = new Rect();
        if (RomChecker5.isFtRom()) {
            rect.right = getNotchHeight(context);
            rect.left = 0;
        } else if (RomChecker5.isOppoRom()) {
            rect.right = ScreenUtils3.getStatusBarHeight(context);
            rect.left = 0;
        } else if (RomChecker5.isHuaweiRom()) {
            if (hasNotchCache) {
                rect.right = getHuaweiNotchSize(context)[1];
            } else {
                rect.right = 0;
            }
            rect.left = 0;
        } else if (RomChecker5.isMiuiRom()) {
            rect.right = getNotchHeightFromResources(context);
            rect.left = 0;
        }
        return rect;
    }

    @TargetApi(28)
    public static void fillSafeInsets(View anyView, Rect out) {
        if (anyView == null) {
            return;
        }
        WindowInsets windowInsets = anyView.getRootWindowInsets();
        if (windowInsets == null) {
            return;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            out.set(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(),
                    displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
        }
    }

    public static int getRotation(Context context) {
        WindowManager window = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        if (window == null) {
            return 0;
        }
        Display display = window.getDefaultDisplay();
        if (display == null) {
            return 0;
        }
        return display.getRotation();
    }

    public static int getNotchHeight(Context context) {
        return ResourceUtils.getDimensionSize(context, 27);
    }

    public static int getNotchHeightFromResources(Context context) {
        Resources resources = context.getResources();
        int resourcesId = resources.getIdentifier("notch_height", "dimen", "android");
        if (resourcesId > 0) {
            return context.getResources().getDimensionPixelSize(resourcesId);
        } else {
            return ResourceUtils.getDefaultNotchHeight(context);
        }
    }

    public static void clearCache() {
        cachedLeftRect = null;
        cachedRightRect = null;
    }

    public static boolean isApi28OrAbove() {
        return Build.VERSION.SDK_INT >= 28;
    }


}
