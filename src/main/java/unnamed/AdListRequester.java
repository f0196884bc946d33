package unnamed;

import android.app.Activity;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 按列表逐个加载广告位（列表里是广告位 id），加载好的收起来；列表走完或到了时限就交给 AdListCallbacks 收尾：
 * 有收获时报成功，一个也没有时报失败。
 */
public final class AdListRequester {

    private AdListRequester() {
    }

    public static void request(Activity activity, List remainingUnits, AdListContext context, AdListCallback callback) {
        next(activity, remainingUnits, context, callback, new ArrayList<>());
    }

    private static void next(Activity activity, List remainingUnits, AdListContext context, AdListCallback callback,
                             List<XYAdHandler> collected) {
        boolean elapsed = context != null && context.isElapsed();
        if (remainingUnits.isEmpty() || elapsed || activity == null || activity.isFinishing()) {
            if (collected.isEmpty()) {
                AdListCallbacks.notifyListFailure(context, activity, remainingUnits, collected, false, callback);
            } else {
                AdListCallbacks.notifyListSuccess(context, activity, remainingUnits, collected, elapsed, callback);
            }
            return;
        }
        String unit = String.valueOf(remainingUnits.remove(0));
        XYAdHandler[] holder = new XYAdHandler[1];
        holder[0] = new XYAdHandler(activity, new XYAdRequest(unit), new NativeAdData(), new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                collected.add(holder[0]);
                next(activity, remainingUnits, context, callback, collected);
            }

            @Override
            public void onAdFailed(String message) {
                next(activity, remainingUnits, context, callback, collected);
            }
        });
        holder[0].load();
    }
}
