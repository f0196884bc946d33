package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 穿山甲下载类广告的下载进度监听，挂在加载它的加载器上（平台不报进度时什么也不做）。
 */
public class AdDownloadListener implements TTAppDownloadListener {

    public final BaseAdLoader loader;

    public AdDownloadListener(BaseAdLoader loader) {
        this.loader = loader;
    }
}
