// Plain stand-in for the Baidu Mobads ad SDK (com.baidu.mobads), which no registry here serves; not a rebuild of
// it: the feed-ad loader. It serves one placeholder ad without network: a load reports it loaded, and registering
// the app's views reports it exposed, each callback posted on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BaiduNativeManager {

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> listener.onNativeLoad(Collections.<NativeResponse>singletonList(new PlaceholderResponse())));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String msg);

        void onNativeFail(int code, String msg);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private static final class PlaceholderResponse implements NativeResponse {
        @Override
        public String getTitle() {
            return "Placeholder ad";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getBrandName() {
            return "";
        }

        @Override
        public String getImageUrl() {
            return "";
        }

        @Override
        public List<String> getMultiPicUrls() {
            return new ArrayList<>();
        }

        @Override
        public int getAdActionType() {
            return 1;
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        @Override
        public String getVideoUrl() {
            return "";
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public String getECPMLevel() {
            return "0";
        }

        @Override
        public void biddingSuccess(String ecpm) {
        }

        @Override
        public void biddingFail(String reason, HashMap<String, Object> params) {
        }

        @Override
        public void recordImpression(View view) {
        }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                               final AdInteractionListener listener) {
            if (listener != null) {
                post(listener::onADExposed);
            }
        }
    }
}
