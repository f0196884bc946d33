package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.lang.ref.SoftReference;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The rules the ad loader cache rests on: the best-ranked loaded ad is handed out first, a bid only takes an ad
 * priced above what the caller has, ads leave the cache once shown or past their cache time, and a loader put
 * away by its place in the waterfall lands in the cache for that place (past the third place, the fallback cache).
 * A cached ad for a position that bids when its cache is not empty sends a bid request.
 * A strategy file the server refuses is not kept as the downloaded file; a strategy without rules is recorded and
 * applied like any other.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderCacheTest {

    private static final AdConfig2 SOURCE = new AdConfig2() {
        @Override
        public String getSourceType() {
            return "test_source";
        }
    };

    private static AdLoader loaded(int priority, double ecpm, int cacheMinutes) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code_" + priority + "_" + ecpm);
        item.setPriorityS(priority);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), SOURCE, item, null, null, "test") {
        };
        loader.setEcpm(ecpm);
        loader.setExpireTime(cacheMinutes);
        loader.markLoadStart();
        loader.markLoaded();
        return loader;
    }

    @Test
    public void higherPriorityLoaderIsTakenFirstAndLeavesTheCache() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader low = loaded(1, 50, 30);
        AdLoader high = loaded(5, 10, 30);
        cache.putLoader("pos", low);
        cache.putLoader("pos", high);

        assertEquals(2, cache.getCacheSize("pos", false));
        assertSame(high, cache.getCachedLoader("pos", true));
        assertSame(low, cache.getCachedLoader("pos", true));
        assertNull(cache.getCachedLoader("pos", true));
        assertFalse(cache.hasCache("pos"));
    }

    @Test
    public void bidOnlyTakesAnAdPricedAboveTheOneInHand() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader cheap = loaded(3, 20, 30);
        AdLoader inHand = loaded(3, 30, 30);
        cache.putLoader("pos", cheap);

        assertNull(cache.obtainLoader("pos", inHand, true, true));
        AdLoader dear = loaded(3, 80, 30);
        cache.putLoader("pos", dear);
        assertSame(dear, cache.obtainLoader("pos", inHand, true, true));
        assertEquals("the cheaper ad stays cached", 1, cache.getCacheSize("pos", true));
    }

    @Test
    public void shownAdsAreNoLongerHandedOut() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader shown = loaded(5, 10, 30);
        AdLoader fresh = loaded(1, 10, 30);
        cache.putLoader("pos", shown);
        cache.putLoader("pos", fresh);

        shown.markShown();
        assertSame(fresh, cache.fetchLoader("pos"));
        assertEquals(1, cache.getCacheSize("pos", true));
    }

    @Test
    public void adsExpireAfterTheirCacheTime() {
        AdLoaderCache cache = new AdLoaderCache();
        AdLoader shortLived = loaded(5, 10, 1);
        AdLoader longLived = loaded(1, 10, 10);
        cache.putLoader("pos", shortLived);
        cache.putLoader("pos", longLived);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(2, cache.getCacheSize("pos", true));
        assertTrue(!AdLoadEntry.isLoaderExpired(shortLived));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AdLoadEntry.isLoaderExpired(shortLived));
        assertSame("the expired ad is skipped", longLived, cache.fetchLoader("pos"));
        assertEquals(1, cache.getCacheSize("pos", true));
    }

    @Test
    public void loadersGoToTheCacheOfTheirWaterfallPlace() {
        XYAdHandler handler = new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest("place_pos"));
        AdLoader first = loaded(5, 10, 30);
        first.rank = 0;
        AdHandlerFactory.createHandler(first, handler, "test").putLoader(new AdEvent(), first);
        assertTrue(AbstractAdLoaderCache.getPrimaryCache().hasAd("place_pos"));

        AdLoader second = loaded(4, 10, 30);
        second.rank = 1;
        AdHandlerFactory.createHandler(second, handler, "test").putLoader(new AdEvent(), second);
        assertTrue(AbstractAdLoaderCache.getSecondaryCache().hasAdLoader("place_pos", null, null));

        AdLoader late = loaded(1, 10, 30);
        late.rank = 7;
        AbstractAdLoaderCache fallback = (AbstractAdLoaderCache) AbstractAdLoaderCache.getFallbackCache();
        AdHandlerFactory.createHandler(late, handler, "test").putLoader(new AdEvent(), late);
        assertEquals("a loader past the third place is kept as a fallback", 1, fallback.countLoaders("place_pos", true));
    }

    @Test
    public void aCachedAdForAnAutoBiddingPositionStartsABidRequest() {
        PositionConfigBean config = new PositionConfigBean();
        config.setCacheNotEmptyAutoBidding(true);
        AdCacheStore.positionConfigCache.put("bid_pos", config);
        AbstractAdLoaderCache.getCache().putLoader("bid_pos", loaded(3, 40, 30));
        List<String> heard = new ArrayList<>();
        XYAdHandler handler = new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest("bid_pos"), null,
                new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        heard.add("loaded");
                    }
                });
        try {
            AdFillManager.getInstance().requestBidAd(handler);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("loaded"), heard);
        } finally {
            AdCacheStore.positionConfigCache.remove("bid_pos");
        }
    }

    @Test
    public void aStrategyFileTheServerRefusesIsReportedAndNotKept() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "not found".getBytes();
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            CompletableFuture<String> result = new CompletableFuture<>();
            new FileDownloader(AdStrategyStore.getInstance()).fetch("strategy_404",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/strategy", new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String path) {
                            result.complete("saved");
                        }

                        @Override
                        public void onFailure(String message) {
                            result.complete("failed");
                        }
                    });
            assertEquals("failed", result.get(10, TimeUnit.SECONDS));
            assertNull(AdStrategyStore.getInstance().getValidFile("strategy_404"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void strategyWithoutRulesIsRecordedAndApplied() {
        Catalog.Volume kept = new Catalog.Volume();
        kept.setName("strategy");
        kept.setLayouts(new ArrayList<>());
        Catalog catalog = new Catalog();
        catalog.getVolumes().add(kept);
        SettingsStore.memoryCache.put(SettingsStore.cacheKey, new SoftReference<>(catalog));
        Catalog.Volume fresh = new Catalog.Volume();
        fresh.setName("strategy");
        try {
            AdCacheStore.saveSettingItem(fresh);
            AdCacheStore.applySettingItem(fresh);
            assertNull("the kept strategy takes the new one's rules", kept.getLayouts());
        } finally {
            SettingsStore.memoryCache.remove(SettingsStore.cacheKey);
        }
    }
}
