// Plain stand-in for the Baidu Mobads ad SDK (com.baidu.mobads), which no registry here serves; not a rebuild of
// it: a loaded feed ad and the interaction listener the app implements.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.HashMap;
import java.util.List;

public interface NativeResponse {

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getBrandName();

    String getImageUrl();

    List<String> getMultiPicUrls();

    int getAdActionType();

    String getBaiduLogoUrl();

    String getVideoUrl();

    int getDuration();

    String getECPMLevel();

    void biddingSuccess(String ecpm);

    void biddingFail(String reason, HashMap<String, Object> params);

    void recordImpression(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
