package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Showing from the waterfall: a used ad is replaced by a backup of the same layer, a layer without a showable ad
 * hands over to the next one, and with none left the request hears that showing failed; an ad still loading is
 * not showable. A source loader
 * (Pangle's stand-in) loads, is cached, shows into the caller's container and leaves the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {

    private static final AdConfig2 SOURCE = new AdConfig2() {
        @Override
        public String getSourceType() {
            return "test_source";
        }
    };

    static final class Recorder extends AdLoadListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onAdShowFailed() {
            events.add("show failed");
        }
    }

    /** A loader whose show is recorded. */
    static final class Loader extends AdLoader {
        final List<Loader> shows;

        Loader(String code, int priority, List<Loader> shows) {
            super(null, SOURCE, item(code, priority), null, null, "test");
            this.shows = shows;
        }

        @Override
        public void showAd(Activity activity) {
            markShown();
            shows.add(this);
        }
    }

    private static PositionConfigBean.PositionConfigItem item(String code, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(code);
        item.setPriorityS(priority);
        return item;
    }

    private Activity activity;
    private Recorder requestListener;
    private AdSession session;
    private final List<Loader> shows = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        requestListener = new Recorder();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("waterfall_pos"), new NativeAdData(), requestListener);
        session = new AdSession();
        session.setHandler(handler);
        session.setContext(activity);
        session.setAdCode("waterfall_pos");
    }

    private Loader loaded(String code, int priority) {
        Loader loader = new Loader(code, priority, shows);
        loader.markLoadStart();
        loader.markLoaded();
        return loader;
    }

    private Loader failed(String code) {
        Loader loader = new Loader(code, 1, shows);
        loader.markLoadStart();
        loader.markFailed();
        return loader;
    }

    @Test
    public void usedAdIsReplacedByABackupOfTheSameLayer() {
        PositionAdController layer = new PositionAdController(session, new PositionConfigBean());
        Loader used = loaded("used", 5);
        Loader backup = loaded("backup", 5);
        layer.addLoader(used);
        layer.addLoader(backup);
        layer.setCurrentLoader(used);
        used.markShown();

        assertTrue(layer.tryShow());
        assertSame(backup, layer.currentLoader);
        assertFalse(layer.getLoaders().contains(used));
    }

    @Test
    public void adStillLoadingIsNotShowable() {
        PositionAdController layer = new PositionAdController(session, new PositionConfigBean());
        Loader loading = new Loader("loading", 0, shows);
        loading.markLoadStart();
        layer.addLoader(loading);
        layer.setCurrentLoader(loading);

        assertFalse(layer.tryShow());
    }

    @Test
    public void layerWithoutAShowableAdHandsOverToTheNext() {
        AdShowHelper first = new AdShowHelper(session);
        AdShowHelper second = new AdShowHelper(session);
        first.setNext(second);
        first.addLoader(failed("no_fill"));
        Loader next = loaded("next_layer", 1);
        second.addLoader(next);

        first.show(activity, 0);

        assertEquals(List.of(next), shows);
        assertTrue(next.isShown());
        assertTrue(requestListener.events.isEmpty());
    }

    @Test
    public void withNoAdLeftTheRequestHearsShowingFailed() {
        AdShowHelper only = new AdShowHelper(session);
        only.addLoader(failed("no_fill"));

        AdShowHelper.showAd(only, activity, 0);

        assertTrue(shows.isEmpty());
        assertEquals(List.of("show failed"), requestListener.events);
    }

    @Test
    public void sourceLoaderIsCachedShownIntoTheContainerAndLeavesTheCache() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        NativeAdData adData = new NativeAdData();
        adData.setContainer(container);
        Recorder listener = new Recorder();
        TTExpressNativeAd ad = new TTExpressNativeAd(activity, SOURCE, item("901", 3), listener, adData, "test");
        ad.setExpireTime(AdConfig.PositionAdTypeConfig.createDefault().expireTime);

        ad.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), listener.events);
        assertTrue(ad.isReady());

        AdLoaderCache cache = new AdLoaderCache();
        cache.putLoader("express_pos", ad);
        assertSame(ad, cache.fetchLoader("express_pos"));

        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), listener.events);
        assertEquals(1, container.getChildCount());
        assertTrue(ad.isShown());
        assertEquals(0, cache.getCacheSize("express_pos", true));
    }
}
