package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission request assistant class
 */
public final class PermissionHelper {

    /** 权限拦截处理类 */
    public static AdListContext callbacks2;

    /** 上下文 */
    @Nullable
    public final Context context;

    /** 回调对象 */
    @Nullable
    public AdListContext callbacks;

    /** 当前对象缓存的检查结果 */
    @Nullable
    public Boolean cachedResult;

    /** 申请的权限组 */
    @NonNull
    public final List<String> permissions = new ArrayList<>();

    // 全局缓存的检查结果
    public static Boolean cachedCheck;

    public PermissionHelper(@Nullable Context context) {
        this.context = context;
    }

    /**
     * 检查某个权限是否有授予
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionUtils5.isAllGranted(context, permissions);
    }

    /**
     * 检查多个权限是否有授予
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return hasPermissions(context, PermissionUtils2.asArrayList(permissions));
    }

    /**
     * 创建权限请求辅助类
     */
    public static PermissionHelper with(@NonNull Context context) {
        return new PermissionHelper(context);
    }

    /**
     * 基于 Activity 检查权限
     */
    public static boolean isPermanentDenied(@NonNull Activity activity, @NonNull List<String> permissions) {
        return PermissionUtils5.isPermanentDenied(activity, permissions);
    }

    /**
     * 基于 Activity 检查多个权限
     */
    public static boolean isPermanentDenied(@NonNull Activity activity, @NonNull String... permissions) {
        return isPermanentDenied(activity, PermissionUtils2.asArrayList(permissions));
    }

    /**
     * 请求权限
     */
    public void request(@Nullable PermissionCallback callback) {
        // 当前上下文无效，直接忽略
        if (context == null) {
            return;
        }

        // 判断本地的回调对象是否为空
        if (callbacks == null) {
            callbacks = getCallbacks();
        }

        Context requestContext = context;
        AdListContext interceptor = callbacks;
        ArrayList<String> list = new ArrayList<>(permissions);
        boolean checkMode = shouldShowRationale(requestContext);
        Activity activity = PermissionUtils2.findActivity(requestContext);
        if (!RequestChecker.checkActivityStatus(activity, checkMode)) {
            return;
        }
        if (!RequestChecker.checkPermissionArgument(list, checkMode)) {
            return;
        }
        // 开启时对请求做完整校验
        if (checkMode) {
            ManifestInfo manifestInfo = PermissionUtils2.getManifestInfo(requestContext);
            RequestChecker.checkRequestedPermissions(requestContext, list);
            RequestChecker.checkDeclaredPermissions(requestContext, list, manifestInfo);
            RequestChecker.checkPermissionGroups(list);
            RequestChecker.checkPermissionConflicts(list);
            RequestChecker.checkActivityPermissions(activity, list, manifestInfo);
            RequestChecker.checkBackgroundPermissions(list, manifestInfo);
            RequestChecker.checkSpecialPermissions(list, manifestInfo);
            RequestChecker.checkTargetSdkVersion(requestContext, list);
            RequestChecker.checkManifestPermissions(requestContext, list, manifestInfo);
        }
        RequestChecker.optimizePermissions(list);

        // 权限已全部授予时直接回调
        if (PermissionUtils5.isAllGranted(requestContext, list)) {
            if (callback != null) {
                interceptor.onGranted(activity, list, list, true, callback);
                interceptor.onFinish(activity, list, true, callback);
            }
            return;
        }

        // 开始请求权限
        interceptor.onRequest(activity, list, callback);
    }

    /**
     * Shared default interceptor, created on first use
     */
    public static AdListContext getCallbacks() {
        if (callbacks2 == null) {
            callbacks2 = new AdListContext() {
                @Override
                public void onFinish(Activity activity, List list, boolean flag, PermissionCallback callback) {
                    InterceptorDefaults.onFinish(this, activity, list, flag, callback);
                }

                @Override
                public void onDenied(Activity activity, List list, List deniedList, boolean flag, PermissionCallback callback) {
                    InterceptorDefaults.onDenied(this, activity, list, deniedList, flag, callback);
                }

                @Override
                public void onGranted(Activity activity, List list, List grantedList, boolean allGranted, PermissionCallback callback) {
                    InterceptorDefaults.onGranted(this, activity, list, grantedList, allGranted, callback);
                }

                @Override
                public void onRequest(Activity activity, List list, PermissionCallback callback) {
                    InterceptorDefaults.onRequest(this, activity, list, callback);
                }
            };
        }
        return callbacks2;
    }

    /**
     * Add the permissions that need to be applied for
     */
    public PermissionHelper permissions(@Nullable String... permission) {
        return addPermissions(PermissionUtils2.asArrayList(permission));
    }

    /**
     * Whether the request is validated in detail; the result is cached
     */
    public final boolean shouldShowRationale(@NonNull Context context) {
        if (cachedResult == null) {
            if (cachedCheck == null) {
                cachedCheck = PermissionUtils2.shouldShowRationale(context);
            }
            cachedResult = cachedCheck;
        }
        return cachedResult;
    }

    /**
     * Add the permissions that need to be applied for
     */
    public PermissionHelper addPermissions(@Nullable List<String> permissions){
        if(permissions != null && !permissions.isEmpty()){
            for(String permission : permissions){
                if(!PermissionUtils2.containsPermission(this.permissions, permission)){
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }
}
