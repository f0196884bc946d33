package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface PriceUploadListener {

    void onSuccess(PositionConfigBean mPositionConfigBean);

    void onFailure(int code, String title);
}
