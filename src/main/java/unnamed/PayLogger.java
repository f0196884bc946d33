package unnamed;

import android.util.Log;

/**
 * 流程节点的日志：广告预加载开始、支付成功/失败、设备标识校验结果。
 */
public final class PayLogger {

    public static final String TAG = "FlowLog";

    private PayLogger() {
    }

    /** 广告预加载（AdFillManager）开始拉配置。 */
    public static void log() {
        Log.d(TAG, "preload config requested");
    }

    public static void logSuccess(String orderId) {
        Log.d(TAG, "pay success " + orderId);
    }

    public static void logFailure(int errCode, String errMsg) {
        Log.d(TAG, "pay failed " + errCode + " " + errMsg);
    }

    public static void logResult(boolean valid) {
        Log.d(TAG, "device id valid " + valid);
    }
}
