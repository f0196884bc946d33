// Stand-in for the maker's ad/scene SDK (com.xiang.yun): what a "watch a video for coins" step needs: the ad
// position, its request, the coins it pays and the tip to show while the ad loads.
package com.xiang.yun.component.beans;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

public class VideoAdTransitionBean {

    private String adId;
    private int coin;
    private String tips;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public XYAdRequest getAdRequest() {
        return new XYAdRequest(adId);
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
