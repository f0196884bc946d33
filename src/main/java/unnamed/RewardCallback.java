package unnamed;

import org.json.JSONObject;

/**
 * 领取加倍奖励的结果回调；默认不处理，调用方按需覆盖。
 */
public abstract class RewardCallback {

    public void onSuccess(JSONObject response) {
    }

    public void onFailure(String message) {
    }
}
