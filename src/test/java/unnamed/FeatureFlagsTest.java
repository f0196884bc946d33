package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** The server's feature switch lands in the feature flag, not in the opt-out flag. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {

    @Test
    public void featureSwitchFromTheServerEnablesTheFeature() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"data\":true}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String host = SdkManager2.getInstance().params.apiHost;
        FeatureFlags.featureEnabled = false;
        FeatureFlags.optedOut = false;
        try {
            SdkManager2.getInstance().params.apiHost = "http://127.0.0.1:" + server.getAddress().getPort() + "/flag";
            FeatureFlags.fetchFeatureEnabled();
            for (int i = 0; i < 200 && !FeatureFlags.featureEnabled && !FeatureFlags.optedOut; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(FeatureFlags.featureEnabled);
            assertFalse(FeatureFlags.optedOut);
        } finally {
            SdkManager2.getInstance().params.apiHost = host;
            server.stop(0);
        }
    }
}
