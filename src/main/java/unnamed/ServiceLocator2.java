package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * 服务定位器，统一管理和获取应用中的各类服务实例
 *
 * - 提供简洁的服务获取入口，隐藏具体实现细节
 * - 支持服务的缓存
 * - 使用单例模式确保全局唯一
 */
public class ServiceLocator2 {
    public volatile static ServiceLocator2 instance;

    public static ServiceLocator2 getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator2.class) {
                if (instance == null) {
                    instance = new ServiceLocator2();
                }
            }
        }
        return instance;
    }

    public HashMap<String, IProvider> providerCache = new HashMap<>();

    public FeatureFlagProvider getLoginService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public ShareService getCacheService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public FragmentFactory getPayService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public ExtraProvider getExtraProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public AdModuleProvider getAnalyticsService() {
        AdModuleProvider provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针
            return new AdModuleProvider() {
                @Override
                public void init(Context context) {
                }

                @Override
                public void preInit(Context context) {
                }

                @Override
                public void logEvent(long userId, String sessionId, String eventType, String eventName, int count, int source, int appVersion, String eventParams) {

                }

                @Override
                public BaseFragment createFragmentForTag(String tag) {
                    return null;
                }

                @Override
                public BaseFragment createFragmentForName(String name) {
                    return null;
                }

                @Override
                public void showAdWithTag(Activity activity, String tag) {

                }

                @Override
                public void preloadAd(Activity activity) {

                }
            };
        }
        return getProvider(StringCipher.decrypt(""));
    }

    public JsBridgeService getNavService() {
        return getProvider(StringCipher.decrypt(""));

    }

    public NavigationProvider getPushService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public NotificationProvider getShareService() {
        return getProvider(StringCipher.decrypt(""));

    }

    @NonNull
    public DropProvider getUpdateService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public PrivacyProvider getSyncService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public ActivityNavigator getDeviceService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public ServiceInfoProvider getMediaService() {
        return getProvider(StringCipher.decrypt(""));

    }

    public BaseFragment getProfileFragment() {
        return (BaseFragment) ARouter.getInstance().build(StringCipher.decrypt("")).navigation();

    }

    public BaseFragment getSettingsFragment() {
        return (BaseFragment) ARouter.getInstance().build(StringCipher.decrypt("")).navigation();

    }

    @NonNull
    public FragmentTabProvider getMessageService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public ContextLifecycleProvider getRouteService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public FragmentProvider getTrackService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public JsBridgeService getNavServiceAlt() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public MainModuleProvider getFragmentService() {
        MainModuleProvider provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针
            return new MainModuleProvider() {
                @Override
                public void init(Context context) {

                }

                @Override
                public void initModule(Context context) {

                }

                @Override
                public BaseFragment getMainFragment() {
                    return null;
                }

                @Override
                public BaseFragment getWallpaperFragment() {
                    return null;
                }

                @Override
                public BaseFragment getSettingsFragment() {
                    return null;
                }

                @Override
                public void setDebugMode(boolean debug) {

                }

                @Override
                public void configure(Context context, boolean debug) {

                }

                @Override
                public void openTab(Context context, int tabId) {

                }
            };
        }
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public HomeProvider getHomeProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    /**
     * 获取通用服务的方法，结果按路径缓存
     * @param servicePath 服务路径
     * @return 对应的服务实例，路径为空或获取失败时为 null
     */
    public <T extends IProvider> T getProvider(String servicePath){
        if(TextUtils.isEmpty(servicePath)){
            return null;
        }

        if(providerCache.containsKey(servicePath)){
            return (T) providerCache.get(servicePath);
        }

        T service = null;
        try {
            service = (T) ARouter.getInstance().build(servicePath).navigation();
            providerCache.put(servicePath, service);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return service;
    }
    
    public BaseFragment getHomeFragment() {
        return (BaseFragment) ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
    }
}
