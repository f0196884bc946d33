// Plain stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves; not a
// rebuild of it: the entry point. Its ad manager gives no bidding token and a loader that serves one placeholder
// express ad, without network: a load reports it loaded, render() reports it rendered with a plain coloured View,
// and the View's first attach to a window reports it shown, each callback posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new PlaceholderAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static final class PlaceholderAdManager implements TTAdManager {
        @Override
        public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
            return null;
        }

        @Override
        public TTAdNative createAdNative(Context context) {
            return new PlaceholderAdNative(context);
        }
    }

    private static final class PlaceholderAdNative implements TTAdNative {
        private final Context context;

        PlaceholderAdNative(Context context) {
            this.context = context;
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            if (listener == null) {
                return;
            }
            final float width = adSlot != null && adSlot.expressWidth > 0 ? adSlot.expressWidth : 320;
            final float height = adSlot != null && adSlot.expressHeight > 0 ? adSlot.expressHeight : width / 2;
            post(() -> listener.onNativeExpressAdLoad(Collections.<TTNativeExpressAd>singletonList(
                    new PlaceholderExpressAd(context, width, height))));
        }
    }

    private static final class PlaceholderExpressAd implements TTNativeExpressAd {
        private final View view;
        private final float width;
        private final float height;
        private ExpressAdInteractionListener listener;
        private boolean shown;

        PlaceholderExpressAd(Context context, float width, float height) {
            this.width = width;
            this.height = height;
            view = new View(context);
            view.setBackgroundColor(Color.LTGRAY);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) {
                        return;
                    }
                    shown = true;
                    post(() -> {
                        if (listener != null) {
                            listener.onAdShow(view, 0);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public void render() {
            post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, width, height);
                }
            });
        }

        @Override
        public void destroy() {
            listener = null;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }
    }
}
