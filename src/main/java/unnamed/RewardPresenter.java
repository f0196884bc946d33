package unnamed;

/**
 * 看完加倍视频后领取加倍奖励。这个构建没有领奖服务可连，请求按失败结束：
 * 回调 onFailure，并像 ApiManager 请求失败时一样发出 StatEvent(11)，中奖弹窗据此收起加载框。
 */
public class RewardPresenter {

    public static final int EVENT_REQUEST_FAILED = 11;

    public void requestReward(RewardCallback callback) {
        if (callback != null) {
            callback.onFailure(null);
        }
        AppEventBus.getInstance().post(new StatEvent(EVENT_REQUEST_FAILED));
    }
}
