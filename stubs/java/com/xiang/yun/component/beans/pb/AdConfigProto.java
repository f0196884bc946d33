// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the ad position configuration message the ad server
// sends (a protobuf message there). The app only reads it (ConfigConverter); no such server is reached here, so
// the stand-in is read-only and answers what an empty message answers: empty strings and lists, zeros, false.
package com.xiang.yun.component.beans.pb;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AdConfigProto {

    private AdConfigProto() {
    }

    public static final class AdConfigResp {

        public List<AdRuleConfig> getConfigsList() {
            return Collections.emptyList();
        }

        public List<AdRuleConfig> getBidConfigsList() {
            return Collections.emptyList();
        }

        public int getAdPositionType() {
            return 0;
        }

        public String getAdPositionTypeName() {
            return "";
        }

        public String getAdPosName() {
            return "";
        }

        public String getCrowdId() {
            return "";
        }

        public boolean getCacheAfterShow() {
            return false;
        }

        public boolean getPriceRatioStatus() {
            return false;
        }

        public String getCpAdPosId() {
            return "";
        }

        public boolean getSupportCacheStatus() {
            return false;
        }

        public boolean getHighStatus() {
            return false;
        }

        public long getIntervalTime() {
            return 0L;
        }

        public List<String> getLimitAdIdList_2() {
            return Collections.emptyList();
        }

        public List<String> getLimitPlatformList_2() {
            return Collections.emptyList();
        }

        public String getLimitStg() {
            return "";
        }

        public int getModuleId() {
            return 0;
        }

        public String getModuleName() {
            return "";
        }

        public boolean getMuted() {
            return false;
        }

        public String getStgId() {
            return "";
        }

        public String getStgName() {
            return "";
        }

        public boolean getUsePreStg() {
            return false;
        }

        public String getVrAdPosId() {
            return "";
        }

        public String getVrAdPosName() {
            return "";
        }

        public boolean getAlgStrategy() {
            return false;
        }

        public Map<String, Double> getPredictEcpmMapMap() {
            return Collections.emptyMap();
        }

        public int getPredictEcpmMapCount() {
            return 0;
        }

        public String getPredictId() {
            return "";
        }

        public String getIp() {
            return "";
        }

        public int getStrategyAudienceType() {
            return 0;
        }

        public String getAutoStrategyId() {
            return "";
        }

        public int getRealTimeBidType() {
            return 0;
        }

        /** One ad source rule of the position. */
        public static final class AdRuleConfig {

            public String getAdId() {
                return "";
            }

            public String getAdName() {
                return "";
            }

            public String getAdPlatform() {
                return "";
            }

            public int getAdStyle() {
                return 0;
            }

            public int getAdType() {
                return 0;
            }

            public String getAdTypeName() {
                return "";
            }

            public boolean getOpenShare() {
                return false;
            }

            public int getOutSort() {
                return 0;
            }

            public long getInSort() {
                return 0L;
            }

            public int getProperty() {
                return 0;
            }

            public boolean getRevealEcpm() {
                return false;
            }

            public int getShakeStatus() {
                return 0;
            }

            public double getEcpm() {
                return 0d;
            }

            public boolean getUseIcon() {
                return false;
            }
        }
    }
}
