package unnamed;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

@Interceptor(name = "启动主界面拦截器", priority = 10)
public class MainInterceptor implements IInterceptor {
    public Context context;

    @Override
    public void init(Context context){
        this.context = context;
    }

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback){
        boolean needIntercept;
        final Uri uri = postcard.getUri();
        if (uri == null) {
            needIntercept = postcard.getExtras().getBoolean(StringCipher.decrypt(""));
        } else {
            String routeUrl = postcard.getUri().toString();
            needIntercept = routeUrl.contains(StringCipher.decrypt(""));
        }
        if (needIntercept) {
            String topActivityName = DeviceInfo2.getTopActivityName(context);
            String packageName = context.getPackageName();
            if (topActivityName != null && !topActivityName.contains(packageName)) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation(null, new NavCallback() {
                    @Override
                    public void onArrival(Postcard ppp){
                        if(uri != null) {
                            ARouter.getInstance().build(uri).navigation();
                        }
                    }
                });
                callback.onInterrupt(null);

            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }
}
