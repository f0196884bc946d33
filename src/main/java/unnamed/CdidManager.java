package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.xiang.yun.common.base.services.IUserService;

import org.json.JSONObject;

public class CdidManager {
    public static volatile CdidManager instance;


    public Context context;
    public int retryCount = 0;
    public String pendingCdid;

    public static CdidManager getInstance() {
        if (instance == null) {
            synchronized (CdidManager.class) {
                if (instance == null) {
                    instance = new CdidManager();
                }
            }
        }
        return instance;
    }

    public void init(Application app, AppConfig config) {
        String appKey = config.getAppKey();
        if (TextUtils.isEmpty(appKey)) {
            ResultCallback6 cb = config.getCdidCallback();
            if (cb != null) {
                cb.onResult(false, null);
            }

            // log strings are decoded but not output
            StringCipher.decrypt("");
            return;
        }
        this.context = app;

        String localCdid = new PrefStore(app, StringCipher.decrypt("")).get(StringCipher.decrypt(""));
        if (!TextUtils.isEmpty(localCdid)) {
            AppBootstrap.addTag(localCdid);
        }

        Main.init(app, appKey);
        Main.setConfig(StringCipher.decrypt(""), StringCipher.decrypt(""));
        Main.setConfig(StringCipher.decrypt(""), StringCipher.decrypt(""));
        requestQueryId();
    }

    public final void requestQueryId() {
        Main.getQueryID(this.context, AppBootstrap.getAccessToken(), null, 1, result -> handleCdidResult(result));
    }

    private void handleCdidResult(String cdid) {
        // a cdid is valid when it is not empty and not made only of zeros
        boolean valid = false;
        if (!TextUtils.isEmpty(cdid)) {
            for (char c : cdid.trim().toCharArray()) {
                if (c != '0') {
                    valid = true;
                    break;
                }
            }
        }

        // log strings are decoded but not output
        StringCipher.decrypt("");
        String resultMessage = StringCipher.decrypt("") + cdid;

        if (!valid) {
            String tip = StringCipher.decrypt("");
            StringCipher.decrypt("");
            if (AppBootstrap.isDebug() && AppStateHelper.isForeground(context)) {
                ToastHelper.show(context, tip, true);
            }
            retryCount++;
            if (retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            setCdid(cdid);
        }

        ResultCallback6 cb = AppBootstrap.getConfig().getCdidCallback();
        if (cb != null) {
            cb.onResult(valid, AppBootstrap.getDeviceInfo().getCdid());
        }

        PayLogger.logResult(valid);
    }

    public final void setCdid(String value) {
        String currentCdid = AppBootstrap.getDeviceInfo().getCdid();
        if (!value.equals(currentCdid)) {
            AppBootstrap.addTag(value);
            IUserService userService = ServiceLocator.getService(IUserService.class);
            if (userService.getWxUserInfo() == null) {
                pendingCdid = value;
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                return;
            }
            updateUserCdid2(value);
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        }
    }

    public void uploadPendingCdid() {
        if (!TextUtils.isEmpty(pendingCdid)) {
            updateUserCdid2(pendingCdid);
            pendingCdid = null;
        }
    }

    public final void updateUserCdid2(String cdid) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        userService.updateUserCdid(cdid, response -> {
            cacheUserCdid(cdid, response);
        }, error -> {
            StringCipher.decrypt("");
            String errorMessage = StringCipher.decrypt("") + error.networkResponse;
        });
    }

    private void cacheUserCdid(String cdid, JSONObject response) {
        PrefStore store = new PrefStore(context, StringCipher.decrypt(""));
        store.put(StringCipher.decrypt(""), cdid);
        StringCipher.decrypt("");
        StringCipher.decrypt("");
    }
}
