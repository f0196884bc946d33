package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 瀑布流的一层：同一优先级的加载器。各层用 next 串起来，前一层拿不出能展示的广告时看下一层。
 * 一层可以挂在一组（AdRequestContext，bind）下面，跟着它开始。
 */
public abstract class AdRequestContext2 {

    public final AdSession session;
    public PositionConfigBean positionConfig;

    public XYAdHandler adHandler;
    public Context context;
    /** 广告位键（AdSession.adCode）。 */
    public String adPosId;
    /** 广告位名（AdSession.url）。 */
    public String slotId;
    /** 请求标签（AdSession.slotId）。 */
    public String tag;
    /** 请求与超时（AdSession.requestInfo）。 */
    public AdSession.RequestInfo loadConfig;

    protected final List<AdLoader> loaders = new ArrayList<>();
    protected AdRequestContext2 next;
    protected AdRequestContext parent;
    protected int overTime;
    private boolean attached;

    protected AdRequestContext2(AdSession session, PositionConfigBean positionConfig) {
        this.session = session;
        this.positionConfig = positionConfig;
        this.adHandler = session.getHandler();
        this.context = session.getContext();
        this.adPosId = session.getAdCode();
        this.slotId = session.getUrl();
        this.tag = session.getSlotId();
        this.loadConfig = session.getRequestInfo();
    }

    public void addLoader(AdLoader loader) {
        if (loader != null && !loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public void registerLoader(AdLoader loader) {
        addLoader(loader);
    }

    public List<AdLoader> getLoaders() {
        return Collections.unmodifiableList(loaders);
    }

    public void bind(AdRequestContext parent) {
        this.parent = parent;
    }

    public void setNext(AdRequestContext2 next) {
        this.next = next;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public String getPosKey() {
        return adPosId;
    }

    /** 广告位类型（AdSession.retryCount）。 */
    public int getPositionId() {
        return session.getRetryCount();
    }

    public String getReportId() {
        return tag;
    }

    /** 缓存空了能否自动补一次请求：请求还在、没销毁也没在展示。 */
    public boolean canAutoPush() {
        return adHandler != null && !adHandler.isDestroyed() && !adHandler.isShowing();
    }

    /** 开始加载这一层（只一次），随后的层跟着开始。 */
    public void onAttached() {
        if (!attached) {
            attached = true;
            for (AdLoader loader : loaders) {
                if (loader.canLoad()) {
                    loader.markLoadStart();
                    loader.load();
                }
            }
        }
        if (next != null) {
            next.onAttached();
        }
    }

    /** 这一层（或其后各层）第一个能展示的加载器。 */
    public AdLoader getReadyLoader() {
        for (AdLoader loader : loaders) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return next == null ? null : next.getReadyLoader();
    }

    /** 这一层或其后各层有能展示的广告。 */
    public boolean tryShow() {
        return getReadyLoader() != null;
    }
}
