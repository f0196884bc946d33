/*
 * Guides the user through enabling permissions one at a time, from a list shown by a RecyclerView
 * adapter. A jump method records the chosen item in errorPermission, opens its settings screen
 * with fallbacks and starts a guide screen on top. When control returns, checkAndShowDialog
 * rechecks that item through PermissionHelper2. If the check fails, a dialog asks the user, stores
 * the answer in preferences, reports it through EventTracker3 and clears the pending item.
 * countNotGranted refreshes every item's status and runs the callback once nothing is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

/**
 * 权限管理帮助类
 *
 */
public class PermissionGuideHelper {

    /**
     *  当前有error的权限item
     */
    public AutoPermission errorPermission;
    /**
     * 列表适配器
     */
    public RecyclerView.Adapter adapter;
    /**
     * 所属的activity
     */
    public Activity activity;

    public Fragment fragment;

    /**
     * Run by countNotGranted only when every item checks as granted.
     */
    public Runnable callback;

    public PermissionGuideHelper(RecyclerView.Adapter adapter, Fragment fragment, Runnable callback) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.callback = callback;
        // The activity is read once here and reused for permission checks and the dialog. The
        // guide screen instead gets fragment.getActivity() at each jump.
        this.activity = fragment.getActivity();
    }

    /**
     * 按权限类型把用户确认的开关状态存入偏好设置
     * @param type
     * @param state
     */
    public static void setPermissionSwitch(int type, boolean state) {
        // Maps a permission type to its preference key and stores the state, so type 31 writes
        // "write_system_setting". Types other than 1, 3, 31, 32 and 100 are ignored.
        switch (type) {
            case 1:
                PreferenceManager.getInstance(AppContext.getInstance().getContext()).putBoolean(
                        "float_window_permission", state);
                break;
            case 3:
                PreferenceManager.getInstance(AppContext.getInstance().getContext()).putBoolean(
                        "cm_permission_auto_start", state);
                break;
            case 100:
                PreferenceManager.getInstance(AppContext.getInstance().getContext()).putBoolean(
                        "start_bg_activity", state);
                break;
            case 31:
                PreferenceManager.getInstance(AppContext.getInstance().getContext()).putBoolean(
                        "write_system_setting", state);
                break;
            case 32:
                PreferenceManager.getInstance(AppContext.getInstance().getContext()).putBoolean(
                        "screen_lock_display", state);
                break;
        }
    }

    /**
     * 处理列表
     * @param permissionList
     */
    public boolean handlePermissionList(ArrayList<AutoPermission> permissionList) {
        // A null or empty list returns false without opening anything.
        if (permissionList == null) {
            return false;
        }

        boolean isHandle = false;
        for (AutoPermission permission : permissionList) {
            // At most one permission is handled per call. A single-item list always jumps, even if
            // its item is granted. A longer list jumps for the first item whose status is not 1.
            // For [type 1 status 1, type 3 status 3] it opens type 3 and returns true, and if all
            // items are status 1 it returns false.
            if (permissionList.size() == 1) {
                jumpToSettingForce(permission);
                isHandle = true;
                break;
            } else {
                if (permission.getStatus() != 1) {
                    jumpToSettingIfNotGranted(permission);
                    isHandle = true;
                    break;
                }
            }
        }

        return isHandle;
    }

    /**
     * 强制跳转开启授权，无论是用户已授权或未授权都可打开
     * @param permission
     */
    public void jumpToSettingForce(AutoPermission permission) {
        AppContext.setGuideActive(true);

        this.errorPermission = permission;
        // With no intent for the type, the vendor manager screen (on matching devices) or general
        // settings opens instead. If the dedicated intent fails to start, general settings opens.
        Intent intent = AppContext.getInstance().getPermissionIntent(permission.getType());
        if (intent != null) {
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                fragment.startActivity(AppContext.getInstance().getSettingsIntent());
            }
        } else {
            if (DeviceChecker2.isHuaweiDevice()) {
                openHuaweiManager();
            } else {
                Intent intentDefault = AppContext.getInstance().getSettingsIntent();
                fragment.startActivity(intentDefault);
            }
        }

        // The guide screen starts after whichever settings screen opened, so it is launched on
        // every path.
        PermissionGuideActivity.startGuide(permission.getType(), fragment.getActivity());
    }

    /**
     * 跳转开启授权，未授权才可打开
     * @param permission
     */
    public void jumpToSettingIfNotGranted(AutoPermission permission) {
        // Unlike the forced jump, the flag is set even when the item has status 1 and nothing
        // opens.
        AppContext.setGuideActive(true);

        // A status-1 item leaves errorPermission as it was, so an earlier pending item is kept.
        if (permission.getStatus() != 1) {
            this.errorPermission = permission;
            Intent intent = AppContext.getInstance().getPermissionIntent(permission.getType());
            if (intent != null) {
                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {

                    e.printStackTrace();
                    fragment.startActivity(AppContext.getInstance().getSettingsIntent());
                }
            } else {
                if (DeviceChecker2.isHuaweiDevice()) {
                    openHuaweiManager();
                } else {
                    Intent intentDefault = AppContext.getInstance().getSettingsIntent();
                    fragment.startActivity(intentDefault);
                }
            }

            PermissionGuideActivity.startGuide(permission.getType(), fragment.getActivity());
        }
    }

    public final void openHuaweiManager() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // An explicit component is targeted, and this app's package name is passed as
            // "packageName". If starting fails, for example when the component is absent, general
            // settings opens.
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            intent.putExtra("packageName", AppContext.getInstance().getContext().getPackageName());
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.startActivity(AppContext.getInstance().getSettingsIntent());
        }
    }

    /**
     *
     * @param permissionList
     * @return 返回当前未授权的权限总个数
     */
    public int countNotGranted(ArrayList<AutoPermission> permissionList) {
        // Rechecks each item with third argument 1. A result of 3 sets its status to 1, and
        // anything else sets status 3 and counts it. Three items where only the first returns 3
        // give statuses [1, 3, 3] and a count of 2.
        int notGrantedCount = 0;
        for (AutoPermission permission : permissionList) {
            int permissionStatus = PermissionHelper2.checkPermission(activity,
                    permission.getType(), 1);
            if (permissionStatus == 3) {
                permission.setStatus(1);
            } else {
                notGrantedCount++;
                permission.setStatus(3);
            }
        }

        if (notGrantedCount == 0) {
            // The callback runs before the adapter is notified, and only when the count is 0.
            callback.run();
        }

        adapter.notifyDataSetChanged();

        return notGrantedCount;
    }

    public void checkAndShowDialog(ArrayList<AutoPermission> permissionList, Runnable finishNext) {
        // Nothing happens unless a jump left a pending item.
        if (errorPermission != null) {
            int permissionStatus = PermissionHelper2.checkPermission(activity,
                    errorPermission.getType(), 2);
            // A result of 3 reports the event at once without the dialog. errorPermission is not
            // cleared on this branch, so a later call checks the same item again.
            if (permissionStatus == 3) {
                // 直接上报
                EventTracker3.trackLevelEvent(errorPermission.getType(),
                        errorPermission.getStatus() == 1);
            } else {
                showConfirmDialog(permissionList, finishNext);
            }
        }
    }

    /**
     * 弹窗征集用户是否启用
     */
    public final void showConfirmDialog(ArrayList<AutoPermission> permissionList, Runnable finishNext) {
        // 弹窗
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // The message names the pending permission as read when the dialog is built. The click
        // handlers read errorPermission again when pressed, and finishNext runs only from the
        // positive button.
        String content = "是否已开启【" + AppContext.getPermissionName(errorPermission.getType()) + "】权限？";
        dialog.setMessage(content);
        dialog.setPositiveButton("已经开启", (dialog1, which) -> onPositiveClick(permissionList,finishNext,dialog1,which));
        dialog.setNegativeButton("未开启", (dialog12, which) -> onNegativeClick(dialog12,which));
        dialog.show();
    }

    @SensorsDataInstrumented
    private void onPositiveClick(ArrayList<AutoPermission> permissionList, Runnable finishNext, DialogInterface dialog1, int which) {
        // If the pending item was cleared before the click, only the click is tracked.
        if (errorPermission == null) {
            SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
            return;
        }

        setPermissionSwitch(errorPermission.getType(), true);

        // For types 1, 3, 31, 32 and 100, the first list item of the same type is marked status 1
        // and the adapter is refreshed. Other types leave the list unchanged.
        if (errorPermission.getType() == 1) {
            for (AutoPermission p : permissionList) {
                if (p.getType() == 1) {
                    p.setStatus(1);

                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }else if (errorPermission.getType() == 3){
            for (AutoPermission p : permissionList) {
                if (p.getType() == 3) {
                    p.setStatus(1);

                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }else if (errorPermission.getType() == 31){
            for (AutoPermission p : permissionList) {
                if (p.getType() == 31) {
                    p.setStatus(1);

                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }else if (errorPermission.getType() == 32){
            for (AutoPermission p : permissionList) {
                if (p.getType() == 32) {
                    p.setStatus(1);

                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }else if (errorPermission.getType() == 100){
            for (AutoPermission p : permissionList) {
                if (p.getType() == 100) {
                    p.setStatus(1);

                    adapter.notifyDataSetChanged();

                    break;
                }
            }
        }

        // The reported flag reads errorPermission's own status, which reflects the update above
        // only if it is the same object as the list item.
        EventTracker3.trackLevelEvent(errorPermission.getType(),
                errorPermission.getStatus() == 1);
        // Clearing before finishNext lets the next step start with no pending item.
        errorPermission = null;
        finishNext.run();
        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
    }

    @SensorsDataInstrumented
    private void onNegativeClick(DialogInterface dialog12, int which) {
        if (errorPermission == null) {
            SensorsDataAutoTrackHelper.trackDialog(dialog12, which);
            return;
        }

        // A refusal stores false, reports, clears the pending item and dismisses the dialog. The
        // list and finishNext are left untouched.
        setPermissionSwitch(errorPermission.getType(), false);
        EventTracker3.trackLevelEvent(errorPermission.getType(),
                errorPermission.getStatus() == 1);
        errorPermission = null;
        dialog12.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog12, which);
    }
}
