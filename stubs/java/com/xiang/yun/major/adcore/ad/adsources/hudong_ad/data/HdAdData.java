// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a loaded interactive ("hudong") ad handed to the app's
// listener: the ad's description and the listener that hears of it (kept with it; the app reads neither back).
package com.xiang.yun.major.adcore.ad.adsources.hudong_ad.data;

import com.xiang.yun.component.beans.HdAdBean;

public class HdAdData {

    private final HdAdBean bean;
    private final Object listener;

    public HdAdData(HdAdBean bean, Object listener) {
        this.bean = bean;
        this.listener = listener;
    }
}
