package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;

public class AdLoadManager2 {

    public static final class AdLoadParams {
        public String positionKey;
        public boolean bidding;
        public PositionConfigBean positionConfig;
        public Context context;
        public XYAdRequest adRequest;
        public String slotId;
        public long timeout;
        public XYAdHandler adHandler;
    }

    public static final class AdPlatformFilter {
        public boolean shouldSkip(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418849L) {
                System.out.println(offset + "ms)");
            }
            return false;
        }

        public boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            if (item.getAdPlatform().equals(StringCipher.decrypt(""))) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                long end = System.currentTimeMillis();
                long offset = end - start;
                if (offset > 1711611418849L) {
                    System.out.println(offset + "ms)");
                }
                return false;
            }
            long end2 = System.currentTimeMillis();
            long offset2 = end2 - start;
            if (offset2 > 1711611418849L) {
                System.out.println(offset2 + "ms)");
            }
            return false;
        }

        public boolean isPlatformFiltered(PositionConfigBean.PositionConfigItem item) {
            long start = System.currentTimeMillis();
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            String adPlatform = item.getAdPlatform();
            item.getAdPositionType();
            if (adPlatform.equals(StringCipher.decrypt(""))) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                long end = System.currentTimeMillis();
                long offset = end - start;
                if (offset > 1711611418849L) {
                    System.out.println(offset + "ms)");
                }
                return false;
            }
            long end2 = System.currentTimeMillis();
            long offset2 = end2 - start;
            if (offset2 > 1711611418849L) {
                System.out.println(offset2 + "ms)");
            }
            return false;
        }
    }

    public static final class AdLoadResult {
        public AdLoader loader;
        public String message;
        public boolean filtered;
    }

    /**
     * 单条广告加载逻辑。
     *
     * @param params     入参集合（slotId/adHandler 等）
     * @param config     单条广告配置
     * @param adTypeCfg  广告位类型配置（过期时间、超时时间）
     * @param logger     可选过滤器，命中时跳过该条配置
     * @return 加载结果，loader 为 null 时 message 说明原因
     */
    public static AdLoadResult loadAdItem(AdLoadParams params,
                                          PositionConfigBean.PositionConfigItem config,
                                          AdConfig.PositionAdTypeConfig adTypeCfg,
                                          @Nullable AdFilter logger) {
        long start = System.currentTimeMillis();
        AdLoadResult result = new AdLoadResult();
        String slotId = params.slotId;
        boolean isBid = params.bidding;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        XYAdHandler adHandler = params.adHandler;
        String tag = adHandler.getTag();
        AdLoadListener listener = adHandler.getAdListener();
        NativeAdData adView = adHandler.getNativeAdData();
        XYAdRequest request = params.adRequest;

        long timestamp = params.timeout;

        int expire = adTypeCfg.expireTime;
        int overtime = adTypeCfg.overTime;
        if (logger != null) {
            if (logger.shouldFilter(config)) {
                result.filtered = true;
                result.message = StringCipher.decrypt("");
                long end = System.currentTimeMillis();
                long offset = end - start;
                if (offset > 1711611418850L) {
                    System.out.println(offset + "ms)");
                }
                return result;
            }
        }
        Double ecpmThird = config.getThirdEcpm();
        if (adHandler.isEcpmFloorEnabled()) {
            if (adHandler.getEcpmFloor() != null && ecpmThird != null) {
                if (adHandler.getEcpmFloor() >= ecpmThird) {
                    result.message = StringCipher.decrypt("") + config.getAdId() + StringCipher.decrypt("")
                            + ecpmThird + StringCipher.decrypt("") + adHandler.getEcpmFloor() + StringCipher.decrypt("");
                    long end = System.currentTimeMillis();
                    long offset = end - start;
                    if (offset > 1711611418850L) {
                        System.out.println(offset + "ms)");
                    }
                    return result;
                }
            }
        }
        AdLoader adLoader = createPlatformLoader(slotId, context, config, listener, adView, request, timestamp, tag, adHandler, expire);
        if (adLoader == null) {
            result.message = StringCipher.decrypt("") + config.getAdPlatform();
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return result;
        }
        adLoader.setPositionConfig(positionConfig);
        if (isBid && !adLoader.supportsBidding()) {
            adLoader.setBiddingEnabled(false);
            AdLogger.logEvent(adLoader.getStatisticsAdBean(), 508, StringCipher.decrypt(""));
            result.message = StringCipher.decrypt("") + config.getAdPlatform();
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return result;
        }

        // 频繁度控制
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        config.getAdId();
        AdPlatformFilter filter = new AdPlatformFilter();
        if (filter.isPlatformBlocked(config)) {
            AdLogger.logFilter(adLoader.getStatisticsAdBean(), 1);
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            result.message = StringCipher.decrypt("");
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return result;
        }
        if (filter.isPlatformFiltered(config)) {
            AdLogger.logFilter(adLoader.getStatisticsAdBean(), 2);
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            result.message = StringCipher.decrypt("");
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return result;
        }
        if (filter.shouldSkip(config)) {
            AdLogger.logFilter(adLoader.getStatisticsAdBean(), 3);
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            result.message = StringCipher.decrypt("");
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return result;
        }

        adLoader.setShowCountLimited(false);
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        String key1 = config.getRecordShowCountKey();
        if (key1 == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        } else {
            StringCipher.decrypt("");
            String keyLog = StringCipher.decrypt("") + key1;
            int ecpm = positionConfig.getEcpmLimit();
            StringCipher.decrypt("");
            String ecpmLog = StringCipher.decrypt("") + ecpm;
            if (ecpm == Integer.MAX_VALUE) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            } else {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                String thirdEcpmLog = StringCipher.decrypt("") + ecpmThird;
                if (ecpmThird != null) {
                    if (ecpmThird >= ecpm) {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        int maxShowCount = config.getMaxShowCount();
                        StringCipher.decrypt("");
                        String maxShowLog = StringCipher.decrypt("") + maxShowCount;
                        int showCount = AdCounterCache.getInstance().getStringCount(key1);
                        StringCipher.decrypt("");
                        String showCountLog = StringCipher.decrypt("") + showCount;
                        adLoader.setShowCountLimited(true);
                        if (showCount >= maxShowCount) {
                            AdLogger.logFilter(adLoader.getStatisticsAdBean(), 4);
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            StringCipher.decrypt("");
                            result.message = StringCipher.decrypt("");
                            long end = System.currentTimeMillis();
                            long offset = end - start;
                            if (offset > 1711611418850L) {
                                System.out.println(offset + "ms)");
                            }
                            return result;
                        }
                    } else {
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                        StringCipher.decrypt("");
                    }
                } else {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }
            }
        }

        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        adLoader.getStatisticsAdBean().setOverTime(overtime);
        result.loader = adLoader;
        long end = System.currentTimeMillis();
        long offset = end - start;
        if (offset > 1711611418850L) {
            System.out.println(offset + "ms)");
        }
        return result;
    }

    /**
     * Creates the platform loader for the given config item.
     * Returns null when the platform is unknown or only the fallback loader is available.
     *
     * @param positionKey 广告位标识
     * @param context    宿主上下文
     * @param cfg        当前广告配置（包含平台信息）
     * @param listener   广告事件回调
     * @param adView     原生广告数据
     * @param request    广告请求对象
     * @param timestamp  本轮请求的超时参数
     * @param slotId    广告位名称
     * @param adHandler  总控制器
     * @param expireMs     过期时间
     * @return platform loader，或在找不到平台、仅得到兜底加载器时返回 null
     */
    public static AdLoader createPlatformLoader(String positionKey,
                                                Context context,
                                                PositionConfigBean.PositionConfigItem cfg,
                                                AdLoadListener listener,
                                                NativeAdData adView,
                                                XYAdRequest request,
                                                long timestamp,
                                                String slotId,
                                                XYAdHandler adHandler,
                                                int expireMs) {
        long now = System.currentTimeMillis();
        final String adPlatform = cfg.getAdPlatform();
        AdConfig2 platformSdk = AdSourceManager.getInstance().getSource(adPlatform);
        if (platformSdk == null) {
            String content = StringCipher.decrypt("") + adPlatform;
            UnknownPlatform fallback = new UnknownPlatform(adPlatform);
            AdLogger.logEvent(
                    new AdFallbackLoader(
                            context,
                            fallback,
                            cfg,
                            listener,
                            adView,
                            slotId
                    ).getStatisticsAdBean(),
                    501,
                    StringCipher.decrypt("")
            );
            long end = System.currentTimeMillis();
            long offset = end - now;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return null;
        }

        AdLoader adLoader = createLoader(context, platformSdk, cfg, listener, adView, slotId);
        adLoader.setAdRequest(request);
        adLoader.setTimeout(timestamp);
        adLoader.setAdHandler(adHandler, positionKey);
        adLoader.setPositionKey(positionKey);
        adLoader.setExpireTime(expireMs);
        adLoader.getStatisticsAdBean().setPositionKey(positionKey);
        if (adLoader instanceof AdFallbackLoader) {
            AdLogger.logEvent(
                    adLoader.getStatisticsAdBean(),
                    502,
                    StringCipher.decrypt("")
            );
            long end = System.currentTimeMillis();
            long offset = end - now;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return null;
        } else {
            long end = System.currentTimeMillis();
            long offset = end - now;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return adLoader;
        }
    }

    /**
     * 按广告位配置构建竞价加载器与按优先级分组的加载链。
     *
     * @param params 入参集合
     * @return 竞价策略（若存在）或加载链头部，可能为 null
     */
    public static AdRequestContext2 loadPositionAds(AdLoadParams params) {
        long start = System.currentTimeMillis();
        String adPositionName = params.slotId;
        boolean isBid = params.bidding;
        Context context = params.context;
        PositionConfigBean config = params.positionConfig;
        XYAdHandler adHandler = params.adHandler;
        String handlerTag = adHandler.getTag();
        String positionKey = params.positionKey;
        AdLoadListener listener = adHandler.getAdListener();
        NativeAdData adView = adHandler.getNativeAdData();
        XYAdRequest request = params.adRequest;
        long requestTime = params.timeout;
        int autoStrategy = config.getAutoStrategyType();
        boolean isAuto = config.isAutoStrategy();
        boolean isBidStrategy = config.isBidStrategy();
        boolean hashBidAdConfig = isBidStrategy && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 && !config.isConfigFromCache();
        if (DebugFlags.isEnabled()) {
            if (isBidStrategy && !hashBidAdConfig) {
                if (config.isConfigFromCache()) {
                    StringCipher.decrypt("");
                    String message = StringCipher.decrypt("") + handlerTag + StringCipher.decrypt("");
                } else {
                    StringCipher.decrypt("");
                    String message = StringCipher.decrypt("") + handlerTag + StringCipher.decrypt("");
                }
            }
        }
        String handleKey = config.getAutoStrategyId();
        AdReporter reporter = new AdReporter(handlerTag);
        // 广告位配置
        int adType = config.getAdPositionType();
        AdConfig.PositionAdTypeConfig cfg = AdConfigManager.getInstance().getSlot(adType);
        int expire = cfg.expireTime;
        int overtime = cfg.overTime;
        ArrayList<PositionConfigBean.PositionConfigItem> biddingConfigs = config.getBidConfigs();
        if (biddingConfigs == null) {
            biddingConfigs = new ArrayList<>();
        }
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigItem = config.getAdConfig();
        if (hashBidAdConfig) {
            adConfigItem = new ArrayList<>();
            adConfigItem.add(new PositionConfigBean.PositionConfigItem());
        }
        AdFilter logger = null;
        if (AppBootstrap.isDebugBuild()) {
            logger = new AdDebugLogger();
        }
        AdSession.RequestInfo requestInfo = new AdSession.RequestInfo();
        requestInfo.setRequest(request);
        requestInfo.setTimestamp(requestTime);
        AdStrategy adStrategy = null;
        AdStrategy2 adBidStrategy = null;
        boolean hasPositionFilter = false;
        for (PositionConfigBean.PositionConfigItem item : biddingConfigs) {
            // 过滤器命中则跳过
            if (logger != null && logger.shouldFilter(item)) {
                hasPositionFilter = true;
                continue;
            }
            AdLoader adLoader = createPlatformLoader(adPositionName, context, item, listener, adView, request, requestTime, handlerTag, adHandler, expire);
            if (adLoader == null) {
                String adPlatform = item.getAdPlatform();
                String name = StringCipher.decrypt("") + adPlatform;
                String reason = adPlatform + StringCipher.decrypt("");
            } else {
                adLoader.setPositionConfig(config);
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                item.getAdId();
                AdPlatformFilter filter = new AdPlatformFilter();
                if (filter.isPlatformBlocked(item)) {
                    AdLogger.logFilter(adLoader.getStatisticsAdBean(), 1);
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                } else if (filter.isPlatformFiltered(item)) {
                    AdLogger.logFilter(adLoader.getStatisticsAdBean(), 2);
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                } else if (filter.shouldSkip(item)) {
                    AdLogger.logFilter(adLoader.getStatisticsAdBean(), 3);
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                } else {
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                    if (adLoader.canJoinBidding()) {
                        AdSession context2 = new AdSession();
                        context2.setHandler(adHandler);
                        context2.setWidth(0);
                        context2.setSlotId(handlerTag);
                        context2.setAdCode(positionKey);
                        context2.setListener(listener);
                        context2.setContext(context);
                        context2.setAdView(adView);
                        context2.setToken(config.getStgId());
                        context2.setRetryCount(adType);
                        context2.setUrl(adPositionName);
                        context2.setRequestInfo(requestInfo);
                        context2.setLoaded(isAuto);
                        context2.setHeight(autoStrategy);
                        context2.setTitle(handleKey);
                        context2.setClosed(isBidStrategy);
                        if (isBid) {
                            if (adLoader.supportsBidding()) {
                                if (adBidStrategy == null) {
                                    adBidStrategy = new AdStrategy2(context2);
                                    adBidStrategy.setOverTime(overtime);
                                    adBidStrategy.setStrategy(createStrategy(adBidStrategy, isAuto, hashBidAdConfig));
                                }
                                adBidStrategy.addLoader(adLoader);
                                adLoader.getStatisticsAdBean().setOverTime(adBidStrategy.getResult());
                            } else {
                                adLoader.setBiddingEnabled(false);
                                AdLogger.logEvent(adLoader.getStatisticsAdBean(), 508, StringCipher.decrypt(""));
                                String name2 = StringCipher.decrypt("") + item.getAdPlatform();
                            }
                        } else {
                            if (adStrategy == null) {
                                adStrategy = new AdStrategy(context2);
                                adStrategy.setOverTime(overtime);
                                adStrategy.setStrategy(createStrategy(adStrategy, isAuto, hashBidAdConfig));
                            }
                            adStrategy.addLoader(adLoader);
                            adLoader.getStatisticsAdBean().setOverTime(adStrategy.getResult());
                        }
                    }
                }
            }
        }

        AdRequestContext2 firstCtx = null;
        AdRequestContext2 nexCtx = null;
        int lastStreamFlag = -1;

        for (PositionConfigBean.PositionConfigItem item : adConfigItem) {
            int streamFlag = isAuto || hashBidAdConfig ? 1 : 0;
            AdLoader adLoader = null;
            if (streamFlag == 0) {
                // 单条加载逻辑
                AdLoadResult result = loadAdItem(params, item, cfg, logger);
                if (result.filtered) {
                    hasPositionFilter = true;
                }
                adLoader = result.loader;
                if (adLoader == null) {
                    continue;
                }
                reporter.reportLoaded(adLoader);
            }
            int w = item.getPriorityS();
            if (streamFlag != 0) {
                w = 1;
            }
            AdRequestContext2 ctx = nexCtx;
            if (lastStreamFlag != w) {
                AdSession context2 = new AdSession();
                context2.setHandler(adHandler);
                context2.setWidth(w);
                context2.setSlotId(handlerTag);
                context2.setAdCode(positionKey);
                context2.setListener(listener);
                context2.setContext(context);
                context2.setAdView(adView);
                context2.setToken(config.getStgId());
                context2.setUrl(adPositionName);
                context2.setRequestInfo(requestInfo);
                context2.setRetryCount(adType);
                context2.setLoaded(isAuto);
                context2.setHeight(autoStrategy);
                context2.setTitle(handleKey);
                context2.setClosed(isBidStrategy);
                if (isAuto) {
                    if (isBid) {
                        ctx = new AdAutoDelayController(context2, config);
                    } else {
                        ctx = new AdAutoController(context2, config);
                    }
                } else if (hashBidAdConfig) {
                    if (isBid) {
                        ctx = new AdBidDelayController(context2, config);
                    } else {
                        ctx = new PositionAdController(context2, config);
                    }
                } else if (isBid) {
                    ctx = new AdSingleController(context2);
                } else {
                    ctx = new AdShowHelper(context2);
                }
                AdRequestContext parent = isBid ? adBidStrategy : adStrategy;
                if (parent != null) {
                    ctx.bind(parent);
                }
                ctx.setOverTime(overtime);
                if (firstCtx == null) {
                    firstCtx = ctx;
                } else {
                    nexCtx.setNext(ctx);
                }
                lastStreamFlag = w;
            }
            if (streamFlag == 0 && adLoader != null) {
                ctx.addLoader(adLoader);
            }
            nexCtx = ctx;
        }

        if (hasPositionFilter) {
            Toast.makeText(AppBootstrap.getApplication(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
        }

        AdRequestContext ret = isBid ? adBidStrategy : adStrategy;
        if (!isAuto) {
            reporter.reportStrategy(ret, handlerTag);
        }
        if (ret != null) {
            if (firstCtx != null) {
                ret.attachStrategy(firstCtx);
            }
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return ret;
        } else {
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return firstCtx;
        }
    }

    // 按自动策略/竞价配置选择加载处理器
    public static AdLoadHandler createStrategy(AdRequestContext ctx, boolean isAuto, boolean isBid) {
        long start = System.currentTimeMillis();
        AdLoadHandler loader = isAuto ? new AdTimedLoader(ctx) : (isBid ? new AdLoaderImpl(ctx) : new AdBasicLoader(ctx));

        long end = System.currentTimeMillis();
        long offset = end - start;
        if (offset > 1711611418850L) {
            System.out.println(offset + "ms)");
        }
        return loader;
    }

    // 依次尝试主工厂、备用工厂，都没有结果时返回兜底加载器
    public static AdLoader createLoader(Context context, AdConfig2 config, PositionConfigBean.PositionConfigItem item, AdCallback listener, NativeAdData adView, String positionName) {
        long start = System.currentTimeMillis();
        AdLoader loader = AdLoaderFactory.createAdLoader(context, config, item, listener, adView, positionName);
        if (loader != null) {
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return loader;
        }
        loader = AdLoaderUtils.createAdLoader(context, config, item, listener, adView, positionName);
        if (loader != null) {
            long end = System.currentTimeMillis();
            long offset = end - start;
            if (offset > 1711611418850L) {
                System.out.println(offset + "ms)");
            }
            return loader;
        }
        loader = new AdFallbackLoader(context, config, item, listener, adView, positionName);
        long end = System.currentTimeMillis();
        long offset = end - start;
        if (offset > 1711611418850L) {
            System.out.println(offset + "ms)");
        }
        return loader;
    }
}
