package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blizzard.tool.network.response.IResponse;

public class SettingPresenter extends BaseSubscriber<SettingView> {


    public SettingPresenter(Context context, SettingView baseCallback) {
        super(context, baseCallback);
    }

    public static boolean isViewDetached(SettingPresenter instance) {
        return instance.isDestroyed;
    }

    public static BaseCallback getView(SettingPresenter instance) {
        return instance.target;
    }

    public static BaseCallback getPresenterView(SettingPresenter instance) {
        return instance.target;
    }

    public static BaseCallback getAttachedView(SettingPresenter instance) {
        return instance.target;
    }

    public static BaseCallback getCallbackView(SettingPresenter instance) {
        return instance.target;
    }

    public static boolean isRequestPending(SettingPresenter instance) {
        return instance.isDestroyed;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    public void fetchData(){

        IResponse iResponse = new IResponse() {
            @Override
            public void onSuccess(Object o) {
                if (!isViewDetached(SettingPresenter.this)) {
                    if (getPresenterView(SettingPresenter.this) != null) {
                        AppConfig2.clearCredentials();
                        DeviceInfo.setExtraData("");
                        AppEventBus.getDefault().post(new LoginEvent(4));
                        ((SettingView) getAttachedView(SettingPresenter.this)).onLogoutSuccess();
                    }
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                if (!isRequestPending(SettingPresenter.this)) {
                    if (getCallbackView(SettingPresenter.this) != null) {
                        ((SettingView) getView(SettingPresenter.this)).showError(TextUtils.isEmpty(s1) ? StringDecryptor.decrypt("") : s1);
                    }
                }
            }


        };

        LoginApi.login(iResponse);

    }
}
