package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepward.business.net.bean.account.Cash;
import com.renrilin.stepward.business.net.bean.account.UserInfo;

/**
 * 用户数据的服务端接口：用户信息、现金
 */
public class UserRequests {

    public static void fetchUserInfo(IResponse<UserInfo> response) {
        RequestBuilder.fetch(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")))
                .execute(response);
    }

    public static void fetchCash(IResponse<Cash> response) {
        RequestBuilder.fetch(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")))
                .execute(response);
    }
}
