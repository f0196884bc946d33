package com.renrilin.stepward.module.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;

import unnamed.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class WidgetServiceTest {

    @Test
    public void startsInTheForegroundWithItsNotificationThenStopsItself() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        // The service looks the notification manager up by a name that is a hidden string; the host answers that
        // name with the notification manager, as a device answers the real name.
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(StringCipher.decrypt(""), notificationManager);

        ServiceController<WidgetService> controller = Robolectric.buildService(WidgetService.class).create();
        ShadowService service = shadowOf(controller.get());

        assertEquals(1219, service.getLastForegroundNotificationId());
        Notification notification = service.getLastForegroundNotification();
        assertEquals(R.drawable.icon_service_notification_close, notification.getSmallIcon().getResId());
        assertNotNull(shadowOf(notificationManager).getNotification(1219));

        controller.startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(service.isStoppedBySelf());
    }
}
