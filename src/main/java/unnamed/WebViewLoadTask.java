package unnamed;

import android.webkit.WebView;

public class WebViewLoadTask implements Runnable {
	public final ViewTreeScanner owner;
	public final WebView webView;
	
	public WebViewLoadTask(ViewTreeScanner owner, WebView webView) {
		this.owner = owner;
		this.webView = webView;
	}
	@Override
	public void run() {
		WebViewUtils.load(webView, owner.handler);
	}
}
