package com.renrilin.stepward.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoginPresenter;
import unnamed.LoginView;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    /** Records what the presenter tells the page. */
    static class RecordingView implements LoginView {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onDeviceSelected(SelectDeviceBean deviceBean) {
            calls.add("device");
        }

        @Override
        public void onScanFinished() {
            calls.add("signed in");
        }

        @Override
        public void onError(String msg) {
            calls.add("error");
        }
    }

    private static void waitForVolley(List<String> calls) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aLoginTheServerDoesNotAnswerEndsInTheErrorMessage() throws InterruptedException {
        RecordingView view = new RecordingView();
        LoginPresenter presenter = new LoginPresenter(RuntimeEnvironment.getApplication(), view);

        presenter.submitLogin("wechat", "open-id", "union-id", "https://example.invalid/head.png", "nick");
        waitForVolley(view.calls);

        assertEquals(List.of("error"), view.calls);
    }

    @Test
    public void aClosedPageHearsNothingFromItsLogin() throws InterruptedException {
        RecordingView view = new RecordingView();
        LoginPresenter presenter = new LoginPresenter(RuntimeEnvironment.getApplication(), view);

        presenter.submitLogin("wechat", "open-id", "union-id", "https://example.invalid/head.png", "nick");
        presenter.destroy();
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(presenter.destroyed);
        assertTrue(view.calls.isEmpty());
    }
}
