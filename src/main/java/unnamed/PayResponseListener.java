package unnamed;

import android.app.Activity;

import com.android.volley.Response;
import com.xiang.yun.common.base.services.IAliSdkService;
import com.xiang.yun.common.base.services.IWeChatService;
import com.xiang.yun.encode.AESUtils;

import org.json.JSONObject;

public class PayResponseListener implements Response.Listener<JSONObject> {
    public final OrderCallback callback;
    public final PayResultReporter reporter;
    public final int payType;
    public final PaymentManager paymentManager;
    public final Activity activity;

    public PayResponseListener(PaymentManager paymentManager,
                               PayResultReporter reporter,
                               int payType,
                               OrderCallback callback, Activity activity) {
        this.paymentManager = paymentManager;
        this.reporter = reporter;
        this.payType = payType;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        long startMs = System.currentTimeMillis();
        try {
            if (response == null) {
                reporter.onFailure(new PayResponse(-1, StringDecoder.decode("")));
                return;
            }
            String orderId = response.optString(StringDecoder.decode(""));
            String payData = response.optString(StringDecoder.decode(""));
            long serviceTime = response.optLong(StringDecoder.decode(""));
            PaymentManager.setServiceTime(paymentManager, serviceTime);
            try {
                String payOrder = AESUtils.decrypt(payData);
                if (payType == 1) {
                    ServiceLocator.getService(IWeChatService.class).pay(
                            PaymentManager.getContext(paymentManager),
                            payOrder,
                            new WeChatPayResultListener(this, orderId));
                } else if (payType == 2) {
                    ServiceLocator.getService(IAliSdkService.class).pay(activity,
                            payOrder,
                            orderId,
                            new AliPayResultListener(this, orderId));
                }
            } catch (Exception ex) {
                reporter.onFailure(new PayResponse(-1, StringDecoder.decode("")));
            }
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
