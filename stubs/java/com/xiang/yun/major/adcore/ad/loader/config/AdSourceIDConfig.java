// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the app ids and keys of one ad platform (parsed from
// JSON by the app) and how it bids.
package com.xiang.yun.major.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
