package unnamed;

import android.view.ViewGroup;

/**
 * 一次广告请求的展示参数：广告放进哪个容器、是否可见、是否可点。
 */
public class NativeAdData {

    private ViewGroup adContainer;
    private ViewGroup container;
    private boolean visible = true;
    private boolean clickable = true;

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }
}
