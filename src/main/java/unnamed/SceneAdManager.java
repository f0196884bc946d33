package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The SDK's scene-ad loading for one context. The network receiver asks it to reload when the device's IP address
 * has changed: the ad configuration, which the server gives per client address, is requested again (without the
 * server, the cached configuration stays; see {@link AdConfigManager#fetchConfig()}).
 * The receiver's call passes only {@code refreshConfig}; the other arguments belong to loading one position's ad,
 * which no caller asks this class for.
 */
public class SceneAdManager {

    public final Context context;

    public SceneAdManager(Context context) {
        this.context = context;
    }

    public void load(boolean preload, String positionId, boolean refreshConfig, Runnable onLoaded,
                     boolean showAfterLoad, boolean fromCache, String scene, Map<String, Object> extra) {
        if (refreshConfig) {
            AdConfigManager.getInstance().fetchConfig();
        }
    }
}
