package unnamed;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/**
 * 首页视图，由 MainPresenter 回调
 */
public interface MainView {

    boolean canSwipeBack();

    boolean isBackAllowed();

    /**
     * tab 列表加载完成；失败时 tabList 为 null，isLocalCache 表示本地是否已有缓存
     */
    void onTabsLoaded(List<MainTabBean> tabList, boolean isLocalCache);

    void onTabChanged(int position);

    void onGuideFinished();

    void onLoadingStateChanged(boolean show);

    void onNotifyIfEligible();

    void onRefreshShortcuts();
}
