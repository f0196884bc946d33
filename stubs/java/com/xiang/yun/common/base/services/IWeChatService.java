// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the WeChat service, here only its pay call. Nothing is
// paid here: every order answers "failed, unpaid" on the main looper. A locator can hand out `new IWeChatService() {}`.
package com.xiang.yun.common.base.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.WeChatPayCallback;

public interface IWeChatService {

    default void pay(Context context, String payOrder, WeChatPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFailed(-1, "unpaid"));
    }
}
