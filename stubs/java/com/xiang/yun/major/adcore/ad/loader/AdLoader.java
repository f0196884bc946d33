// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the base of the loaders of one ad source (a platform's
// ad unit under an ad position), which the app's own loaders extend (BiddingAdLoader). It is not rebuilt: it
// keeps the loader's configuration and state (eCPM, bidding status, load and show marks, cache marks) for the
// app's loader code to read and set; the stand-in's ads themselves are placeholders served by XYAdHandler.
// The obfuscated names that remain (Oo0OOO, ooOo0o00, oo0oOo00) are the ones callers use for members that have no
// readable name here.
package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AdCallback;
import unnamed.AdConfig2;
import unnamed.NativeAdData;
import unnamed.StatisticsAdBean;

public abstract class AdLoader {

    public static final int AD_TYPE_REWARD_VIDEO = 1;
    public static final int AD_TYPE_INTERSTITIAL = 2;
    public static final int AD_TYPE_BANNER = 3;

    protected final Context context;
    protected final AdConfig2 adSource;
    protected final PositionConfigBean.PositionConfigItem positionItem;
    protected final AdCallback adCallback;
    protected final NativeAdData nativeAdData;
    protected final String adn;

    /** The ad position this loader loads for. */
    public String positionId;
    /** Statistics of this load, reported with each event. */
    public StatisticsAdBean statistics = new StatisticsAdBean();
    /** This loader's place in its position's waterfall. */
    public int rank;
    /** Whether this loader's price counts in the bidding round. */
    public boolean Oo0OOO;

    private XYAdHandler adHandler;
    private XYAdHandler sourceHandler;
    private XYAdRequest adRequest;
    private PositionConfigBean positionConfig;
    private String positionKey;
    private AdLoader next;
    private Double ecpm;
    private int bidStatus;
    private int rivalStatus;
    private boolean biddingEnabled;
    private boolean showCountLimited;
    private int expireTime;
    private long timeout;
    private long loadStartTime;
    private long loadTime;
    private long responseTime;
    private boolean loadFailed;
    private boolean loaded;
    private boolean shown;
    private boolean preloaded;
    private boolean cached;

    public AdLoader(Context context, AdConfig2 adSource, PositionConfigBean.PositionConfigItem positionItem,
                    AdCallback adCallback, NativeAdData nativeAdData, String adn) {
        this.context = context;
        this.adSource = adSource;
        this.positionItem = positionItem;
        this.adCallback = adCallback;
        this.nativeAdData = nativeAdData;
        this.adn = adn;
    }

    // ---- what the loader loads

    public AdConfig2 getAdConfig() {
        return adSource;
    }

    public AdConfig2 getAdSource() {
        return adSource;
    }

    public AdConfig2 getSource() {
        return adSource;
    }

    public XYAdHandler.AdInfo getAdInfo() {
        return new XYAdHandler.AdInfo(getEcpm(), getSourceType());
    }

    public String getSourceType() {
        return adSource == null ? adn : adSource.getSourceType();
    }

    public String getSourceId() {
        return positionItem == null ? null : positionItem.getAdId();
    }

    public String getPlacementId() {
        return getSourceId();
    }

    public String getAdName() {
        return adn;
    }

    public String getSourceTag() {
        return getSourceType();
    }

    public String getLoaderTag() {
        return getSourceType() + "_" + getSourceId();
    }

    public String getSourceInfo() {
        return getSourceType() + ":" + getSourceId();
    }

    public String getLoaderInfo() {
        return getLoaderTag() + " ecpm=" + getEcpm() + " loaded=" + loaded + " shown=" + shown;
    }

    public int getAdType() {
        return positionItem == null ? -1 : positionItem.getAdType();
    }

    public int getAdPlatform() {
        return getAdType();
    }

    public String getAdPositionId() {
        return positionId;
    }

    /** The type of the ad position this loader loads for. */
    public int getPositionId() {
        return positionItem == null ? 0 : positionItem.getAdPositionType();
    }

    public boolean isRewardVideo() {
        return getAdType() == AD_TYPE_REWARD_VIDEO;
    }

    public boolean isInterstitial() {
        return getAdType() == AD_TYPE_INTERSTITIAL;
    }

    public boolean isBanner() {
        return getAdType() == AD_TYPE_BANNER;
    }

    public int getPriority() {
        return positionItem == null ? 0 : positionItem.getPriorityS();
    }

    public int getRank() {
        return rank;
    }

    public boolean isHighPriority() {
        return getPriority() > 0;
    }

    public boolean isPrimaryLoader() {
        return rank == 0;
    }

    public boolean isSecondaryLoader() {
        return rank == 1;
    }

    public boolean isTertiaryLoader() {
        return rank == 2;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statistics;
    }

    public String getSessionId() {
        return statistics == null ? null : statistics.getSessionId();
    }

    public String getBidExtra() {
        return null;
    }

    /** Reports an event of this loader; the stand-in writes it to the log. */
    public void reportEvent(String eventName) {
        Log.i("XYAdLoader", eventName + " " + getLoaderInfo());
    }

    // ---- set up by the position's load

    public void setAdHandler(XYAdHandler adHandler, String positionKey) {
        this.adHandler = adHandler;
        this.sourceHandler = adHandler;
        this.positionKey = positionKey;
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public XYAdHandler getHandler() {
        return adHandler;
    }

    public XYAdHandler getSourceHandler() {
        return sourceHandler;
    }

    public void setAdRequest(XYAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public XYAdRequest getAdRequest() {
        return adRequest;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    /** Minutes a loaded ad may stay in the cache. */
    public int getCacheMinutes() {
        return expireTime;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setShowCountLimited(boolean showCountLimited) {
        this.showCountLimited = showCountLimited;
    }

    public AdLoader ooOo0o00() {
        return next;
    }

    /** Links the next loader of the same load; the app's waterfall walks them in order. */
    public void setNext(AdLoader next) {
        this.next = next;
    }

    // ---- price and bidding

    public double getEcpm() {
        return ecpm == null ? 0d : ecpm;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public double getPrice() {
        return getEcpm();
    }

    public boolean supportsBidding() {
        return false;
    }

    public void setBiddingEnabled(boolean biddingEnabled) {
        this.biddingEnabled = biddingEnabled;
    }

    public boolean isBidding() {
        return biddingEnabled;
    }

    public boolean isBiddingAd() {
        return biddingEnabled;
    }

    public boolean canJoinBidding() {
        return biddingEnabled && loaded;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setRivalStatus(int rivalStatus) {
        this.rivalStatus = rivalStatus;
    }

    public void onAdWin(AdLoader winner) {
    }

    public void onBidLose(AdLoader winner) {
    }

    // ---- load, show and cache state

    public boolean canLoad() {
        return !loaded && !loadFailed;
    }

    public boolean canShow() {
        return loaded && !shown;
    }

    public void markLoadStart() {
        loadStartTime = SystemClock.uptimeMillis();
    }

    public void markFailed() {
        loadFailed = true;
    }

    /** The source reported its ad loaded; the response time counts from markLoadStart. */
    public void markLoaded() {
        loaded = true;
        loadFailed = false;
        responseTime = Math.max(1L, SystemClock.uptimeMillis() - loadStartTime);
    }

    /** The loaded ad has been shown. */
    public void markShown() {
        shown = true;
    }

    /** Loads this source's ad. The plain base has no source SDK behind it: its load fails at once. */
    public void load() {
        markFailed();
    }

    /** Shows the loaded ad; the plain base has none to show. */
    public void showAd(Activity activity) {
    }

    public void markPreloaded() {
        preloaded = true;
    }

    public boolean isPreloadAd() {
        return preloaded;
    }

    public void markCached() {
        cached = true;
    }

    public void onAddedToCache() {
        cached = true;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCacheAd() {
        return cached;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoadSuccess() {
        return loaded && !loadFailed;
    }

    public boolean oo0oOo00() {
        return loadFailed;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isReady() {
        return loaded && !shown && !loadFailed;
    }

    public AdLoader getReadyLoader() {
        return isReady() ? this : null;
    }
}
