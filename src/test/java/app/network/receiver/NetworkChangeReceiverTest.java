package app.network.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import org.robolectric.annotation.Config;

import kotlin.LazyKt;

import unnamed.AppBootstrap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkChangeReceiverTest {

    @Test
    public void connectivityChangeStoresTheNewIpAndReloadsTheSceneAds() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.application = app; // the SDK core's application, handed to it by the app at start
        // what the code that registers the receiver sets up
        NetworkChangeReceiver receiver = new NetworkChangeReceiver();
        receiver.setContext(app);
        receiver.setConnectivityManager(app.getSystemService(ConnectivityManager.class));
        receiver.setSceneAdManagerLazy(LazyKt.lazy(new ManagerFactory(receiver)));
        SharedPreferences prefs = app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE);

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(receiver.getSceneAdManagerLazy().isInitialized());

        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // the IP address is read on a worker thread and handed back on the main thread
        for (int i = 0; i < 100 && !prefs.contains("ext_ip_address"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(NetworkUtils.getIPAddress(true), prefs.getString("ext_ip_address", null));
        assertTrue(receiver.getSceneAdManagerLazy().isInitialized());
    }
}
