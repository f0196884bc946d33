package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Coordinates a group of ad loaders: which may be used or replaced, their visibility and loading
 * state, and the overall ready or error outcome.
 */
public interface LoadController {

    /**
     * 检查AdLoader是否可用
     *
     * @param loader Ad loader
     * @return true if the loader can be used, otherwise false
     */
    boolean canUse(AdLoader loader);

    /**
     * 是否可替换
     *
     * @param oldLoader 旧的
     * @param newLoader 新的
     * @return true if the old loader can be replaced by the new one, otherwise false
     */
    boolean isReplaceable(AdLoader oldLoader, AdLoader newLoader);

    /**
     * 获取广告源的key键
     *
     * @param loader Ad loader
     * @return The key for the loader
     */
    String getLoaderKey(AdLoader loader);

    /**
     * 设置所有的广告源
     *
     * @param loaders all the loader states
     */
    void setLoaders(List<AdLoadState> loaders);


    /**
     * 刷新
     */
    void refresh();


    /**
     * 设置广告分层是否可见
     *
     * @param adLoader 广告分层
     * @param isShown  true if visible, false otherwise
     */
    void setVisible(final AdLoader adLoader, boolean isShown);

    /**
     * 设置广告分层是否在加载中
     *
     * @param loader  广告分层
     * @param loading true是加载中,反之不是
     */
    void setLoading(final AdLoader loader, boolean loading);

    /**
     * 有可用的广告
     */
    void onAdReady();

    /**
     * 有广告出现错误
     */
    void onAdError(String error);

    /**
     * 报告事件
     *
     * @param name     事件名称
     * @param placeId  广告位id
     * @param strategy 广告策略
     */
    void reportEvent(String name, String placeId, String strategy);

    /**
     * 暂停
     */
    void pause();

    /**
     * 销毁
     */
    void destroy();
}
