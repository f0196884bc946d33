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

    // 启动路径上的服务：路径取不到时的应用自带实现
    public final LaunchModule launchModule = new LaunchModule();
    public final PushSourceHolder pushSourceHolder = new PushSourceHolder();
    public final AgreementPages agreementPages = new AgreementPages();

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
                public void initChargeReceiver(Context context) {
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
        PrivacyProvider provider = getProvider(StringCipher.decrypt(""));
        //路径取不到时由应用自己的启动模块提供
        return provider != null ? provider : launchModule;
    }

    public ActivityNavigator getDeviceService() {
        ActivityNavigator provider = getProvider(StringCipher.decrypt(""));
        return provider != null ? provider : pushSourceHolder;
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
        ContextLifecycleProvider provider = getProvider(StringCipher.decrypt(""));
        return provider != null ? provider : agreementPages;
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

                @Override
                public void openFragment(Context context, boolean fancy) {

                }

                @Override
                public void setEnabled(boolean enabled) {

                }
            };
        }
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public HomeProvider getHomeProvider() {
        return getProvider(StringCipher.decrypt(""));
    }

    // 首页 tab 页面由各模块提供
    public NewsService getNewsService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public ToolService getToolService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public StepService getStepService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public AlbumService getAlbumService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public AlbumConfig getAlbumConfig() {
        return getProvider(StringCipher.decrypt(""));
    }

    public WalletService getWalletService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public GameService getGameService() {
        return getProvider(StringCipher.decrypt(""));
    }

    public VideoService getVideoService() {
        return getProvider(StringCipher.decrypt(""));
    }

    @NonNull
    public WidgetManager getWidgetManager() {
        WidgetManager provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针：无法添加组件，弹窗直接结束
            return new WidgetManager() {
                @Override
                public void init(Context context) {
                }

                @Override
                public void requestAddWidget(Activity activity) {
                }

                @Override
                public void showAddWidgetDialog(Activity activity, boolean fromBack, kotlin.jvm.functions.Function0 onDismiss) {
                    onDismiss.invoke();
                }

                @Override
                public boolean isWidgetAdded(Context context) {
                    return false;
                }

                @Override
                public void setActive(boolean active) {
                }
            };
        }
        return provider;
    }

    @NonNull
    public LaunchManager getLaunchManager() {
        LaunchManager provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针
            return new LaunchManager() {
                @Override
                public void init(Context context) {
                }

                @Override
                public void onMainCreated(Activity activity) {
                }
            };
        }
        return provider;
    }

    @NonNull
    public BackWidgetConfig getConfig() {
        BackWidgetConfig provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针：没有配置时退出不先提示桌面组件
            return new BackWidgetConfig() {
                @Override
                public void init(Context context) {
                }

                @Override
                public boolean isBackWidgetEnabled() {
                    return false;
                }
            };
        }
        return provider;
    }

    @NonNull
    public MineModuleProvider getModuleProvider() {
        MineModuleProvider provider = getProvider(StringCipher.decrypt(""));
        if (provider == null) {
            //创建一个空实现,避免空指针
            return new MineModuleProvider() {
                @Override
                public void init(Context context) {
                }

                @Override
                public void handleMineFinish(Context context) {
                }
            };
        }
        return provider;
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
