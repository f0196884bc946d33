/*
 * Holds load-more settings in one shared instance, created on the first getInstance call and
 * returned on every later call, so a change made through it is seen by all callers. The fields are
 * public, so they can also be set directly without the setters.
 */
package unnamed;

public class LoadMoreConfig {
    public static LoadMoreConfig instance;
    public int startPage;
    /**
     * Defaults are threshold 30 and speed 4.5, and every int and boolean field starts at 0 or
     * false until set.
     */
    public float threshold = 30f;
    public boolean autoLoadMore;
    public boolean animationEnabled;
    public float speed = 4.5f;
    public int retryCount;
    public boolean loadEnabled;
    public boolean loadingMore;
    public int pageSize;

    public static LoadMoreConfig getInstance() {
        if (instance == null) {
            instance = new LoadMoreConfig();
        }
        return instance;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public float getThreshold() {
        return threshold;
    }

    /**
     * Sets startPage, animationEnabled and loadingMore together, and no separate setter exists for
     * these three.
     */
    public void configure(int startPage, boolean animationEnabled, boolean loadingMore) {
        this.startPage = startPage;
        this.animationEnabled = animationEnabled;
        this.loadingMore = loadingMore;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public boolean isLoadEnabled() {
        return loadEnabled;
    }

    public float getSpeed() {
        return speed;
    }
}
