package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;

/** Told how a WeChat sign-in went: WeChat's answer, the sign-in result, the signed-in user. */
public interface LoginCallback {

    void onResp(BaseResp resp);

    void onLoginResult(WxLoginResult wxLoginResult);

    void onUserLogin(WxUserLoginResult wxUserLoginResult);
}
