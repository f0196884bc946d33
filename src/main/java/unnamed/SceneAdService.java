package unnamed;

import android.app.Application;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

/**
 * The SDK core's main service, answered from the app's own set-up: its product and channel, its policy page,
 * the network mode; event reports go to the SDK's statistics.
 */
public class SceneAdService implements IModuleSceneAdService {

    @Override
    public Application getApplication() {
        return AppBootstrap.getApplication();
    }

    @Override
    public String getPrdId() {
        String prdId = SdkManager2.getInstance().getProduct().getPrdId();
        return prdId == null ? "" : prdId;
    }

    @Override
    public String getCurChannel() {
        return AppBootstrap.getChannel();
    }

    @Override
    public String getPolicyPageUrl() {
        return AppConfig.getPolicyUrl();
    }

    @Override
    public String getAgreementPageUrl() {
        return AppConfig.getPolicyUrl();
    }

    @Override
    public int getNetMode() {
        return ChannelGate.getMode();
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
        SdkManager.getInstance().trackEvent(eventName, properties);
    }
}
