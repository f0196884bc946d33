package app.network.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.blankj.utilcode.util.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppBootstrap;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void afterConsentANetworkChangeStoresTheNewIpAndReloadsTheSceneAds() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shadowOf(app).getReceiversForIntent(change).isEmpty());

        AppBootstrap.initialized = false;
        AppBootstrap.initCore(app, AppBootstrap.getConfig()); // what the launch flow runs once the user agrees
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(change);
        assertEquals(1, receivers.size());
        NetworkChangeReceiver receiver = (NetworkChangeReceiver) receivers.get(0);
        SharedPreferences prefs = app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE);

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(receiver.getSceneAdManagerLazy().isInitialized());

        app.sendBroadcast(change);
        // the IP address is read on a worker thread and handed back on the main thread
        for (int i = 0; i < 100 && !prefs.contains("ext_ip_address"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(NetworkUtils.getIPAddress(true), prefs.getString("ext_ip_address", null));
        assertTrue(receiver.getSceneAdManagerLazy().isInitialized());
    }
}
