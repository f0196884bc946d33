package unnamed;

/**
 * 设置页 View 层接口：退出登录的结果
 */
public interface SettingView extends BaseCallback {

    void onLogoutSuccess();

    void showError(String msg);
}
