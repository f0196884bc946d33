/*
 * Single predicate deciding whether a position configuration item is filtered out.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface AdFilter {
    boolean shouldFilter(PositionConfigBean.PositionConfigItem positionConfigItem);
}
