package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/toolwebview/provider/webviewService")
public class WebViewServiceProvider implements ModuleInitializer {
    @Override
    public void open(Context context) {
        ServiceLauncher.loadLaunchHandlers(context);
    }

    @Override
    public void init(Context context) {
    }
}
