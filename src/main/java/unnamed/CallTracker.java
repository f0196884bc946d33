package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the steps of each HTTP call by its url (DNS, connect, TLS, request, response): each step's time since the
 * call started is kept until the call ends or fails, then written to the log and dropped.
 */
public final class CallTracker {

    private static final String TAG = "CallTracker";
    private static final Map<String, Map<String, Long>> calls = new ConcurrentHashMap<>();

    private CallTracker() {
    }

    private static void mark(String url, String step) {
        if (url == null) {
            return;
        }
        Map<String, Long> steps = calls.get(url);
        if (steps == null) {
            return;
        }
        synchronized (steps) {
            steps.put(step, System.currentTimeMillis() - steps.get("start"));
        }
    }

    private static void finish(String url, String outcome) {
        Map<String, Long> steps = url == null ? null : calls.remove(url);
        if (steps != null) {
            synchronized (steps) {
                steps.put(outcome, System.currentTimeMillis() - steps.get("start"));
                steps.remove("start");
                Log.d(TAG, url + " " + steps);
            }
        }
    }

    public static void onCallStart(String url) {
        if (url != null) {
            Map<String, Long> steps = new LinkedHashMap<>();
            steps.put("start", System.currentTimeMillis());
            calls.put(url, steps);
        }
    }

    public static void onCallEnd(String url) {
        finish(url, "end");
    }

    public static void onCallFailed(String url) {
        finish(url, "failed");
    }

    public static void onDnsStart(String url) {
        mark(url, "dnsStart");
    }

    public static void onDnsEnd(String url) {
        mark(url, "dnsEnd");
    }

    public static void onConnectStart(String url) {
        mark(url, "connectStart");
    }

    public static void onConnectEnd(String url) {
        mark(url, "connectEnd");
    }

    public static void onSecureConnectStart(String url) {
        mark(url, "secureConnectStart");
    }

    public static void onSecureConnectEnd(String url) {
        mark(url, "secureConnectEnd");
    }

    public static void onRequestHeadersStart(String url) {
        mark(url, "requestHeadersStart");
    }

    public static void onRequestHeadersEnd(String url) {
        mark(url, "requestHeadersEnd");
    }

    public static void onRequestBodyStart(String url) {
        mark(url, "requestBodyStart");
    }

    public static void onRequestBodyEnd(String url) {
        mark(url, "requestBodyEnd");
    }

    public static void onResponseHeadersStart(String url) {
        mark(url, "responseHeadersStart");
    }

    public static void onResponseHeadersEnd(String url) {
        mark(url, "responseHeadersEnd");
    }

    public static void onResponseBodyStart(String url) {
        mark(url, "responseBodyStart");
    }

    public static void onResponseBodyEnd(String url) {
        mark(url, "responseBodyEnd");
    }
}
