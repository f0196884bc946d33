package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;

/**
 * The wallpaper source API: pages of wallpapers of a category, and records looked up by a keyword. Each page
 * the server sends is kept; a request that may use the cache gets the kept page when there is one, without a
 * request.
 */
public class WallPaperSourceApi {

    private static final String CACHE_KEY = "wallpaper_source_page_";

    /**
     * One page of a category: sortType is the category's type, sourceType what the list shows (1 wallpapers,
     * 2 call-show videos).
     */
    public void fetchWallPaperSource(boolean isCache, String categoryId, int page, int sortType, int sourceType,
                                     int size, IResponse<WallPaperSourceBean> callback) {
        if (isCache) {
            String cached = MMVK.INSTANCE.getString(cacheKey(categoryId, sourceType, page));
            if (!TextUtils.isEmpty(cached)) {
                WallPaperSourceBean bean = JSON.parseObject(cached, WallPaperSourceBean.class);
                ThreadUtils.runOnUiThread(() -> callback.onSuccess(bean));
                return;
            }
        }
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .addParam(StringCipher.decrypt(""), categoryId)
                .addParam(StringCipher.decrypt(""), page)
                .addParam(StringCipher.decrypt(""), size)
                .addParam(StringCipher.decrypt(""), sortType)
                .addParam(StringCipher.decrypt(""), sourceType)
                .enqueue(new IResponse<WallPaperSourceBean>() {
                    @Override
                    public void onSuccess(WallPaperSourceBean data) {
                        if (data != null) {
                            cachePage(categoryId, sourceType, page, data);
                        }
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        callback.onFailure(code, msg);
                    }
                });
    }

    /** Records found by a keyword, as the JSON text of their list. */
    public void reportString(String keyword, IResponse<String> callback) {
        RequestBuilder.post(DeviceInfo.withNetworkPrefix(StringCipher.decrypt("")))
                .addParam(StringCipher.decrypt(""), keyword)
                .enqueue(callback);
    }

    /** Keeps a page the server sent, for the next request of it that may use the cache. */
    public static void cachePage(String categoryId, int sourceType, int page, WallPaperSourceBean data) {
        MMVK.INSTANCE.putString(cacheKey(categoryId, sourceType, page), JSON.toJSONString(data));
    }

    private static String cacheKey(String categoryId, int sourceType, int page) {
        return CACHE_KEY + categoryId + "_" + sourceType + "_" + page;
    }
}
