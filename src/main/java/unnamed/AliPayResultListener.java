package unnamed;

import com.xiang.yun.common.base.services.function.FunctionInnerBuy;

public class AliPayResultListener implements PayResultCallback {
    public final PayResponseListener responseListener;
    public final String orderId;

    public AliPayResultListener(PayResponseListener responseListener,
                                String orderId) {
        this.responseListener = responseListener;
        this.orderId = orderId;
    }

    @Override
    public void onPaySucceeded() {
        long startMs = System.currentTimeMillis();
        try {
            PayLogger.logSuccess(orderId);
            FunctionInnerBuy.OrderResult orderResult = new FunctionInnerBuy.OrderResult();
            orderResult.setOrderId(orderId);
            responseListener.callback.onSuccess(orderResult);
            PaymentManager.reportResult(responseListener.paymentManager,
                    orderId,
                    responseListener.payType,
                    200,
                    "");
        } finally {
            apmDump(startMs);
        }
    }

    @Override
    public void onPayFailed(int errCode, String errMsg) {
        long startMs = System.currentTimeMillis();
        try {
            PayLogger.logFailure(errCode, errMsg);
            responseListener.reporter.onFailure(new PayResponse(errCode, errMsg));
            PaymentManager.reportResult(responseListener.paymentManager,
                    orderId,
                    responseListener.payType,
                    errCode,
                    errMsg);
        } finally {
            apmDump(startMs);
        }
    }

    private static void apmDump(long startMs) {
        long elapsed = System.currentTimeMillis() - startMs;
        if (elapsed > 1711611420545L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
