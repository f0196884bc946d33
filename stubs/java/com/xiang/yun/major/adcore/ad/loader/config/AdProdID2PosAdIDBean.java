// Stand-in for the maker's ad/scene SDK (com.xiang.yun): one mapping from a product id to the ad position id it
// uses (parsed from JSON by the app).
package com.xiang.yun.major.adcore.ad.loader.config;

public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
