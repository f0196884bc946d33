package unnamed;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoaderImpl implements AdLoadHandler, PriceUploadListener {

    public final AdRequestContext session;
    public final String placementId;
    public final XYAdHandler handler;

    public String tag;
    public volatile boolean loaded;
    public long lastRequestTime;
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    public final Runnable timeoutTask;
    public volatile boolean timedOut = false;

    public AdLoaderImpl(AdRequestContext context) {
        this.session = context;
        this.placementId = context.placementId;
        this.handler = context.adHandler;
        this.timeoutTask = this::onTimeout;
    }

    @Override
    public Runnable createPreloadTask() {
        return this::startLoad;
    }

    private void startLoad() {
        session.preloadTriggered = true;
        String message = tag
                + StringCipher.decrypt("");
        loadAds();
    }

    @Override
    public void onSuccess(PositionConfigBean configBean) {
        String message = tag
                + StringCipher.decrypt("");
        session.mainHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            String detail = tag
                    + StringCipher.decrypt("");
            return;
        }
        if (configBean == null || configBean.getAdConfig() == null || configBean.getAdConfig().size() == 0) {
            String detail = tag
                    + StringCipher.decrypt(
                            "");
            onFailure(-500,
                    StringCipher.decrypt(""));
            return;
        }
        if (!(session.adSlot instanceof BaseAdSlot)) {
            String detail = tag
                    + StringCipher.decrypt(
                            "");
            onFailure(-500,
                    StringCipher.decrypt(""));
            return;
        }
        String detail = tag + StringCipher.decrypt(
                "");
        loaded = true;
        long duration = android.os.SystemClock.uptimeMillis() - lastRequestTime;
        BaseAdSlot slot = (BaseAdSlot) session.adSlot;
        slot.setDuration(duration);
        slot.setPositionConfig(configBean);
        showOrRetry();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        String message = tag
                + StringCipher.decrypt("")
                + errorCode + StringCipher.decrypt("") + errorMessage;
        session.mainHandler.removeCallbacks(timeoutTask);
        if (timedOut || handler == null || handler.isDestroyed()) {
            return;
        }
        long startTime = android.os.SystemClock.uptimeMillis();
        AdEvent event = new AdEvent();
        event.setHandlerHash(handler.hashCode());
        event.setPositionId(session.positionId);
        event.setHandlerInfo(handler.ooOOo0OO());
        event.setLastRequestTime(lastRequestTime);
        event.setStartTime(startTime);
        event.setEventType(StringCipher.decrypt(""));
        event.setErrorCode(errorCode);
        event.setErrorMessage(errorMessage);
        event.setStage(StringCipher.decrypt(""));
        event.setResult(handler.o0Oo());
        event.setStatus(4);
        ErrorReporter.report(event);
        showOrRetry();
    }

    @Override
    public void showOrRetry() {
        if (session.adSlot != null && isLoaded()) {
            String message = tag
                    + StringCipher.decrypt("");
            session.adSlot.onAttached();
            return;
        }
        if (!isLoaded()) {
            String message = tag
                    + StringCipher.decrypt("");
        } else {
            String message = tag
                    + StringCipher.decrypt("");
        }
        session.loaderReady = false;
        markFinished();
        if (session.shouldRetry) {
            session.startShow();
        } else {
            session.scheduleRetry();
        }
    }

    @Override
    public void preload() {
        if (!session.started) {
            session.started = true;
            String message = tag
                    + StringCipher.decrypt("");
            loadAds();
        }
    }

    @Override
    public boolean checkLoadable() {
        tag = session.tag;
        if (session.adSlot == null) {
            markFinished();
        }
        String message = tag
                + StringCipher.decrypt(
                        "");
        if (session.shouldSkip()) {
            String detail = tag
                    + StringCipher.decrypt("");
            markFinished();
            showOrRetry();
            return false;
        }
        return true;
    }

    @Override
    public void updateLoaderState() {
        session.loaderReady = session.getLoader() != null;
        if (!session.loaderReady) {
            session.setLoadStarted(true);
        }
        session.startShow();
    }

    public void loadAds() {
        if (!requesting.compareAndSet(false, true)) {
            return;
        }
        Map<String, Double> prices = collectSourcePrices();
        XYAdHandler.o0oo0o0o adHandler = new XYAdHandler.o0oo0o0o(session.adHandler);
        adHandler.o00o0Ooo();
        session.mainHandler.postDelayed(timeoutTask, 5000L);
        uploadPrices(prices, this);
    }

    public void uploadPrices(Map<String, Double> prices, PriceUploadListener listener) {
        if (AppBootstrap.isDebugBuild()) {
            String message = tag
                    + StringCipher.decrypt("")
                    + toJsonString(prices);
        }
        PositionConfigRequest request = PositionConfigRequest.builder()
                .setAdUnitId(session.adUnitId)
                .setSceneId(session.sceneId)
                .setPositionId(session.positionId)
                .setAppId(session.adHandler.oOO00OOO())
                .setUserId(session.adHandler.o00oOOO0())
                .setRequestType(1)
                .setPrices(prices)
                .setListener(listener)
                .build();
        lastRequestTime = android.os.SystemClock.uptimeMillis();
        ConfigLoader.getInstance(session.appContext).fetchPositionConfig(request);
    }

    public final void reportPrice(double price, String sourceType, String positionId) {
        XYAdHandler.o0oo0o0o adHandler = new XYAdHandler.o0oo0o0o(handler);
        adHandler.oO0Oooo(price, sourceType, positionId);
    }

    public final Map<String, Double> collectSourcePrices() {
        Map<String, Double> sourcePrices = new HashMap<>();
        double maxPrice = 0.0;
        String maxSourceType = StringCipher.decrypt("");
        AdLoader loader = session.loaderHead;
        while (loader != null) {
            if (loader.isLoaded() || loader.oo0oOo00()) {
                String sourceType = loader.getAdSource().getSourceType();
                double price = (!loader.isBidding() && !loader.Oo0OOO)
                        ? -1
                        : loader.getEcpm();

                if (!sourcePrices.containsKey(sourceType)) {
                    sourcePrices.put(sourceType, price);
                } else {
                    Double current = sourcePrices.get(sourceType);
                    double currentPrice = current != null ? current : -1;
                    if (price > currentPrice) {
                        sourcePrices.put(sourceType, price);
                    }
                }
                if (price > maxPrice) {
                    maxPrice = price;
                    maxSourceType = sourceType;
                }
            }
            loader = loader.ooOo0o00();
        }
        reportPrice(maxPrice, maxSourceType, session.positionId);

        return sourcePrices;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final void markFinished() {
        session.finished = true;
        session.closed = true;
    }

    public final String toJsonString(Map<?, ?> map) {
        if (map == null || !DebugFlags.isEnabled()) {
            return "";
        }
        return JSON.toJSONString(map);
    }

    private void onTimeout() {
        onFailure(500,
                StringCipher.decrypt(""));
        timedOut = true;
    }
}
