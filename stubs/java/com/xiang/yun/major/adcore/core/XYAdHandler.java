// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the handler of one ad request, the app's way to load,
// show and destroy an ad. It is not rebuilt: it serves a plain placeholder ad. load() reports onAdLoaded;
// show() puts a plain "Ad" view into the container the caller handed in (NativeAdData), or over the whole
// screen of the given activity when there is none, and reports onAdShowed; after SHOW_MS it takes the view away
// and reports, for a full-screen (reward) ad, onVideoFinish and onRewardFinish, then onAdClosed. A tap on the
// placeholder reports onAdClicked. Every report is posted on the main looper, as the app listens for them there.
// A loaded placeholder reports its info (getAdInfo, and getAdData as the app's AdData) with the eCPM set by
// setPlaceholderEcpm, 0 until then.
// The obfuscated names that remain (ooOOo0OO, o0Oo, oOO00OOO, o00oOOO0, o0oo0o0o) are the ones callers use for
// members that have no readable name here.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.R;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

import unnamed.AdData;
import unnamed.AdLoadListener;
import unnamed.AdPoolItemRequest;
import unnamed.NativeAdData;

public class XYAdHandler {

    /** How long the placeholder ad stays on screen before it closes. */
    public static final long SHOW_MS = 1000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final XYAdRequest request;
    private final NativeAdData nativeAdData;
    private AdLoadListener listener;
    private String requestTag;
    private Object bidRequest;
    private static double placeholderEcpm;
    private AdInfo adInfo;

    private boolean loading;
    private boolean loaded;
    private boolean showing;
    private boolean shown;
    private boolean clicked;
    private boolean closed;
    private boolean destroyed;
    private boolean showWhenLoaded;
    private View placeholder;

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdData nativeAdData) {
        this(context, request, nativeAdData, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, NativeAdData nativeAdData, AdLoadListener listener) {
        this.context = context;
        this.request = request;
        this.nativeAdData = nativeAdData;
        this.listener = listener;
    }

    /** A new handler for the same request, container and listener. */
    public static XYAdHandler copy(XYAdHandler other) {
        XYAdHandler copy = new XYAdHandler(other.context, other.request, other.nativeAdData, other.listener);
        copy.requestTag = other.requestTag;
        return copy;
    }

    // ---- loading

    public void load() {
        if (destroyed || loading || loaded) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            if (destroyed) {
                return;
            }
            loading = false;
            loaded = true;
            adInfo = new AdInfo(placeholderEcpm, "placeholder");
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (showWhenLoaded) {
                showWhenLoaded = false;
                showNow(activityOf(context));
            }
        });
    }

    public void load(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long lastRequestTime, long lastCacheTime) {
        load();
    }

    public void load(AdPoolItemRequest poolRequest) {
        load();
    }

    public void loadVirtual() {
        load();
    }

    public void loadAndShow() {
        showWhenLoaded = true;
        if (loaded) {
            showDirectly();
        } else {
            load();
        }
    }

    public void bidAndShow() {
        loadAndShow();
    }

    // ---- showing

    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        mainHandler.post(() -> showNow(activity));
    }

    public void showDirectly() {
        show(activityOf(context));
    }

    public void bidShowDirectly() {
        showDirectly();
    }

    private void showNow(Activity activity) {
        if (destroyed || showing) {
            return;
        }
        if (!loaded || shown) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        ViewGroup container = containerOf(nativeAdData);
        boolean fullScreen = container == null;
        if (fullScreen && activity != null) {
            container = activity.findViewById(android.R.id.content);
        }
        if (container != null) {
            placeholder = newPlaceholder(container.getContext(), fullScreen);
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        showing = true;
        shown = true;
        if (listener != null) {
            listener.onAdShowed();
        }
        mainHandler.postDelayed(() -> finishShow(fullScreen), SHOW_MS);
    }

    private void finishShow(boolean fullScreen) {
        if (destroyed) {
            return;
        }
        if (fullScreen && listener != null) {
            listener.onVideoFinish();
            listener.onRewardFinish();
        }
        removePlaceholder();
        showing = false;
        closed = true;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    private View newPlaceholder(Context viewContext, boolean fullScreen) {
        TextView view = new TextView(viewContext);
        view.setId(R.id.xy_sdk_placeholder_ad_view);
        view.setText(R.string.xy_sdk_placeholder_ad);
        view.setTextColor(Color.WHITE);
        view.setTextSize(fullScreen ? 32 : 20);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#FF5C6BC0"));
        view.setMinHeight((int) (120 * viewContext.getResources().getDisplayMetrics().density));
        view.setClickable(true);
        view.setOnClickListener(v -> {
            clicked = true;
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        return view;
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    private static ViewGroup containerOf(NativeAdData data) {
        if (data == null) {
            return null;
        }
        ViewGroup container = data.getAdContainer();
        return container != null ? container : data.getContainer();
    }

    private static Activity activityOf(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    // ---- ending

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removePlaceholder();
        showing = false;
    }

    // ---- state

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The placeholder is never a bidding request. */
    public boolean isBidMode() {
        return false;
    }

    /** The placeholder has no eCPM floor. */
    public boolean isEcpmFloorEnabled() {
        return false;
    }

    public Double getEcpmFloor() {
        return null;
    }

    /** The loaded ad's info (platform, eCPM); null until the placeholder has loaded. */
    public AdInfo getAdInfo() {
        return loaded ? adInfo : null;
    }

    /** The loaded ad's data (source, eCPM) as the app reads it; null until the placeholder has loaded. */
    @SuppressWarnings("unchecked")
    public <T> T getAdData() {
        if (!loaded) {
            return null;
        }
        AdData data = new AdData();
        data.setSourceId(adInfo.getSourceType());
        data.setEcpm(adInfo.getEcpm());
        return (T) data;
    }

    /** The eCPM that placeholder ads loaded from now on report. */
    public static void setPlaceholderEcpm(double ecpm) {
        placeholderEcpm = ecpm;
    }

    /** The ad source's loader that served the ad; the placeholder is served by none. */
    public <T> T getAdLoader() {
        return null;
    }

    public boolean holdsLoader(Object loader) {
        return false;
    }

    // ---- request data

    public void setAdListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public AdLoadListener getAdListener() {
        return listener;
    }

    public NativeAdData getNativeAdData() {
        return nativeAdData;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getTag() {
        return requestTag;
    }

    public void setBidRequest(Object bidRequest) {
        this.bidRequest = bidRequest;
    }

    public String getPosId() {
        return request == null ? null : request.getPosition();
    }

    public String getPositionId() {
        return getPosId();
    }

    public String getAdPositionId() {
        return getPosId();
    }

    public String getPrimaryPositionId() {
        return getPosId();
    }

    public String getSecondaryPositionId() {
        return getPosId();
    }

    public String getTertiaryPositionId() {
        return getPosId();
    }

    public String getFallbackPositionId() {
        return getPosId();
    }

    public String getLoadKey() {
        return getPosId();
    }

    public String getLoadParam() {
        return requestTag;
    }

    public String getCacheKey() {
        return getPosId();
    }

    public String ooOOo0OO() {
        return "XYAdHandler{position=" + getPosId() + ", tag=" + requestTag + "}";
    }

    public String o0Oo() {
        return loaded ? "loaded" : "not loaded";
    }

    /** The app id the request is made for; the placeholder has none. */
    public String oOO00OOO() {
        return "";
    }

    /** The user the request is made for; nobody is signed in. */
    public String o00oOOO0() {
        return "";
    }

    /** Statistics of an ad taken from the cache; the placeholder keeps none. */
    public void trackMGet() {
    }

    /** What the SDK knows of the ad that loaded: its source and eCPM. */
    public static class AdInfo {

        private final double ecpm;
        private final String sourceType;

        public AdInfo(double ecpm, String sourceType) {
            this.ecpm = ecpm;
            this.sourceType = sourceType;
        }

        public double getEcpm() {
            return ecpm;
        }

        public String getSourceType() {
            return sourceType;
        }
    }

    /** The bidding round of a handler's loaders; the placeholder does not bid, so it starts and reports nothing. */
    public static class o0oo0o0o {

        private final XYAdHandler handler;

        public o0oo0o0o(XYAdHandler handler) {
            this.handler = handler;
        }

        public void o00o0Ooo() {
        }

        public void oO0Oooo(double price, String sourceType, String positionId) {
        }
    }
}
