package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Subscriber 基类，继承后自由修改实现。
 *
 * @param <T> 与订阅者关联的对象的类型。
 */
public abstract class BaseSubscriber<T extends BaseCallback> implements Destroyable {

    /**
     * 与该订阅者关联的对象。
     */
    public T target;

    /**
     * 应用上下文。
     */
    public Context appContext;

    /**
     * 是否已经销毁。
     */
    public boolean isDestroyed;

    public BaseSubscriber(Context context, T t) {
        target = new WeakReference<>(t).get();
        appContext = context.getApplicationContext();
        if (shouldRegisterBus()) {
            AppEventBus.getInstance().register(this);
        }
    }

    public void release() {
        isDestroyed = true;

        target = null;
        appContext = null;
        if (shouldRegisterBus()) {
            AppEventBus.getInstance().unregister(this);
        }

        destroy();
    }

    public boolean shouldRegisterBus() {
        return false;
    }
}
