package unnamed;

import com.renrilin.stepward.business.net.bean.account.PlaqueConfig;
import com.renrilin.stepward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.blizzard.tool.network.response.IResponse;

import java.util.List;

/**
 * 首页相关的服务端配置请求
 */
public class ConfigRepository {

    /**
     * 首页底部 tab 列表
     */
    public static void requestMainTabs(IResponse<List<MainTabBean>> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }

    /**
     * 角标数量
     */
    public static void requestBadgeCount(IResponse<Integer> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }

    /**
     * 新手引导奖励
     */
    public static void requestGuideReward(IResponse<GuideRewardInfo> callback) {
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }

    /**
     * 新用户状态
     */
    public static void requestGuideRewardInfo(IResponse<GuideRewardInfo> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }

    /**
     * 插屏等功能配置
     */
    public static void fetchConfig(IResponse<List<PlaqueConfig>> callback) {
        RequestBuilder.get(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .enqueue(callback);
    }
}
