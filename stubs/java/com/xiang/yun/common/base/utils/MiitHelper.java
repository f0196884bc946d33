// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the helper that asks the device's OAID provider
// (the MIIT/MSA identifier service) for the advertising id. No such provider is here, so fetch answers
// onFailed on the main looper.
package com.xiang.yun.common.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MiitHelper {

    /** No OAID provider answered. */
    public static final int CODE_NO_PROVIDER = -1;

    private final OaidListener listener;

    public MiitHelper(OaidListener listener) {
        this.listener = listener;
    }

    public void fetch(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(CODE_NO_PROVIDER));
    }

    public interface OaidListener {
        void onOaidReady(String oaid);

        void onFailed(int code);
    }
}
