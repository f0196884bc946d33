package com.renrilin.stepward.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.view.ObservableWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The app's web page screen: it loads the page it is opened with, shows the page's state over it, and answers the
 * page's calls over its JS bridge (DSBridge: the page calls {@code _dsbridge.call(method, args)}).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String URL = "https://example.invalid/task";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen on the page. Before it starts, the screen's one hidden system-service name (blank here) is
     * made to answer with the activity manager, the service the screen reads its process name from.
     */
    private static CommonWebViewActivity open() {
        ActivityController<CommonWebViewActivity> controller = Robolectric.buildActivity(CommonWebViewActivity.class);
        CommonWebViewActivity activity = controller.get();
        Context base = activity.getBaseContext();
        ShadowContextImpl shadowBase = Shadow.extract(base);
        shadowBase.setSystemService("", base.getSystemService(Context.ACTIVITY_SERVICE));
        activity.url = URL;
        activity.title = "Tasks";
        controller.setup();
        idle();
        return activity;
    }

    /** A call from the page, the way the page's dsbridge.js makes it. */
    private static String callFromPage(ObservableWebView webView, String method, String args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        assertNotNull("the page's bridge is registered", bridge);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String answer = (String) call.invoke(bridge, method, args);
        idle();
        return answer;
    }

    @Test
    public void loadsItsPageAndAnswersThePagesBridgeCalls() throws Exception {
        CommonWebViewActivity activity = open();
        ObservableWebView webView = activity.webView;
        ShadowWebView shadowWebView = shadowOf(webView);

        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        assertEquals("Tasks", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // loading until the page reports it has finished. The page's address holds the (hidden, blank here) mark
        // of the pages that want the loading cover, so the first finish loads the page once more.
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());
        assertEquals(View.VISIBLE, activity.getLoadingView().getVisibility());
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertTrue(activity.hasLoadError());
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.statusView.getVisibility());
        assertEquals(View.GONE, activity.getLoadingView().getVisibility());

        // an asynchronous call: its answer goes to the page's callback
        assertEquals("", callFromPage(webView, "checkMethod", "{\"data\":{\"method\":\"setActionButtons\"},\"_dscbstub\":\"cb1\"}"));
        assertTrue(shadowWebView.getLastEvaluatedJavascript(), shadowWebView.getLastEvaluatedJavascript().contains("cb1(\"{\\\"status\\\":1}\")"));

        // the page puts a button in the title bar; a tap runs the button's script in the page
        callFromPage(webView, "setActionButtons",
                "{\"data\":{\"moreType\":false,\"buttons\":[{\"type\":1,\"src\":\"Share\",\"javascript\":\"share()\"}]}}");
        assertEquals(1, activity.actionBarMenuContainer.getChildCount());
        View button = activity.actionBarMenuContainer.getChildAt(0);
        assertEquals("Share", ((TextView) button.findViewById(R.id.text)).getText().toString());
        button.performClick();
        assertTrue(shadowWebView.getLastEvaluatedJavascript().endsWith("share()"));

        // the page takes over the back key: back stays on the screen
        callFromPage(webView, "enableOnBackpressed", "{\"data\":{\"enable\":true}}");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // the page closes its screen
        callFromPage(webView, "close", "{\"data\":{}}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageThatDoesNotFinishLoadingShowsTheErrorStateAndRetries() {
        CommonWebViewActivity activity = open();
        ShadowWebView shadowWebView = shadowOf(activity.webView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.timeoutMillis));
        assertTrue(activity.isErrorPage());
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());

        // the error state's retry loads the page again
        ArrayList<View> retry = new ArrayList<>();
        activity.statusView.findViewsWithText(retry, activity.getString(R.string.multiple_status_retry), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, retry.size());
        retry.get(0).performClick();
        assertFalse(activity.isErrorPage());
        assertEquals(URL, shadowWebView.getLastLoadedUrl());
    }
}
