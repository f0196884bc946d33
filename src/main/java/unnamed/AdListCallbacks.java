package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that start list requests and forward results to a callback.
 */
public final class AdListCallbacks {

    public static void startRequest(AdListContext context, Activity activity, List remainingUnits,
            AdListCallback callback) {
        List copy = new ArrayList<>(remainingUnits);
        AdListRequester.request(activity, copy, context, callback);
    }

    public static void notifyListSuccess(AdListContext context, Activity activity, List remainingUnits,
            List collected, boolean elapsed, AdListCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdsReady(collected, elapsed);
    }

    public static void notifyListFailure(AdListContext context, Activity activity, List remainingUnits,
            List collected, boolean success, AdListCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdsRemoved(collected, success);
    }

    public static void onEmpty(AdListContext context, Activity activity, List remainingUnits,
            boolean success, AdListCallback callback) {
    }
}
