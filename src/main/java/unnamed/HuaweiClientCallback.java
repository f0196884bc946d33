package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

public interface HuaweiClientCallback {
    void onClientResult(int errorCode, HuaweiApiClient client);
}
