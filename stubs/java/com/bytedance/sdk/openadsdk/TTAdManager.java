// Plain stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves; not a
// rebuild of it: the ad manager: bidding token and the loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType);

    TTAdNative createAdNative(Context context);
}
