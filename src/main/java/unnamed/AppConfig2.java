package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.renrilin.stepward.business.net.bean.account.UserInfo;

/**
 * 应用配置与用户状态管理。
 *
 * <p>在内存中保存用户信息，持久化凭据（token / account / phone），
 * 并提供登录状态的统一判断。</p>
 *
 * <p><b>注意：</b>读取方法依赖静态字段 {@link #store}，必须在 {@link #init} 之后调用；
 * 写入方法在 {@link #store} 未初始化时不做任何操作。</p>
 */
public class AppConfig2 {

    public static UserInfo userInfo;

    public static final String userInfoKey = StringCipher.decrypt("");
    public static final String tokenKey = StringCipher.decrypt("");
    public static final String accountKey = StringCipher.decrypt("");
    public static final String phoneKey = StringCipher.decrypt("");

    public static PrefStore store;

    public static String token = "";
    public static String account = "";
    public static String phone = "";

    public static void setUserInfo(UserInfo userInfo) {
        AppConfig2.userInfo = userInfo;
    }

    public static void setToken(String token) {
        if (store == null) return;
        store.putString(tokenKey, token);
        AppConfig2.token = token;
    }

    public static void setAccount(String account) {
        if (store == null) return;
        store.putString(accountKey, account);
        AppConfig2.account = account;
    }

    public static void setPhone(String phone) {
        if (store == null) return;
        store.putString(phoneKey, phone);
        AppConfig2.phone = phone;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 获取 token，内存缓存未命中时从持久化存储中读取。
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = store.getString(tokenKey);
        }
        return token;
    }

    public static String getAccount() {
        if (TextUtils.isEmpty(account)) {
            account = store.getString(accountKey);
        }
        return account;
    }

    public static String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            phone = store.getString(phoneKey);
        }
        return phone;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 保存登录凭据，同时更新持久化存储与内存缓存，
     * 并将 token 交给 {@link DeviceInfo}。
     */
    public static void saveCredentials(String token, String phone, String account) {
        setToken(token);
        setPhone(phone);
        setAccount(account);
        DeviceInfo.setExtraData(token);
    }

    /**
     * 清除所有凭据（account / phone / token），
     * 并通过 {@link EventHub} 发布状态变更事件。
     */
    public static void clearCredentials() {
        setAccount("");
        setPhone("");
        setToken("");
        DeviceInfo.setExtraData("");
        AppEventBus.getInstance().post(new LoginEvent(4));
    }

    public static void init(Context context) {
        store = new PrefStore(context, userInfoKey);
        token = getToken();
        account = getAccount();
        phone = getPhone();
    }
}
