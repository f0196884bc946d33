package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 一条原生（信息流）广告的数据：标题、描述、图、按钮文字、视频视图，以及把应用的视图登记给平台
 * 以便曝光和点击。平台的回调经 notifyExposed / notifyClick / notifyError 转给监听器。
 *
 * @param <T> 平台的原生广告对象
 */
public abstract class AdShowWrapper<T> {

    /** 平台的原生广告对象。 */
    public final T response;
    /** 图片地址，子类第一次取时填好。 */
    public List<String> imageUrls;

    private AdCallback listener;
    private AdCallback showListener;
    private boolean exposed;

    public AdShowWrapper(T response, AdCallback listener) {
        this.response = response;
        this.listener = listener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract String getButtonText();

    public abstract String getBrandName();

    public abstract List<String> getImageUrls();

    public abstract boolean isDownloadType();

    public abstract int getLogoResId();

    public abstract void registerViews(@NonNull ViewGroup container, @NonNull List<View> views);

    public abstract void registerView(@NonNull ViewGroup container, @NonNull View view);

    public abstract String getBaiduLogoUrl();

    public abstract View getVideoView();

    public abstract void destroy();

    /** 展示时要听曝光的监听器（例如竞价源在曝光时报竞胜价）。 */
    public void setShowListener(AdCallback showListener) {
        this.showListener = showListener;
    }

    /** 平台报广告已曝光：只报一次。 */
    public void notifyExposed() {
        if (exposed) {
            return;
        }
        exposed = true;
        if (showListener != null) {
            showListener.onAdShowed();
        } else if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void notifyClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void notifyError(AdError error) {
        if (listener != null) {
            listener.onAdShowFailed();
        }
    }
}
