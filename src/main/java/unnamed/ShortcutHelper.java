/*
 * Creates and updates launcher shortcuts. pinShortcut is the entry point: it rescales the icon to
 * the app icon's intrinsic size, then on API 26+ asks ShortcutManager to pin a ShortcutInfo from
 * buildShortcutInfo, and below that sends a broadcast carrying label, icon and launch intent.
 * updateShortcut reuses the same builder to refresh an existing shortcut on API 28+, and
 * isShortcutPinned checks pinned ids. The static needsRefresh flag is touched by both pinning
 * paths.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * app图标工具类
 */

public class ShortcutHelper {
    /**
     * Every assignment in this class sets it to true.
     */
    public static boolean needsRefresh = true;

    /**
     * 是否已固定指定id的快捷方式，8.0以上
     */
    @TargetApi(26)
    public static boolean isShortcutPinned(@NonNull Context context, @NonNull String... ids) {
        // Pinned-shortcut queries need API 26, so older releases always report false.
        if (Build.VERSION.SDK_INT < 26) {
            StringCipher.of("");
            StringCipher.of("");
            return false;
        }
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringCipher.of(""));
        if (shortcutManager == null) {
            StringCipher.of("");
            StringCipher.of("");
            return false;
        }
        try {
            // Matching is by id only: ids {"a","b"} against pinned ids {"b"} returns true at the
            // first match, and no ids gives an empty list and false.
            List<String> idList = Arrays.asList(ids);
            List<ShortcutInfo> shortcutInfos = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo info : shortcutInfos) {
                if (null == info) {
                    continue;
                }
                if (idList.contains(info.getId())) {
                    return true;
                }
            }
        } catch (Exception e) {
            StringCipher.of("");
            StringCipher.of("");
        }
        return false;
    }

    /**
     * 安装图标，8.0以上
     */
    @TargetApi(26)
    public static void requestPinShortcut(@NonNull Context context,
                                          @Nullable String actionTag,
                                          @Nullable String label,
                                          @Nullable Bitmap iconBitmap,
                                          @NonNull Intent launchIntent,
                                          @Nullable String refreshEventName) {
        if (Build.VERSION.SDK_INT < 26) {
            StringCipher.of("");
            StringCipher.of("");
            return;
        }
        try {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringCipher.of(""));
            StringCipher.of("");
            String managerMessage = StringCipher.of("") + shortcutManager;
            // When the launcher cannot pin, the method does nothing and builds no ShortcutInfo.
            if (null != shortcutManager && shortcutManager.isRequestPinShortcutSupported()) {

                StringCipher.of("");
                String requestMessage = StringCipher.of("") + shortcutManager;
                ShortcutInfo shortcutInfo = buildShortcutInfo(context, actionTag, label, iconBitmap, launchIntent);
                // With a null IntentSender the caller gets no notice of whether the user accepted
                // the pin.
                shortcutManager.requestPinShortcut(shortcutInfo, null);

                StringCipher.of("");
                String requestedMessage = StringCipher.of("") + shortcutManager;
                if (TextUtils.isEmpty(refreshEventName) || !needsRefresh) {
                    needsRefresh = true;
                }
            }
        } catch (Throwable e) {
            StringCipher.of("");
            String errorMessage = StringCipher.of("") + context + StringCipher.of("") + actionTag +
                    StringCipher.of("") + label + StringCipher.of("") + iconBitmap + StringCipher.of("") + launchIntent + StringCipher.of("") + refreshEventName + StringCipher.of("") + e;
        }
    }

    /**
     * 重置图标大小
     */
    @Nullable
    public static Bitmap resizeToAppIcon(@NonNull Context context, @Nullable Bitmap iconBitmap) {
        // A null bitmap passes through as null, which later yields a shortcut or broadcast with no
        // icon.
        if (null == iconBitmap) {
            StringCipher.of("");
            StringCipher.of("");
            return null;
        }
        Drawable appIcon = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo ai = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // The app's own launcher icon supplies the target size for the scaled bitmap.
            appIcon = ai.loadIcon(packageManager);
        } catch (Exception e) {
            //ignore
        }
        // Scales with filtering to the app icon's intrinsic size, so a 512x512 bitmap becomes
        // 192x192 when the app icon is 192 pixels square.
        return Bitmap.createScaledBitmap(iconBitmap,
                appIcon.getIntrinsicWidth(),
                appIcon.getIntrinsicHeight(), true);
    }

    /**
     * Builds the ShortcutInfo that both the pin and update paths use. actionTag becomes the
     * shortcut id, so updateShortcut replaces whichever shortcut was pinned with the same tag, and
     * a null bitmap leaves the icon null.
     */
    @NonNull
    @RequiresApi(25)
    public static ShortcutInfo buildShortcutInfo(@NonNull Context context,
                                                 @NonNull String actionTag,
                                                 @Nullable String label,
                                                 @Nullable Bitmap iconBitmap,
                                                 @NonNull Intent launchIntent) {
        Icon icon = null;
        if (null != iconBitmap) {
            icon = Icon.createWithBitmap(iconBitmap);
        }
        return new ShortcutInfo.Builder(context, actionTag)
                .setIcon(icon)
                .setShortLabel(label)
                .setIntent(launchIntent)
                .build();
    }

    /**
     * 安装图标到桌面
     */
    public static void pinShortcut(@Nullable Context context,
                                   @NonNull String actionTag,
                                   @Nullable String label,
                                   @Nullable Bitmap iconBitmap,
                                   @NonNull Intent launchIntent,
                                   @Nullable String refreshEventName) {
        // A null context stops here before any resize or system call.
        if (null == context) {
            StringCipher.of("");
            StringCipher.of("");
            return;
        }
        // Resizing happens once here so both pinning paths receive the same scaled bitmap.
        iconBitmap = resizeToAppIcon(context, iconBitmap);
        // API 26 moved pinning to ShortcutManager, and older releases are reached through the
        // install broadcast.
        if (Build.VERSION.SDK_INT >= 26) {
            requestPinShortcut(context, actionTag, label, iconBitmap, launchIntent, refreshEventName);
        } else {
            sendShortcutBroadcast(context, label, iconBitmap, launchIntent, refreshEventName);
        }
    }

    /**
     * 更新图标，9.0以上
     */
    @TargetApi(28)
    public static void updateShortcut(@NonNull Context context,
                                      @NonNull String actionTag,
                                      @Nullable String label,
                                      @Nullable Bitmap iconBitmap,
                                      @NonNull Intent launchIntent) {
        StringCipher.of("");
        StringCipher.of("");
        // Updates require API 28 and a non-empty label, otherwise the method returns without
        // touching shortcuts.
        if (Build.VERSION.SDK_INT < 28) {
            StringCipher.of("");
            StringCipher.of("");
            return;
        }
        if (TextUtils.isEmpty(label)) {
            StringCipher.of("");
            StringCipher.of("");
            return;
        }
        try {
            iconBitmap = resizeToAppIcon(context, iconBitmap);
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringCipher.of(""));
            if (null != shortcutManager && shortcutManager.isRequestPinShortcutSupported()) {
                StringCipher.of("");
                StringCipher.of("");
                ShortcutInfo shortcutInfo = buildShortcutInfo(context, actionTag, label,iconBitmap, launchIntent);
                // updateShortcuts changes only shortcuts that already exist with the same id and
                // does not pin a new one.
                shortcutManager.updateShortcuts(Collections.singletonList(shortcutInfo));
            }
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * 发送广播安装图标
     */
    public static void sendShortcutBroadcast(@NonNull Context context,
                                             @Nullable String label,
                                             @Nullable Bitmap iconBitmap,
                                             @NonNull Intent launchIntent,
                                             @Nullable String refreshEventName) {
        // The action and all extra keys come from StringCipher, and a boolean extra set to true
        // accompanies the label, optional icon and launch intent.
        Intent addShortcutIntent = new Intent(StringCipher.of(""));
        addShortcutIntent.putExtra(StringCipher.of(""), true);
        addShortcutIntent.putExtra(StringCipher.of(""), label);
        if (null != iconBitmap) {
            // The icon extra is left out entirely when no bitmap is given.
            addShortcutIntent.putExtra(StringCipher.of(""), iconBitmap);
        }
        addShortcutIntent.putExtra(StringCipher.of(""), launchIntent);
        // A broadcast returns no result, so success is not known here.
        context.sendBroadcast(addShortcutIntent);
        if (TextUtils.isEmpty(refreshEventName) || !needsRefresh) {
            needsRefresh = true;
        }
    }
}
