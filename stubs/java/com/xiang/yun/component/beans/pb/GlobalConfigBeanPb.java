// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the global ad configuration messages the ad server
// sends (protobuf messages there). The app only reads them (ConfigConverter); no such server is reached here, so
// the stand-ins are read-only and answer what empty messages answer: empty strings and lists, zeros, false, and
// empty nested messages.
package com.xiang.yun.component.beans.pb;

import java.util.Collections;
import java.util.List;

public final class GlobalConfigBeanPb {

    private GlobalConfigBeanPb() {
    }

    /** The whole global configuration. */
    public static final class Resp {

        public String getAppSourceConfig() {
            return "";
        }

        public boolean getUserMustang() {
            return false;
        }

        public String getProjectId() {
            return "";
        }

        public double getWiPrice() {
            return 0d;
        }

        public double getFaPrice() {
            return 0d;
        }

        public int getUploadRate() {
            return 0;
        }

        public List<String> getUploadMissPositionList_2() {
            return Collections.emptyList();
        }

        public List<String> getClosePositionListList_2() {
            return Collections.emptyList();
        }

        public List<String> getFilterEventListList_2() {
            return Collections.emptyList();
        }

        public int getBidCacheTime() {
            return 0;
        }

        public List<PositionAdTypeConfig> getPositionAdTypeConfigsList() {
            return Collections.emptyList();
        }

        public List<ImpressionLimitVO> getImpressionLimitsList() {
            return Collections.emptyList();
        }

        public AdReqFreqConfigDto getAdReqFreqConfigDto() {
            return new AdReqFreqConfigDto();
        }

        public List<PoolConfig> getBasePoolConfigListList() {
            return Collections.emptyList();
        }

        public List<PoolConfig> getHighPoolConfigListList() {
            return Collections.emptyList();
        }

        public String getIp() {
            return "";
        }

        public String getKsMediaId() {
            return "";
        }

        public int getWaterfallDropNum() {
            return 0;
        }

        public WaterfallParallel getWaterfallParallelNum() {
            return new WaterfallParallel();
        }

        public int getBidCacheLimit() {
            return 0;
        }
    }

    /** Ad request frequency and cache-sharing settings. */
    public static final class AdReqFreqConfigDto {

        public int getFillSkipRate() {
            return 0;
        }

        public List<String> getFillAudienceList_2() {
            return Collections.emptyList();
        }

        public int getFreqTime() {
            return 0;
        }

        public int getFreqAdIdCeil() {
            return 0;
        }

        public double getShareEcpm() {
            return 0d;
        }

        public boolean getShareStatus() {
            return false;
        }

        public boolean getMergeStatus() {
            return false;
        }

        public int getFirstUnshowRecycleStatus() {
            return 0;
        }

        public List<HighPriceUnShowRecycleField> getHighPriceUnShowRecycleFieldsList() {
            return Collections.emptyList();
        }

        public int getHighPriceCacheTime() {
            return 0;
        }

        public int getHighPriceBackendNotify() {
            return 0;
        }

        public int getHighPriceUnshowRecycleStatus() {
            return 0;
        }

        public boolean getBidCacheStatus() {
            return false;
        }

        public int getUnusedSharePoolPositionListCount() {
            return 0;
        }

        public List<String> getUnusedSharePoolPositionListList_2() {
            return Collections.emptyList();
        }

        public boolean getClientBid() {
            return false;
        }
    }

    /** A high-price ad that was loaded and not shown, kept for reuse. */
    public static final class HighPriceUnShowRecycleField {

        public double getEcpm() {
            return 0d;
        }

        public int getPositionType() {
            return 0;
        }
    }

    /** Impression limits of one position type. */
    public static final class ImpressionLimitVO {

        public String getAdPositionType() {
            return "";
        }

        public List<PlatformLimitVO> getPlatformLimitsList() {
            return Collections.emptyList();
        }
    }

    /** The impression limit of one platform. */
    public static final class PlatformLimitVO {

        public boolean getLimitedBidding() {
            return false;
        }

        public String getLimitedPlatform() {
            return "";
        }

        public int getLimitedTime() {
            return 0;
        }
    }

    /** One ad pool and its positions. */
    public static final class PoolConfig {

        public int getAdType() {
            return 0;
        }

        public String getPoolId() {
            return "";
        }

        public List<String> getPositionIdList_2() {
            return Collections.emptyList();
        }
    }

    /** Expiry and timeout of one ad type. */
    public static final class PositionAdTypeConfig {

        public String getAdType() {
            return "";
        }

        public int getExpireTime() {
            return 0;
        }

        public int getOverTime() {
            return 0;
        }
    }

    /** How many sources of each platform load at once. */
    public static final class WaterfallParallel {

        public int getCsjParallelNum() {
            return 0;
        }

        public int getGdtParallelNum() {
            return 0;
        }

        public int getBaiduParallelNum() {
            return 0;
        }

        public int getKsParallelNum() {
            return 0;
        }

        public int getElsePlatformParallelNum() {
            return 0;
        }
    }
}
