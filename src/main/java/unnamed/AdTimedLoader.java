package unnamed;

/**
 * 自动策略的加载策略：和 AdBasicLoader 一样加载，但只等超时（overTime，至少 1 秒）那么久，
 * 到时有没有广告都收尾（showOrRetry）。
 */
public class AdTimedLoader extends AdBasicLoader {

    private final Runnable timeout = this::onTimeout;
    private boolean timedOut;

    public AdTimedLoader(AdRequestContext context) {
        super(context);
    }

    @Override
    public void preload() {
        boolean first = !context.started;
        super.preload();
        if (first) {
            context.mainHandler.postDelayed(timeout, Math.max(context.getResult(), 1000));
        }
    }

    @Override
    public void showOrRetry() {
        if (timedOut) {
            context.finished = true;
            context.loaderReady = context.getLoader() != null;
            return;
        }
        super.showOrRetry();
    }

    private void onTimeout() {
        timedOut = true;
        showOrRetry();
    }
}
