package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;


/**
 * 一次广告请求里的一组加载器（竞价组 AdStrategy2 或普通组 AdStrategy）：瀑布流最前的一层，
 * 后面挂着其余各层（adSlot）。它的加载器按加入顺序串起来（loaderHead → next）；
 * 加载由策略（AdLoadHandler）驱动，没有策略时直接开始。
 */
public abstract class AdRequestContext extends AdRequestContext2 {

    public final AdSession sessionInfo;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context appContext;
    /** 广告位键（AdSession.adCode）。 */
    public String positionId;
    public String adUnitId;
    /** 广告位名（AdSession.url）。 */
    public String placementId;
    /** 策略 id（AdSession.token）。 */
    public String sceneId;
    /** 挂在这组后面的瀑布流头。 */
    public AdRequestContext2 adSlot;
    public AdLoader loaderHead;

    public volatile boolean started;
    public volatile boolean finished;
    public volatile boolean closed;
    public volatile boolean loaderReady;
    public volatile boolean preloadTriggered;
    public volatile boolean shouldRetry;

    protected AdLoadHandler strategy;
    private boolean loadStarted;

    protected AdRequestContext(AdSession session) {
        super(session, null);
        this.sessionInfo = session;
        this.appContext = session.getContext();
        this.positionId = session.getAdCode();
        this.adUnitId = session.getAdCode();
        this.placementId = session.getUrl();
        this.sceneId = session.getToken();
    }

    @Override
    public void addLoader(AdLoader loader) {
        if (loader == null || loaders.contains(loader)) {
            return;
        }
        if (loaders.isEmpty()) {
            loaderHead = loader;
        } else {
            loaders.get(loaders.size() - 1).setNext(loader);
        }
        loaders.add(loader);
    }

    /** 记进每个加载器统计里的超时。 */
    public int getResult() {
        return overTime;
    }

    public void setStrategy(AdLoadHandler strategy) {
        this.strategy = strategy;
    }

    public void attachStrategy(AdRequestContext2 chain) {
        this.adSlot = chain;
        setNext(chain);
    }

    /** 这组里可以拿去展示的加载器；子类决定怎么挑。 */
    public AdLoader getLoader() {
        for (AdLoader loader : loaders) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    public void setLoadStarted(boolean loadStarted) {
        this.loadStarted = loadStarted;
    }

    /** 请求已不在（没有或已销毁）时不再做事。 */
    public boolean shouldSkip() {
        return adHandler == null || adHandler.isDestroyed();
    }

    /** 加载这组的加载器（只一次），再让后挂的瀑布流开始。 */
    public void startShow() {
        if (shouldSkip()) {
            return;
        }
        started = true;
        if (!loadStarted) {
            loadStarted = true;
            for (AdLoader loader : loaders) {
                if (loader.canLoad()) {
                    loader.markLoadStart();
                    loader.load();
                }
            }
        }
        if (adSlot != null) {
            adSlot.onAttached();
        }
    }

    /** 过一会儿再试一次（至少 1 秒）。 */
    public void scheduleRetry() {
        if (shouldSkip()) {
            return;
        }
        shouldRetry = true;
        mainHandler.postDelayed(this::startShow, Math.max(overTime, 1000));
    }
}
