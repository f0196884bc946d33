package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/toolecpm/ecpm")
public class EcpmModuleService implements UserInfo2 {
    @Override
    public boolean isEnabled() {
        return DeviceInfo4.getInstance().isEnabled();
    }

    @Override
    public String getSdkName() {
        return DeviceInfo4.getInstance().getSdkName();
    }

    @Override
    public String getSdkVersion() {
        return DeviceInfo4.getInstance().getSdkVersion();
    }

    @Override
    public EcpmReporter getConfig() {
        return DeviceInfo4.getInstance().getConfig();
    }

    @Override
    public void init(Context context) {

    }
}
