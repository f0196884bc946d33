// Plain stand-in for the Kuaishou ad SDK (com.kwad), which no registry here serves; not a rebuild of it:
// the entry point the app calls. Its load manager serves one placeholder interstitial ad, without network:
// a load reports it loaded, a show reports it shown and then closed, each callback posted on the main looper.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new PlaceholderLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final class PlaceholderLoadManager implements KsLoadManager {
        @Override
        public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
            if (listener == null) {
                return;
            }
            post(() -> {
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(Collections.<KsInterstitialAd>singletonList(new PlaceholderInterstitialAd()));
            });
        }
    }

    private static final class PlaceholderInterstitialAd implements KsInterstitialAd {
        private AdInteractionListener listener;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                AdInteractionListener l = listener;
                if (l == null) {
                    return;
                }
                l.onAdShow();
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onAdClosed();
                l.onPageDismiss();
            });
        }
    }
}
