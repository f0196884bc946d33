package unnamed;

/**
 * 领取加倍奖励的结果回调；默认不处理，调用方按需覆盖。
 */
public abstract class RewardCallback {

    public void onFailure(String message) {
    }
}
