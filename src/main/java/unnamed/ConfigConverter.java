/*
 * Converts protobuf ad-config responses into the client's AdConfig and PositionConfigBean objects.
 * toAdConfigData handles the global response and hands nested lists and messages to the smaller
 * converters. toPositionConfigBean handles one ad position and builds each rule entry through
 * toPositionConfigItem. Empty strings, zero ids and empty lists from a message are often treated
 * as absent, so the bean keeps its own default for them. The methods keep no state and can be
 * called in any order. In debug builds, toAdConfigData also passes a task that serializes its
 * result to JSON to ThreadUtils.execute.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.component.beans.pb.AdConfigProto;
import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps protobuf config messages onto the client's config beans. Each method returns null for a
 * null input, and list converters keep the input's order and size (toPositionAdTypeList leaves
 * out entries whose ad type is not a number).
 */
public class ConfigConverter {

    /**
     * Copies ecpm and positionType from each entry into a new PriceConfig. An empty input list
     * gives an empty result list.
     */
    public static List<AdConfig.PriceConfig> toHighPriceUnshowList(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        if (list == null) {
            return null;
        }
        List<AdConfig.PriceConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField bean : list) {
            AdConfig.PriceConfig config = new AdConfig.PriceConfig();
            config.ecpm = bean.getEcpm();
            config.positionType = bean.getPositionType();
            result.add(config);
        }
        return result;
    }

    /**
     * Builds one rule entry. The string fields are set only when non-empty, and adStyle only when
     * non-zero, so unset protobuf values leave the item's defaults in place. The other fields are
     * copied unconditionally, including zeros and false.
     */
    public static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig bean) {
        if (bean == null) {
            return null;
        }
        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(bean.getAdId())) {
            positionConfigItem.setAdId(bean.getAdId());
        }
        if (!TextUtils.isEmpty(bean.getAdName())) {
            positionConfigItem.setAdName(bean.getAdName());
        }
        if (!TextUtils.isEmpty(bean.getAdPlatform())) {
            positionConfigItem.setAdPlatform(bean.getAdPlatform());
        }
        if (bean.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(bean.getAdStyle());
        }
        // adType is set even when it is 0, unlike adStyle above.
        positionConfigItem.setAdType(bean.getAdType());
        if (!TextUtils.isEmpty(bean.getAdTypeName())) {
            positionConfigItem.setAdTypeName(bean.getAdTypeName());
        }
        positionConfigItem.setOpenShare(bean.getOpenShare());
        // Several fields change name here: outSort becomes priorityS, ecpm becomes thirdEcpm and
        // inSort becomes weightL.
        positionConfigItem.setPriorityS(bean.getOutSort());
        positionConfigItem.setProperty(bean.getProperty());
        positionConfigItem.setRevealEcpm(bean.getRevealEcpm());
        positionConfigItem.setShakeStatus(bean.getShakeStatus());
        positionConfigItem.setThirdEcpm(bean.getEcpm());
        positionConfigItem.setUseIcon(bean.getUseIcon());
        positionConfigItem.setWeightL(bean.getInSort());
        return positionConfigItem;
    }

    /**
     * Copies limitedBidding, limitedPlatform and limitedTime from each entry.
     * toImpressionLimitList uses it for every nested platform-limit list.
     */
    public static List<AdConfig.PlatformLimit> toPlatformLimitList(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        if (list == null) {
            return null;
        }
        List<AdConfig.PlatformLimit> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO bean : list) {
            AdConfig.PlatformLimit vo = new AdConfig.PlatformLimit();
            vo.limitedBidding = bean.getLimitedBidding();
            vo.limitedPlatform = bean.getLimitedPlatform();
            vo.limitedTime = bean.getLimitedTime();
            result.add(vo);
        }
        return result;
    }

    /**
     * Builds the config for one ad position. configs and bidConfigs each pass through
     * toPositionConfigItem, and each list is set only when it has at least one entry. The scalar
     * fields follow the same rule as the rule items: an empty string or a zero id is left unset.
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp resp) {
        if (resp == null) {
            return null;
        }
        PositionConfigBean positionConfigBean = new PositionConfigBean();
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getConfigsList()) {
                list.add(toPositionConfigItem(config));
            }
            positionConfigBean.setAdConfig(list);
        }
        positionConfigBean.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            positionConfigBean.setAdPosName(resp.getAdPosName());
        }
        // crowdId is written twice, here as audienceId and again below as crowdId, so both bean
        // fields carry the same value.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setAudienceId(resp.getCrowdId());
        }
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getBidConfigsList()) {
                list.add(toPositionConfigItem(config));
            }
            positionConfigBean.setBidConfigs(list);
        }
        // The mapping here is not one-to-one by name: cacheAfterShow goes to cacheEmptyAutoPush
        // and priceRatioStatus goes to cacheNotEmptyAutoBidding.
        positionConfigBean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setCrowdId(resp.getCrowdId());
        }
        positionConfigBean.setEnableCache(resp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The (int) cast narrows the value, so only values that fit in an int come through
        // unchanged.
        positionConfigBean.setIntervalTime((int) resp.getIntervalTime());
        if (resp.getLimitAdIdList_2() != null && resp.getLimitAdIdList_2().size() > 0) {
            // The list is copied into a new ArrayList, so the bean holds its own list rather than
            // the message's.
            positionConfigBean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList_2()));
        }
        if (resp.getLimitPlatformList_2() != null && resp.getLimitPlatformList_2().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList_2()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            positionConfigBean.setLimitStg(resp.getLimitStg());
        }
        // A moduleId of 0 counts as absent. Any other value is stored as its decimal string, so 42
        // becomes "42".
        if (resp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            positionConfigBean.setModuleName(resp.getModuleName());
        }
        positionConfigBean.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            positionConfigBean.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            positionConfigBean.setStgName(resp.getStgName());
        }
        positionConfigBean.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(resp.getVrAdPosName());
        }
        positionConfigBean.setAlgStrategy(resp.getAlgStrategy());

        // The map is copied into a HashMap only when it has entries. An empty map leaves the
        // bean's value untouched.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }
        positionConfigBean.setPredictId(resp.getPredictId());
        positionConfigBean.setIp(resp.getIp());
        // strategyAudienceType maps to autoStrategyType and realTimeBidType maps to
        // bidStrategyType.
        positionConfigBean.setAutoStrategyType(resp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(resp.getAutoStrategyId());
        positionConfigBean.setBidStrategyType(resp.getRealTimeBidType());
        return positionConfigBean;
    }

    /**
     * Used for both the base and the high pool lists in toAdConfigData.
     */
    public static List<AdConfig.BasePoolConfig> toPoolConfigList(List<GlobalConfigBeanPb.PoolConfig> list) {
        if (list == null) {
            return null;
        }
        List<AdConfig.BasePoolConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig bean : list) {
            AdConfig.BasePoolConfig config = new AdConfig.BasePoolConfig();
            config.adType = bean.getAdType();
            config.poolId = bean.getPoolId();
            // positionIds is assigned as returned, with no ArrayList copy.
            config.positionIds = bean.getPositionIdList_2();
            result.add(config);
        }
        return result;
    }

    /**
     * Maps the per-platform parallel counts onto BidCacheLimit fields by position: csj goes to
     * retryCount, gdt to threshold, baidu to maxCount, ks to minCount and the remaining platforms
     * to timeoutMs. toAdConfigData stores the result as poolLimits.
     */
    public static AdConfig.BidCacheLimit toWaterfallParallelConfig(GlobalConfigBeanPb.WaterfallParallel bean) {
        if (bean == null) {
            return null;
        }
        AdConfig.BidCacheLimit limit = new AdConfig.BidCacheLimit();
        limit.retryCount = bean.getCsjParallelNum();
        limit.threshold = bean.getGdtParallelNum();
        limit.maxCount = bean.getBaiduParallelNum();
        limit.minCount = bean.getKsParallelNum();
        limit.timeoutMs = bean.getElsePlatformParallelNum();

        return limit;
    }

    /**
     * Copies the request-frequency settings. The nested high-price list goes through
     * toHighPriceUnshowList.
     */
    public static AdConfig.AdReqFreqConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto bean) {
        if (bean == null) {
            return null;
        }
        AdConfig.AdReqFreqConfig config = new AdConfig.AdReqFreqConfig();
        config.fillSkipRate = bean.getFillSkipRate();
        // fillAudience is always replaced by a fresh list, which is empty when the message has
        // none.
        config.fillAudience = new ArrayList<>(bean.getFillAudienceList_2());
        config.freqTime = bean.getFreqTime();
        config.freqAdIdCeil = bean.getFreqAdIdCeil();
        config.shareEcpm = bean.getShareEcpm();
        config.shareStatus = bean.getShareStatus();
        config.mergeStatus = bean.getMergeStatus();
        config.firstUnshowRecycleStatus = bean.getFirstUnshowRecycleStatus();
        config.highPriceUnshowRecycleFields = toHighPriceUnshowList(bean.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = bean.getHighPriceCacheTime();
        config.highPriceBackendNotify = bean.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = bean.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = bean.getBidCacheStatus();
        // By contrast, unusedSharePoolPositionList is set only when the message has entries;
        // otherwise AdConfig's default stays.
        if (bean.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(bean.getUnusedSharePoolPositionListList_2());
        }
        config.clientBid = bean.getClientBid();
        return config;
    }

    /**
     * Each entry keeps its adPositionType and converts its nested platform limits with
     * toPlatformLimitList.
     */
    public static List<AdConfig.ImpressionLimit> toImpressionLimitList(List<GlobalConfigBeanPb.ImpressionLimitVO> list) {
        if (list == null) {
            return null;
        }
        List<AdConfig.ImpressionLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO limitVO : list) {
            AdConfig.ImpressionLimit limit = new AdConfig.ImpressionLimit();
            limit.adPositionType = limitVO.getAdPositionType();
            limit.platformLimits = toPlatformLimitList(limitVO.getPlatformLimitsList());
            limits.add(limit);
        }
        return limits;
    }

    /**
     * Starts each entry from createDefault, so any field not overwritten below keeps that default.
     * Because unparseable entries are dropped, the result can be shorter than the input.
     */
    public static List<AdConfig.PositionAdTypeConfig> toPositionAdTypeList(List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {
        if (list == null) {
            return null;
        }
        List<AdConfig.PositionAdTypeConfig> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig config : list) {
            // The default item is created before parsing. A skipped entry simply discards it.
            AdConfig.PositionAdTypeConfig item = AdConfig.PositionAdTypeConfig.createDefault();
            try {
                // adType comes in as a string. An entry whose value is not numeric, such as "" or
                // "a1", is skipped; the other entries are still converted.
                item.adType = Integer.parseInt(config.getAdType());
            } catch (NumberFormatException e) {
                continue;
            }
            // Only positive values replace the defaults. An expireTime of 0 or -5 keeps the
            // default, while 300 sets it to 300.
            if (config.getExpireTime() > 0) {
                item.expireTime = config.getExpireTime();
            }
            if (config.getOverTime() > 0) {
                item.overTime = config.getOverTime();
            }
            result.add(item);
        }
        return result;
    }

    /**
     * Assembles the global config. It copies scalar fields directly and builds each nested
     * structure with the matching converter. Null sub-lists or a null sub-message come back as
     * null fields through those converters.
     */
    public static AdConfig toAdConfigData(GlobalConfigBeanPb.Resp bean) {
        if (bean == null) {
            return null;
        }
        AdConfig configBean = new AdConfig();
        configBean.appSourceConfig = bean.getAppSourceConfig();
        configBean.isUserMustang = bean.getUserMustang();
        configBean.projectId = bean.getProjectId();
        // The prices are stored as strings through String.valueOf; a value of 15 becomes "15".
        configBean.wiPrice = String.valueOf(bean.getWiPrice());
        configBean.faPrice = String.valueOf(bean.getFaPrice());
        configBean.uploadRate = bean.getUploadRate();
        configBean.uploadMissPositions = bean.getUploadMissPositionList_2();
        configBean.closePositionList = bean.getClosePositionListList_2();
        configBean.filterEventList = bean.getFilterEventListList_2();
        configBean.bidCacheTime = bean.getBidCacheTime();
        configBean.positionAdTypeConfigs = toPositionAdTypeList(bean.getPositionAdTypeConfigsList());
        configBean.impressionLimits = toImpressionLimitList(bean.getImpressionLimitsList());
        configBean.adReqFreqConfig = toAdReqFreqConfig(bean.getAdReqFreqConfigDto());
        configBean.basePoolConfigList = toPoolConfigList(bean.getBasePoolConfigListList());
        configBean.highPoolConfigList = toPoolConfigList(bean.getHighPoolConfigListList());
        configBean.ip = bean.getIp();
        configBean.ksMediaId = bean.getKsMediaId();
        // waterfallDropNum is stored under the name adLimit.
        configBean.adLimit = bean.getWaterfallDropNum();
        // poolLimits is built from the waterfall parallel counts; see toWaterfallParallelConfig
        // for the field mapping.
        configBean.poolLimits = toWaterfallParallelConfig(bean.getWaterfallParallelNum());
        configBean.bidCacheLimit = bean.getBidCacheLimit();

        // Only debug builds run this. The lambda captures the same configBean object that the
        // method returns.
        if (AppBootstrap.isDebugBuild()) {
            ThreadUtils.execute(() -> {
                String resid = StringCipher.decrypt("2uCThE98GIZhoDPPE7snLJDMKFCcUzIFLCnYW72p/s0=");
                String tag = StringCipher.decrypt("8DRCtlSnIRfN68ewS0Rd8dIGZ6nKSF/phFsu5VutYQfNTjFDy9+rxJ8xGJBZTWFo");
                String data = JSON.toJSONString(configBean);
                // the built message is not used any further
                String message = tag + data;
            });
        }
        return configBean;
    }

}
