package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.common.base.common.account.CoinBean;
import com.xiang.yun.common.base.common.account.UserInfoBean;

import org.json.JSONObject;

public class UserManager {
    public static UserManager instance;
    public UserRepository repository;
    public Context context;

    /**
     * 用户信息
     */
    public volatile UserInfoBean userInfo;

    public UserManager(Context context) {
        this.context = context.getApplicationContext();
        this.repository = new UserRepository(this.context);
    }

    public static UserManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        EventDispatcher.getDefault().post(new UserEvent(1));
        repository.fetchUserInfo(result -> onUserInfoLoaded(result), e -> {
            EventDispatcher.getDefault().post(new UserEvent(3));
        });
    }

    private void onUserInfoLoaded(JSONObject result) {
        UserInfoBean userInfo = JSON.parseObject(result.toString(), UserInfoBean.class);
        saveUserInfo(userInfo);
        EventDispatcher.getDefault().post(new UserEvent(2, userInfo));
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo(ResultCallback<UserInfoBean> callback) {

        repository.fetchUserInfo(
                result -> onUserInfoCallback(callback, result),
                e -> CallbackHelper.notifyError(callback, e.getMessage())
        );
    }

    private void onUserInfoCallback(ResultCallback callback, JSONObject result) {
        UserInfoBean userInfo = JSON.parseObject(result.toString(), UserInfoBean.class);
        saveUserInfo(userInfo);
        CallbackHelper.notifySuccess(callback, userInfo);
    }

    public final void saveUserInfo(UserInfoBean userInfo) {
        if (userInfo != null) {
            synchronized (CoinBean.class) {
                this.userInfo = userInfo;
            }
        }
    }

    /**
     * 登录请求
     */
    public void login(int type,
                      int sdkId,
                      String data,
                      final LoginCallback callback) {
        EventDispatcher.getDefault().post(new UserEvent(11));
        repository.login(type, sdkId, data,
                result -> onUserInfoResult(callback, result),
                e -> onLoginFailed(callback, e)
        );
    }

    private void onUserInfoResult(final LoginCallback callback, JSONObject result) {
        final UserInfoBean userInfo = JSON.parseObject(result.toString(), UserInfoBean.class);
        saveUserInfo(userInfo);
        EventDispatcher.getDefault().post(new UserEvent(12, userInfo));
        if (callback != null) {
            ThreadUtil.post(() -> callback.onSuccess(userInfo));
        }
    }

    private void onLoginFailed(final LoginCallback callback, Throwable e) {
        EventDispatcher.getDefault().post(new UserEvent(13, e.getMessage()));
        if (callback != null) {
            ThreadUtil.post(() -> callback.onFailure(e.getMessage()));
        }
    }

    /**
     * 登录请求
     */
    public void loginWithCode(int type, int sdkId, String data) {
        EventDispatcher.getDefault().post(new UserEvent(21));
        repository.loginWithCode(type, sdkId, data,
                result -> onUserInfoRefreshed(result),
                e -> EventDispatcher.getDefault().post(new UserEvent(23))
        );
    }

    private void onUserInfoRefreshed(JSONObject result) {
        UserInfoBean userInfo = JSON.parseObject(result.toString(), UserInfoBean.class);
        saveUserInfo(userInfo);
        EventDispatcher.getDefault().post(new UserEvent(22, userInfo));
    }
}
