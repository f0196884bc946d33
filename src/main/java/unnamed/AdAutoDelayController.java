package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 竞价请求里的自动策略层：先让竞价组跑，过了超时（overTime）再开始加载这一层。
 */
public class AdAutoDelayController extends AdAutoController {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public AdAutoDelayController(AdSession session, PositionConfigBean positionConfig) {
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
