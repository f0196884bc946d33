package unnamed;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 测试构建里看每个配置项的过滤器：把配置项写进日志；只有配置项缺了代码位或平台时才把它滤掉。
 */
public class AdDebugLogger implements AdFilter {

    @Override
    public boolean shouldFilter(PositionConfigBean.PositionConfigItem item) {
        if (item == null) {
            return true;
        }
        Log.d(AdLogger.TAG, "config item " + item.getAdPlatform() + "/" + item.getAdId() + " type " + item.getAdType());
        return item.getAdId() == null || item.getAdPlatform() == null;
    }
}
