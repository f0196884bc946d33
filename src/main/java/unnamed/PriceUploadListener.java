package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface PriceUploadListener {

    void onPositionLoaded(PositionConfigBean mPositionConfigBean);

    void onLoadFailed(int code, String title);
}
