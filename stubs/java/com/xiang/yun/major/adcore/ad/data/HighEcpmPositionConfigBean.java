// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the high-eCPM ad pool configuration the ad server sends
// (parsed from JSON by the app): the pools to preload, the pools to fall back to, and the bottom pools' settings.
package com.xiang.yun.major.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {

    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** One high-eCPM pool: a position configuration of its own. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }
}
