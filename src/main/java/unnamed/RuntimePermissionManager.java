package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.xiang.yun.standard.PermissionTipDialog;

import java.util.List;

public class RuntimePermissionManager {


    public static RuntimePermissionManager instance;
    public long lastPromptTime;

    public long lastAltPromptTime;
    public static final String promptKey = StringCipher.decrypt("");


    public RuntimePermissionManager() {
        PrefStore spManager = new PrefStore(AppBootstrap.getApplication(), StringCipher.decrypt(""));
        lastPromptTime = spManager.getLong(StringCipher.decrypt(""));
        lastAltPromptTime = spManager.getLong(StringCipher.decrypt(""));
        permissionStore = new DelayedPermissionLauncher();
    }

    public static RuntimePermissionManager getInstance() {
        if (instance == null) {
            synchronized (RuntimePermissionManager.class) {
                if (instance == null) {
                    instance = new RuntimePermissionManager();
                }
            }
        }
        return instance;
    }
    public DelayedPermissionLauncher permissionStore;



    public void resetState() {
        permissionStore.cancel();

    }

    public void recordRequest(String rationale) {
        permissionStore.schedule(rationale);
    }





    public void requestPermission(Context context) {


        String channelId = AppBootstrap.resolveAppChannel(context);

        if (StringCipher.decrypt("").equals(channelId)) {
            ConsentManager.getInstance().setResult(1);
            return;
        }        
        // 安卓6.0以下版本默认同意
        if (Build.VERSION.SDK_INT < 23) {
            StringCipher.decrypt("");
            ConsentManager.getInstance().setResult(1);
            return;
        }

        // 安卓10.0及以上版本不申请，直接失败
        if (Build.VERSION.SDK_INT >= 29) {
            StringCipher.decrypt("");
            ConsentManager.getInstance().setResult(2);
            return;
        }
        
        // 1. 检查是否已有权限
        if (ContextCompat.checkSelfPermission(context, 
            StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
            StringCipher.decrypt("");
            ConsentManager.getInstance().setResult(1);
            return;
        }
        
        // 2. 检查24小时弹窗频率
        if (lastPromptTime != 0 && System.currentTimeMillis() - lastPromptTime < 24 * 60 * 60 * 1000) {
            StringCipher.decrypt("");
            ConsentManager.getInstance().setResult(2);
            return;
        }

        
        // 申请权限
        StringCipher.decrypt("");
        recordPromptTime(StringCipher.decrypt(""));
        recordRequest("");

        PermissionUtils.permission(StringCipher.decrypt(""))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        // allow the request directly
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        resetState();
                        ConsentManager.getInstance().setResult(2);
                    }
                    
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        resetState();
                        ConsentManager.getInstance().setResult(1);
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }


    public void requestPermissionThen(Activity activity, String reason,
                                      final Runnable onGranted,
                                      final Runnable onDenied) {
        // 如果已经有权限，直接执行 onGranted
        if (ContextCompat.checkSelfPermission(activity, StringCipher.decrypt("")) 
            == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }

        final String finalReason = TextUtils.isEmpty(reason) 
            ? StringCipher.decrypt("")
            : reason;

        // 24小时内已申请过，直接执行 onDenied 并弹出提示对话框
        if (lastAltPromptTime != 0 && System.currentTimeMillis() - lastAltPromptTime < 24 * 60 * 60 * 1000) {
            StringCipher.decrypt("");
            onDenied.run();
            showPermissionTipDialog(activity, finalReason);
            return;
        }

        // 记录弹窗时间
        recordPromptTime(StringCipher.decrypt(""));
        // 记录请求
        recordRequest(finalReason);

        final long startTime = System.currentTimeMillis();

        PermissionUtils.permission(PermissionConstants.getPermissions(StringCipher.decrypt("")))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        resetState();
                        onGranted.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, 
                                       List<String> permissionsDenied) {
                        resetState();
                        // 检查是否是快速拒绝
                        boolean hasDeniedForever = permissionsDeniedForever != null 
                            && permissionsDeniedForever.size() > 0;
                        boolean hasDenied = permissionsDenied != null 
                            && permissionsDenied.size() > 0;
                        long duration = System.currentTimeMillis() - startTime;
                        if (hasDeniedForever && hasDenied && duration < 500) {
                            showPermissionTipDialog(activity, finalReason);
                        }
                        onDenied.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    public final void showPermissionTipDialog(Activity activity, String reason) {
        new PermissionTipDialog(activity)
            .showTip(StringCipher.decrypt(""), reason, new Runnable() {
                @Override
                public void run() {
                    // 用户确认后，提示并打开带本应用包名的页面
                    ToastUtils.showLong(StringCipher.decrypt(""));
                    Intent intent = new Intent(StringCipher.decrypt(""));
                    Uri uri = Uri.fromParts(StringCipher.decrypt(""), activity.getPackageName(), null);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // 用户点击取消，不需要做任何操作
                }
            });
    }

    /**
     * 记录弹窗时间
     */
    public void recordPromptTime(String promptType) {
        long currentTime = System.currentTimeMillis();
        PrefStore spManager = new PrefStore(AppBootstrap.getApplication(), StringCipher.decrypt(""));
        spManager.putLong(promptType, currentTime);
        
        if (StringCipher.decrypt("").equals(promptType)) {
            lastPromptTime = currentTime;
        } else if (StringCipher.decrypt("").equals(promptType)) {
            lastAltPromptTime = currentTime;
        }
    }
}
