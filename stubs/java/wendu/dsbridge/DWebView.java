// Stand-in for DSBridge-Android (com.github.wendux:DSBridge-Android), which no registry here serves: its WebView,
// here only what the app uses of it: the WebView with JavaScript on, the file-chooser hooks a chrome client
// implements, and the 2.x bridge: the page calls _dsbridge.call(method, args) with args a JSON object
// {"data": ..., "_dscbstub": callbackName}; the call goes to the @JavascriptInterface method of that name on the
// object given to setJavascriptInterface, taking (JSONObject) for a synchronous call (its return value is the
// answer) or (JSONObject, handler) for an asynchronous one, whose handler.complete(value) calls the page's callback.
// The handler is made for the handler type the method declares (this library's CompletionHandler or an app copy).
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DWebView extends WebView {

    /** The name the page's dsbridge.js reaches the bridge by. */
    public static final String BRIDGE_NAME = "_dsbridge";

    private static final String TAG = "DWebView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object jsb;
    private boolean debug;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** The object whose @JavascriptInterface methods the page calls through the bridge. */
    public void setJavascriptInterface(Object object) {
        jsb = object;
    }

    /** Whether bridge errors are logged. */
    public void setIsDebug(boolean debug) {
        this.debug = debug;
    }

    /** Whether the bridge object has a method the page can call by this name. */
    public boolean checkMethod(String methodName) {
        return findMethod(methodName, true) != null || findMethod(methodName, false) != null;
    }

    private Method findMethod(String name, boolean async) {
        if (jsb == null || name == null) {
            return null;
        }
        for (Method method : jsb.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (async && params.length == 2 && params[0] == JSONObject.class && params[1].isInterface()) {
                return method;
            }
            if (!async && params.length == 1 && params[0] == JSONObject.class) {
                return method;
            }
        }
        return null;
    }

    private void callback(String callbackName, Object value, boolean complete) {
        if (callbackName == null || callbackName.isEmpty()) {
            return;
        }
        String script = "try{" + callbackName + "(" + JSONObject.quote(value == null ? "" : String.valueOf(value)) + ");"
                + (complete ? "delete window." + callbackName + ";" : "") + "}catch(e){}";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The object the page's scripts call. */
    private final class Bridge {

        @JavascriptInterface
        public String call(String methodName, String args) {
            JSONObject arg;
            String callbackName;
            try {
                JSONObject parsed = new JSONObject(args == null || args.isEmpty() ? "{}" : args);
                arg = parsed.optJSONObject("data");
                callbackName = parsed.optString("_dscbstub", null);
            } catch (Exception e) {
                log("bad arguments for " + methodName, e);
                return "";
            }
            try {
                Method async = findMethod(methodName, true);
                if (async != null) {
                    Class<?> handlerType = async.getParameterTypes()[1];
                    Object handler = Proxy.newProxyInstance(handlerType.getClassLoader(), new Class<?>[]{handlerType},
                            (proxy, method, values) -> {
                                switch (method.getName()) {
                                    case "complete":
                                        callback(callbackName, values == null ? null : values[0], true);
                                        return null;
                                    case "setProgressData":
                                        callback(callbackName, values[0], false);
                                        return null;
                                    case "hashCode":
                                        return System.identityHashCode(proxy);
                                    case "equals":
                                        return proxy == values[0];
                                    default:
                                        return handlerType.getName();
                                }
                            });
                    async.invoke(jsb, arg, handler);
                    return "";
                }
                Method sync = findMethod(methodName, false);
                if (sync != null) {
                    Object result = sync.invoke(jsb, arg);
                    return result == null ? "" : String.valueOf(result);
                }
                log("no method " + methodName, null);
            } catch (Exception e) {
                log("call " + methodName + " failed", e);
            }
            return "";
        }
    }

    private void log(String message, Exception e) {
        if (debug) {
            Log.e(TAG, message, e);
        }
    }

    /** The file-chooser callbacks of WebChromeClient that older WebViews call without declaring them. */
    public interface FileChooser {

        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }
}
