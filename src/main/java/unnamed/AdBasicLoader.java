package unnamed;

/**
 * 不经服务端比价的加载策略：直接加载这组和它后面的瀑布流，有广告就展示，没有就过会儿再试。
 */
public class AdBasicLoader implements AdLoadHandler {

    public final AdRequestContext context;

    public AdBasicLoader(AdRequestContext context) {
        this.context = context;
    }

    @Override
    public boolean checkLoadable() {
        return !context.shouldSkip();
    }

    @Override
    public Runnable createPreloadTask() {
        return this::preload;
    }

    @Override
    public void preload() {
        if (!context.started) {
            context.preloadTriggered = true;
            context.startShow();
        }
    }

    @Override
    public void showOrRetry() {
        boolean ready = context.getLoader() != null || (context.adSlot != null && context.adSlot.tryShow());
        if (ready) {
            context.loaderReady = true;
            context.finished = true;
        } else {
            context.scheduleRetry();
        }
    }

    @Override
    public void updateLoaderState() {
        context.loaderReady = context.getLoader() != null;
        if (!context.loaderReady) {
            context.setLoadStarted(true);
        }
        context.startShow();
    }
}
