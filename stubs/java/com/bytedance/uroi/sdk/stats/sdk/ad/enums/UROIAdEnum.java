// Plain stand-in for the ByteDance UROI ad-revenue statistics SDK (com.bytedance.uroi), which no registry here
// serves; not a rebuild of it: the enums the app's ad-event records carry, with the constants the app names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {

    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }

    public enum Channel {
    }

    public enum Operate {
        ad_show, ad_click
    }

    public enum UnionType {
        waterfall_target, unknown_price
    }
}
