// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the load call and listener the app uses.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

    interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }
}
