package com.renrilin.stepward.business.systemaction;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Marker;
import unnamed.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class SystemActionReceiverTest {

    public static class MarkerListener {
        public final List<Marker> markers = new ArrayList<>();

        @Subscribe
        public void onMarker(Marker marker) {
            markers.add(marker);
        }
    }

    @Test
    public void itsSystemActionPostsAMarkerEvent() {
        Application app = RuntimeEnvironment.getApplication();
        MarkerListener listener = new MarkerListener();
        EventBus.getDefault().register(listener);
        try {
            SystemActionReceiver receiver = new SystemActionReceiver();
            receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
            assertEquals(0, listener.markers.size());
            // the action the receiver answers is a hidden string: the test sends it as the code names it
            receiver.onReceive(app, new Intent(StringCipher.decrypt("")));
            assertEquals(1, listener.markers.size());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
