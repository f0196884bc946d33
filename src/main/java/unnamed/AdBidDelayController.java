package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 竞价请求里由竞价配置带出的一层：先让竞价组跑，过了超时（overTime）再开始加载这一层。
 */
public class AdBidDelayController extends BaseAdSlot {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public AdBidDelayController(AdSession session, PositionConfigBean positionConfig) {
        super(session, positionConfig);
    }

    @Override
    public void onAttached() {
        if (scheduled || overTime <= 0) {
            super.onAttached();
            return;
        }
        scheduled = true;
        handler.postDelayed(super::onAttached, overTime);
    }
}
