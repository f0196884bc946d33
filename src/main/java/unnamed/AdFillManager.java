package unnamed;

import android.text.TextUtils;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PreLoadBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdFillManager {
    public static final String LOG_TAG = StringCipher.decrypt("");

    public int queueSize = 3;
    public static class SingletonHolder{
        public static final AdFillManager INSTANCE = new AdFillManager();

        public static AdFillManager get() {
            return INSTANCE;
        }
    }
    public static AdFillManager getInstance(){
        return SingletonHolder.get();
    }


    public final Set<String> requestingIds = new HashSet<>();
    public final List<PreLoadBean.AdConfigBean> pendingAds = new CopyOnWriteArrayList<>();

    // ====== 并发控制 ======
    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final AtomicBoolean reloadScheduled = new AtomicBoolean(false);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean poolRefreshStarted = new AtomicBoolean(false);


    public void loadConfig(final boolean preload) {
        if (loading.compareAndSet(false, true)) {
            PayLogger.log();
            ConfigLoader.getInstance(AppBootstrap.getApplication()).loadPreLoadConfig(new ResultCallback<PreLoadBean>() {
                @Override
                public void onError(String s) {
                    loading.set(false);
                }

                @Override
                public void onSuccess(PreLoadBean o) {
                    loadPositions(o, preload);
                }
            });
        } else {
            StringCipher.decrypt("");
        }
    }


    public boolean isLoading() { return loading.get(); }

    public boolean isReloadScheduled() { return reloadScheduled.get(); }

    public void requestBidAd(XYAdHandler s2sAdHandler) {
        if (null == s2sAdHandler) {
            return ;
        }
        String posId = s2sAdHandler.getPosId();//拿到广告位的posId
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(posId);
        if (positionConfig != null && positionConfig.isCacheNotEmptyAutoBidding()){
            AdLoader adLoader = null;
            AbstractAdLoaderCache adLoaderCache = AbstractAdLoaderCache.getBidCache();
            adLoader = adLoaderCache.findLoader( s2sAdHandler.getLoadKey(), s2sAdHandler.getPosId(), s2sAdHandler.getLoadParam(),false);

            if (adLoader != null){
                StringCipher.decrypt("");
            }else if (null == adLoader){
                StringCipher.decrypt("");
                adLoaderCache = AbstractAdLoaderCache.getCache();
                adLoader = adLoaderCache.getLoaderByKey(s2sAdHandler.getCacheKey());

                if(adLoader != null){
                    StringCipher.decrypt("");
                }else{
                    StringCipher.decrypt("");
                }
            }

            if (null == adLoader){//直接不走s2s决胜判断了
                return ;
            }

            String x = StringCipher.decrypt("") + posId;
            String xx = StringCipher.decrypt("") + adLoader.getSource().getSourceType() + StringCipher.decrypt("") + adLoader.getSourceId() + StringCipher.decrypt("") + adLoader.getEcpm();


            XYAdHandler xyAdHandler = XYAdHandler.copy(s2sAdHandler);

            AdBidRequest adBidRequest = new AdBidRequest();
            adBidRequest.setSourceId(adLoader.getSourceId());
            adBidRequest.setSourceType(adLoader.getSource().getSourceType());
            adBidRequest.setEcpm(adLoader.getEcpm());
            adBidRequest.setSessionId(adLoader.getStatisticsAdBean().getSessionId());
            adBidRequest.setBidExtra(adLoader.getBidExtra());
            xyAdHandler.setBidRequest(adBidRequest);
            String xxx = StringCipher.decrypt("") + adLoader.getEcpm();
            xyAdHandler.load();

        }
    }

    public final void loadPositions(PreLoadBean o, boolean preload) {
        if (!AppBootstrap.isInitialized()) {
            String xy = StringCipher.decrypt("") + AdFillManager.class.getCanonicalName() + StringCipher.decrypt("");
            return;
        }


        queueSize = o.adLoadQueueSize;
        String xy = StringCipher.decrypt("") + queueSize;


        // 获取广告位列表
        List<PreLoadBean.AdConfigBean> loadList = o.positionList;
        String x = StringCipher.decrypt("") + (loadList != null ? loadList.toString() : "");

        if(loadList != null && !loadList.isEmpty()) {
            int preLoadQueueSize = queueSize;
            if (loadList.size() < preLoadQueueSize) {
                preLoadQueueSize = loadList.size();
            }
            for (int i = 0; i < preLoadQueueSize; ++i) {
                if (loadList.isEmpty()) {
                    return;
                }
                PreLoadBean.AdConfigBean config = loadList.get(0);
                loadPosition(loadList, config, preload);
            }
        } else {
            StringCipher.decrypt("");
            handleEmptyQueue(preload);
        }
    }

    public final void handleEmptyQueue(boolean preload) {
        if (preload && pendingAds.isEmpty()) {
            scheduleReload();
        } else if(!preload){
            String xy = StringCipher.decrypt("");
        } else {
            String xy = StringCipher.decrypt("");
        }
    }


    public final void loadPosition(final List<PreLoadBean.AdConfigBean> loadList, final PreLoadBean.AdConfigBean config, final boolean preload) {
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;


        String posKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        AbstractAdLoaderCache adLoaderCache = AbstractAdLoaderCache.getCache();
        if (adLoaderCache.hasCache(posKey)) {
            String xy = StringCipher.decrypt("") + adPosId + StringCipher.decrypt("") + vAdPosId;
            loadList.remove(config);
            loadFirst(loadList, preload);
            return;
        }
        if (isRequesting(posKey)) {
            String xy = StringCipher.decrypt("") + adPosId + StringCipher.decrypt("") + vAdPosId;
            loadList.remove(config);
            loadFirst(loadList, preload);
            return;
        }

        markRequesting(posKey);

        XYAdRequest AdLoad = new XYAdRequest(adPosId);


        XYAdHandler sHandler = new XYAdHandler(AppBootstrap.getApplication(), AdLoad, new NativeAdData(), new AdLoadListener() {
            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                unmarkRequesting(posKey);
                pendingAds.remove(config);
                StringCipher.decrypt("");
                String kkk = StringCipher.decrypt("") + adPosId + StringCipher.decrypt("") + vAdPosId;
                StringCipher.decrypt("");
                String llll = StringCipher.decrypt("") + pendingAds.size() + StringCipher.decrypt("") + pendingAds.toString();
                loadFirst(loadList, preload);
                handleEmptyQueue(preload);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                unmarkRequesting(posKey);
                pendingAds.remove(config);
                StringCipher.decrypt("");
                String kkk = StringCipher.decrypt("") + adPosId + StringCipher.decrypt("") + vAdPosId;
                StringCipher.decrypt("");
                String llll = StringCipher.decrypt("") + pendingAds.size() + StringCipher.decrypt("") + pendingAds.toString();
                loadFirst(loadList, preload);
                handleEmptyQueue(preload);
            }
        });
        loadList.remove(config);
        pendingAds.add(config);
        if (!TextUtils.isEmpty(vAdPosId)) {
            sHandler.loadVirtual();
        } else {
            sHandler.load();
        }
        String x = StringCipher.decrypt("") + adPosId + StringCipher.decrypt("") + vAdPosId;
        String y = StringCipher.decrypt("") + pendingAds.size() + StringCipher.decrypt("") + pendingAds.toString();
    }

    public void refresh() {
        loadConfig(true);
    }




    // ====== 触发各广告池刷新（只做一次） ======
    public void refreshPoolsOnce() {
        if (poolRefreshStarted.compareAndSet(false, true)) {
            StringCipher.decrypt("");
            AdPoolManager.getInstance().refreshPools();
        }
    }

    public void showAdDefault(AdRequestContext2 context) {
        showAd(context, true);
    }
    public void showAd(AdRequestContext2 context, boolean needIsLoadOrBid) {
        if (context == null) {
            StringCipher.decrypt("");
            return ;
        }
        String posKey = context.getPosKey();
        String adPosId = context.adPosId;
        if (needIsLoadOrBid){
            String p = StringCipher.decrypt("") + adPosId;
            String classProxyTag = context.tag + StringCipher.decrypt("");
            PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(posKey);
            if (positionConfig != null){
                if(!positionConfig.isCacheEmptyAutoPush()){
                    String xy = StringCipher.decrypt("") + adPosId;
                    String xy1 = context.tag+StringCipher.decrypt("");

                    return ;
                }
                String xy = StringCipher.decrypt("") + adPosId;
                String xy1 = context.tag+StringCipher.decrypt("");

                if (!context.canAutoPush()){
                    String xy2 = StringCipher.decrypt("") + adPosId;
                    String xy3 = context.tag+StringCipher.decrypt("");

                    return ;
                }
            }else{
                String xy = StringCipher.decrypt("") + adPosId;
                String xy1 = context.tag+StringCipher.decrypt("");

            }

        }else{
            String p = StringCipher.decrypt("") + adPosId;
            String classProxyTag = context.tag + StringCipher.decrypt("");
        }


        if (isRequesting(adPosId)) {
            String xy = StringCipher.decrypt("") + adPosId;
            String xy1 = context.tag+StringCipher.decrypt("");

            return;
        }
        markRequesting(adPosId);
        String xy = StringCipher.decrypt("") + adPosId;
        String xy1 = context.tag+StringCipher.decrypt("");

        XYAdHandler handler = context.getAdHandler();
        XYAdHandler sHandler = XYAdHandler.copy(handler);
        sHandler.setAdListener(new AdLoadListener() {
            @Override
            public void onAdFailed(String msg) {
                super.onAdFailed(msg);
                unmarkRequesting(adPosId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                unmarkRequesting(adPosId);
            }
        });
        if(handler.isBidMode()) {
            if(needIsLoadOrBid) {
                sHandler.bidAndShow();
            } else {
                sHandler.bidShowDirectly();
            }
        } else {
            if(needIsLoadOrBid) {
                sHandler.loadAndShow();
            } else {
                sHandler.showDirectly();
            }
        }
    }


    // ====== 线程安全的并发标记 ======
    public final boolean isRequesting(String id) {
        rwLock.readLock().lock();
        try { return requestingIds.contains(id); }
        finally { rwLock.readLock().unlock(); }
    }
    public final void markRequesting(String id) {
        rwLock.writeLock().lock();
        try { requestingIds.add(id); }
        finally { rwLock.writeLock().unlock(); }
    }
    public final void unmarkRequesting(String id) {
        rwLock.writeLock().lock();
        try { requestingIds.remove(id); }
        finally { rwLock.writeLock().unlock(); }
    }

    // ====== 调度触发：reloadPending ======
    public final void scheduleReload() {
        if (reloadScheduled.compareAndSet(false, true)) {
            StringCipher.decrypt("");
            PreloadScheduler.getInstance().reloadPending(queueSize);
        }
    }


    public final void loadFirst(List<PreLoadBean.AdConfigBean> loadList, boolean preload) {
        if (!loadList.isEmpty()) {
            PreLoadBean.AdConfigBean config = loadList.get(0);
            loadPosition(loadList, config, preload);
        }
    }

}
