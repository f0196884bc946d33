package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.renrilin.stepward.business.net.bean.account.CheckManyUserDto;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepward.module.login.SelectDeviceBean;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public class LoginPresenter implements Destroyable {

    public LoginView loginView;
    public boolean destroyed;
    public JSONObject requestParams;
    public String loginType;
    public String loginName;

    public LoginPresenter(Context context, LoginView loginView) {
        this.loginView = loginView;
    }

    public void loginWithCredentials(String account, String password) {
        LoginApi.accountLogin(account, password, new IResponse() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (!destroyed) {
                    loginView.onError(StringDecoder.decode("") + errorMessage);
                }
            }

            @Override
            public void onSuccess(Object value) {
                AppConfig2.setAccount(account);
                LoginEvent event = new LoginEvent(3, new LoginResultBean(0, account));
                AppEventBus.getInstance().post(event);
                if (!destroyed) {
                    loginView.onScanFinished();
                }
            }
        });
    }

    public void submitLogin(final String account, String clipboardToken, String loginType, String dialMode, String usageMode) {
        try {
            requestParams = new JSONObject();

            if (RomChecker3.isSixthRom()) {
                requestParams.put(StringDecoder.decode(""), 1);
                requestParams.put(StringDecoder.decode(""), loginType);
                requestParams.put(StringDecoder.decode(""), dialMode);
                requestParams.put(StringDecoder.decode(""), account);
                requestParams.put(StringDecoder.decode(""), clipboardToken);
            } else {
                requestParams.put(StringDecoder.decode(""), loginType);
                requestParams.put(StringDecoder.decode(""), dialMode);
                requestParams.put(StringDecoder.decode(""), account);
                requestParams.put(StringDecoder.decode(""), clipboardToken);
                requestParams.put(StringDecoder.decode(""), parseLoginType(usageMode));
            }

            this.loginName = loginType;
            this.loginType = dialMode;

            if (RomChecker3.isSixthRom()) {
                checkManyUsers(account, dialMode);
            } else {
                doLogin();
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public final void doLogin() {
        if (AppConfig3.isReviewMode() || AppConfig3.isLocalMode()) {
            if (!destroyed) {
                AppConfig2.saveCredentials(null, loginType, loginName);
                loginView.onScanFinished();
            }
        } else {
            LoginApi.login(requestParams, new IResponse<LoginResultBean>() {
                @Override
                public void onSuccess(LoginResultBean data) {
                    AppConfig2.saveCredentials(data.getToken(), loginType, loginName);
                    AppEventBus.getInstance().post(new LoginEvent(3, data));
                    if (!destroyed) {
                        loginView.onScanFinished();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    if (!LoginPresenter.this.destroyed) {
                        LoginPresenter.this.loginView.onError(StringDecoder.decode("") + errorMessage);
                    }
                }
            });
        }
    }

    public final void checkManyUsers(final String account, final String dialMode) {
        LoginApi.checkManyUser(account, new IResponse<CheckManyUserDto>() {
            @Override
            public void onSuccess(CheckManyUserDto data) {
                if (data.getIsManyUser() == 0) {
                    doLogin();
                } else {
                    SelectDeviceBean bean = new SelectDeviceBean(data.getUserMessageDtos(), dialMode, account);
                    if (!destroyed) {
                        loginView.onDeviceSelected(bean);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (!destroyed) {
                    loginView.onError(StringDecoder.decode("") + errorMessage);
                }
            }
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        this.destroyed = true;
        this.loginView = null;
    }

    public final int parseLoginType(String usageMode) {
        if (TextUtils.isEmpty(usageMode)) {
            return 0;
        } else if (usageMode.equals(StringDecoder.decode(""))) {
            return 1;
        } else if (usageMode.equals(StringDecoder.decode(""))) {
            return 2;
        }
        return 0;
    }
}
