package unnamed;

import android.app.Activity;

/**
 * 承载网页的页面：网页经 JS 接口让它关闭、重新加载、设置标题栏按钮，开关下拉刷新、返回键拦截、
 * 登录后重新加载，以及前后台切换时通知网页。
 */
public interface WebContainer {

    Activity getActivity();

    void close();

    void reload();

    boolean canRefresh();

    void setRefreshEnabled(boolean enable);

    void setCanGoBack(boolean canGoBack);

    void setReloadOnLogin(boolean reloadOnLogin);

    void setPausable(boolean pausable);

    void setActionButtons(String json);
}
