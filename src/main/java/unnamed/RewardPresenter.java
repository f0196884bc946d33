package unnamed;

import android.content.Context;

/**
 * 看完加倍视频后向应用服务端领取加倍奖励（ApiRequest）。结果交给回调，并像 ApiManager 的领奖请求一样发出
 * StatEvent：10 开始，12 领到（中奖弹窗显示加倍后的金额），11 失败（先上报），中奖弹窗据此收起加载框。
 */
public class RewardPresenter {

    public static final int EVENT_REQUEST_START = 10;
    public static final int EVENT_REQUEST_FAILED = 11;
    public static final int EVENT_REQUEST_SUCCESS = 12;

    public void requestReward(RewardCallback callback) {
        Context context = AppBootstrap.getApplication();
        AppEventBus.getInstance().post(new StatEvent(EVENT_REQUEST_START));
        ApiRequest.create(context).setUrl(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .setSuccessListener(response -> {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                    AppEventBus.getInstance().post(new StatEvent(EVENT_REQUEST_SUCCESS));
                })
                .setErrorListener(error -> {
                    ErrorReporter.report(context, error);
                    if (callback != null) {
                        callback.onFailure(error.getMessage());
                    }
                    AppEventBus.getInstance().post(new StatEvent(EVENT_REQUEST_FAILED));
                })
                .build().send();
    }
}
