package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 自动策略的一层：加载器由服务端的自动策略给出，这一层只要有配置就能用。
 */
public class AdAutoController extends BaseAdSlot {

    public AdAutoController(AdSession session, PositionConfigBean positionConfig) {
        super(session, positionConfig);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
