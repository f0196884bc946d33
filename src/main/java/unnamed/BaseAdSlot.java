package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 能展示的一层瀑布流：记着这层当前要展示的加载器（currentLoader），它用过或过期时换备用的；
 * 展示交给 AdShowHelper。事件（dispatch）和过程都记进 logBuilder。
 */
public abstract class BaseAdSlot extends AdRequestContext2 {

    public String adCode;
    /** 广告位名。 */
    public String positionId;
    public String strategyId;
    public String eventName = "ad_slot";
    public String logTag = "";
    public String logPrefix = "";
    public final StringBuilder logBuilder = new StringBuilder();

    public AdLoader currentLoader;
    /** 下一层（与 next 同一个）。 */
    public AdRequestContext2 nextSlot;
    /** 拿到这层配置用了多久（毫秒）。 */
    public long duration;

    protected BaseAdSlot(AdSession session, PositionConfigBean positionConfig) {
        super(session, positionConfig);
        this.adCode = session.getAdCode();
        this.positionId = session.getUrl();
        this.strategyId = session.getTitle();
    }

    @Override
    public void setNext(AdRequestContext2 next) {
        super.setNext(next);
        this.nextSlot = next;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** 当前要展示的加载器；还没有时挑一个（highPriority 为 true 时优先挑高优先级的）。 */
    public AdLoader getCurrentLoader(boolean highPriority) {
        if (currentLoader == null) {
            currentLoader = findBackupLoader(highPriority);
        }
        return currentLoader;
    }

    public void setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader;
    }

    /** 这层里除当前之外能展示的加载器，优先挑与 highPriority 一致的。 */
    public AdLoader findBackupLoader(boolean highPriority) {
        AdLoader fallback = null;
        for (AdLoader loader : loaders) {
            if (loader == currentLoader || shouldSkip(loader)) {
                continue;
            }
            if (loader.isHighPriority() == highPriority) {
                return loader;
            }
            if (fallback == null) {
                fallback = loader;
            }
        }
        return fallback;
    }

    public void removeLoader(AdLoader loader) {
        loaders.remove(loader);
        if (currentLoader == loader) {
            currentLoader = null;
        }
    }

    /** 把加载器从这层拿下；release 为 true 时也不再留作当前。 */
    public void detachLoader(AdLoader loader, boolean release) {
        loaders.remove(loader);
        if (release && currentLoader == loader) {
            currentLoader = null;
        }
    }

    /** 记下一个事件。 */
    public void dispatch(String event, AdLoader loader) {
        logBuilder.append(event).append(':').append(loader == null ? null : loader.getLoaderTag()).append(';');
        if (loader != null) {
            AdLogger.report(loader.getStatisticsAdBean());
        }
    }

    /** 加载好了一个：比当前的出价高（或当前没有）就换它。 */
    public void markLoaded(AdLoader loader) {
        if (currentLoader == null || shouldSkip(currentLoader) || loader.getEcpm() > currentLoader.getEcpm()) {
            currentLoader = loader;
        }
    }

    /** 这层的一个加载器加载完成。 */
    public void onLoadFinished(AdLoader loader) {
        markLoaded(loader);
        if (parent != null) {
            parent.loaderReady = true;
        }
    }

    /** 不拿去展示的加载器：没有、还不能展示或已展示过。 */
    public boolean shouldSkip(AdLoader loader) {
        return loader == null || !loader.isReady();
    }

    /** 当前加载器已过期。 */
    public boolean isExpired() {
        return currentLoader != null && AdLoadEntry.isLoaderExpired(currentLoader);
    }

    /** 这层的广告位配置开着就能用。 */
    public boolean isAvailable() {
        return positionConfig != null;
    }

    /** 展示一个加载器（在当前页面上）。 */
    public void showAd(AdLoader loader) {
        if (shouldSkip(loader)) {
            return;
        }
        dispatch("show", loader);
        loader.showAd(AppBootstrap.getCurrentActivity());
    }

    public void show(Activity activity, int showType) {
        AdShowHelper.showAd(this, activity, showType);
    }

    /** 展示页返回（例如激励视频页关掉）。 */
    public void onActivityResult(Activity activity, int resultCode) {
    }

    /** 当前加载器能展示就是 true；否则看下一层。 */
    @Override
    public boolean tryShow() {
        AdLoader loader = getCurrentLoader(false);
        if (loader != null && !shouldSkip(loader)) {
            return true;
        }
        return nextSlot != null && nextSlot.tryShow();
    }
}
