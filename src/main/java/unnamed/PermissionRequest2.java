package unnamed;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionRequest2 implements PermissionRequestStep {

    public PermissionConfig2 config;
    public SettingHelper setting;
    public PermissionRequest rationale;
    public PermissionRequestStep nextRequest;

    public PermissionRequest2(PermissionConfig2 config){
        this.config = config;
        this.rationale = new PermissionRequest(config, this);
        this.setting = new SettingHelper(this.config, this);
    }

    @Override
    public SettingHelper getSetting(){
        return this.setting;
    }

    // 处理最终回调
    @Override
    public void finish(){
        if (this.nextRequest != null){
            // 执行下一个请求
            this.nextRequest.request();
        }else {
            // 处理最终回调
            List<String> deniedPermissions = new ArrayList<>();
            deniedPermissions.addAll(this.config.normalPermissions);
            deniedPermissions.addAll(this.config.dangerousPermissions);
            deniedPermissions.addAll(this.config.specialPermissions);

            if (this.config.backgroundLocation){
                if (PermissionUtils3.hasPermission(this.config.context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
                    this.config.grantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }else {
                    deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                }
            }

            if (this.config.callback != null){
                this.config.callback.onResult(deniedPermissions.isEmpty(), new ArrayList<>(this.config.grantedPermissions), deniedPermissions);
            }
        }
    }

    @Override
    public PermissionRequest getRationale(){
        return this.rationale;
    }
}
