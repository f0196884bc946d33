package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * 悬浮窗权限检查工具类
 */
public final class OverlayPermissionUtils {

    /**
     * 检查是否有悬浮窗权限
     *
     * @param context Context
     * @return 是否有悬浮窗权限
     */
    public static boolean hasOverlayPermission(@NonNull Context context) {
        if (RomTypeChecker.isAndroid6()) {
            return Settings.canDrawOverlays(context);
        } else if (RomTypeChecker.isAndroid4_4()) {
            // 通过 AppOps 检查，24 为 OP_SYSTEM_ALERT_WINDOW 的操作码
            return PermissionUtils2.checkOp(context, "OP_SYSTEM_ALERT_WINDOW", 24);
        } else {
            // 其余情况默认视为已拥有悬浮窗权限
            return true;
        }
    }


    /**
     * 获取跳转到悬浮窗权限设置页的 Intent
     *
     * @param context Context
     * @return 跳转目标Intent
     */
    public static Intent getOverlayPermissionIntent(@NonNull Context context) {
        if (RomTypeChecker.isAndroid6()) {
            if (RomTypeChecker.isAndroid11() && RomTypeChecker2.isMiui()
                    && RomTypeChecker2.isMiuiOptimization()) {
                return IntentFactory.withFallback(
                        VpnSettingsIntents.getMiuiWindowPermissionIntent(context),
                        VpnSettingsIntents.getApplicationDetailsIntent(context));
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(PermissionUtils2.getPackageNameUri(context));
                if (PermissionUtils2.isIntentAvailable(context, intent)) {
                    return intent;
                }
                return VpnSettingsIntents.getApplicationDetailsIntent(context);
            }
        } else if (RomTypeChecker2.isEmui()) {
            return IntentFactory.withFallback(
                    VpnSettingsIntents.getEmuiWindowPermissionIntent(context),
                    VpnSettingsIntents.getApplicationDetailsIntent(context));
        } else if (RomTypeChecker2.isMiui()) {
            return IntentFactory.withFallback(
                    RomTypeChecker2.isMiuiOptimization() ? VpnSettingsIntents.getMiuiPermissionPageIntent(context) : null,
                    VpnSettingsIntents.getApplicationDetailsIntent(context));
        } else if (RomTypeChecker2.isColorOs()) {
            return IntentFactory.withFallback(
                    VpnSettingsIntents.getColorOsPermissionIntent(context),
                    VpnSettingsIntents.getApplicationDetailsIntent(context));
        } else if (RomTypeChecker2.isOriginOs()) {
            return IntentFactory.withFallback(
                    VpnSettingsIntents.getOriginOsPermissionIntent(context),
                    VpnSettingsIntents.getApplicationDetailsIntent(context));
        } else if (RomTypeChecker2.isOneUi()) {
            return IntentFactory.withFallback(
                    VpnSettingsIntents.getOneUiPermissionIntent(context),
                    VpnSettingsIntents.getApplicationDetailsIntent(context));
        }

        return VpnSettingsIntents.getApplicationDetailsIntent(context);
    }

}
