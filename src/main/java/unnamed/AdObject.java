package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 一条原生广告的数据（快手等的说法）：标题、描述、来源、图、按钮文字、角标、视频视图，
 * 以及把应用的视图登记给平台以便曝光和点击；平台报的曝光/点击经 reportShow / reportClick 转给监听器。
 *
 * @param <T> 平台的原生广告对象
 */
public abstract class AdObject<T> {

    /** 平台的原生广告对象。 */
    public final T ad;
    /** 图片地址，子类第一次取时填好。 */
    public List<String> imageUrls;

    private final AdCallback listener;
    private boolean shown;

    public AdObject(T ad, AdCallback listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getActionDescription();

    public abstract String getIconUrl();

    public abstract String getSource();

    public abstract List<String> getImageUrls();

    public abstract int getTagResId();

    public abstract boolean isDownloadAd();

    public abstract View getVideoView();

    public abstract void registerViews(@NonNull ViewGroup clickView, @NonNull List<View> clickViewList);

    public abstract void registerView(@NonNull ViewGroup clickView, @NonNull View view);

    public abstract void release();

    /** 平台报曝光：只报一次。 */
    public void reportShow() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void reportClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
