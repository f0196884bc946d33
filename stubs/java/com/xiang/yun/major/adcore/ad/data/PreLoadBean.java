// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the preload configuration the ad server sends (parsed
// from JSON by the app): how many ads to load at once and the positions to preload.
package com.xiang.yun.major.adcore.ad.data;

import java.util.List;

public class PreLoadBean {

    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
