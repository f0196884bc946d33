package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * eCPM 模块的服务（ARouter 提供者）：是否开启、SDK 名称与版本、上报配置。
 */
public interface UserInfo2 extends IProvider {

    boolean isEnabled();

    String getSdkName();

    String getSdkVersion();

    EcpmReporter getConfig();
}
