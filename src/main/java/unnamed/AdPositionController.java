package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 按广告位配置造出各配置项的加载器（在后台做，结果回主线程）。
 */
public interface AdPositionController {

    void setPositionConfig(PositionConfigBean positionConfigBean);

    /** 数据源 id 和日志前缀。 */
    void setIds(String sourceId, String logPrefix);

    void loadAsync(ResultCallback5<List<AdLoadState>> callback);
}
