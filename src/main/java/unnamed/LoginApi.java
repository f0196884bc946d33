package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepward.business.net.bean.account.CheckManyUserDto;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;

import java.util.Map;

/**
 * 账号相关的服务端接口：账号登录、登录、退出登录、查询账号下的用户数
 */
public class LoginApi {

    public static void accountLogin(String account, String password, IResponse<Object> response) {
        RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")))
                .addParam(StringCipher.decrypt(""), account)
                .addParam(StringCipher.decrypt(""), password)
                .execute(response);
    }

    public static void login(JSONObject params, IResponse<LoginResultBean> response) {
        RequestBuilder request = RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")));
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                request.addParam(entry.getKey(), entry.getValue());
            }
        }
        request.execute(response);
    }

    /**
     * 退出登录
     */
    public static void login(IResponse<Object> response) {
        RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")))
                .execute(response);
    }

    public static void checkManyUser(String account, IResponse<CheckManyUserDto> response) {
        RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt("")))
                .addParam(StringCipher.decrypt(""), account)
                .execute(response);
    }
}
