package unnamed;

import android.content.Context;

/**
 * 页面 Presenter 的基类：与页面回调 T 关联，随页面暂停、恢复与销毁
 */
public abstract class BasePresenter<T extends BaseCallback> extends BaseSubscriber<T> {

    public BasePresenter(Context context, T callback) {
        super(context, callback);
    }
}
