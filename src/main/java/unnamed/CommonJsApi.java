package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.velratix.oubin.base.IBaseWebViewContainer;

/**
 * 应用网页的通用 JS 接口：网页以 handleCommand 发来的指令交给 BridgeCommandHandler（见 {@link CallbackDispatcher}）。
 * 指令只需要 Context；所在的 WebView 与页面容器可以不给，这里也不用。
 */
public class CommonJsApi extends CallbackDispatcher {

    public CommonJsApi(Context context, WebView webView, IBaseWebViewContainer container) {
        super(context);
    }
}
