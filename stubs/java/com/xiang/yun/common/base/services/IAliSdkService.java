// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the Alipay service, here only its pay call. Nothing is
// paid here: every order answers "failed, unpaid" on the main looper. A locator can hand out `new IAliSdkService() {}`.
package com.xiang.yun.common.base.services;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import unnamed.PayResultCallback;

public interface IAliSdkService {

    default void pay(Activity activity, String payOrder, String orderId, PayResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFailed(-1, "unpaid"));
    }
}
