// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the user account service. Nobody is signed in here:
// there is no WeChat user, no attribution time, and every request to the account server answers with an error
// (posted on the main looper, as a network answer would come). A locator can hand out `new IUserService() {}`.
package com.xiang.yun.common.base.services;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.common.account.UserInfoBean;

import org.json.JSONObject;

import unnamed.ResultCallback;

public interface IUserService {

    String NOT_SIGNED_IN = "not signed in";

    /** When the signed-in user was attributed, in ms; 0 as nobody is signed in. */
    default long getUserAttributionTime() {
        return 0L;
    }

    /** The signed-in WeChat user, null as nobody is signed in. */
    default Object getWxUserInfo() {
        return null;
    }

    default void getUserInfoFromNet(ResultCallback<UserInfoBean> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(NOT_SIGNED_IN));
    }

    default void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        new Handler(Looper.getMainLooper()).post(() -> errorListener.onErrorResponse(new VolleyError(NOT_SIGNED_IN)));
    }

    default void bindWeChatInfoToAccount(WxLoginResult wxLoginResult, Response.Listener<WxUserLoginResult> listener,
                                         Response.ErrorListener errorListener) {
        new Handler(Looper.getMainLooper()).post(() -> errorListener.onErrorResponse(new VolleyError(NOT_SIGNED_IN)));
    }
}
