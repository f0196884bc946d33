package com.renrilin.stepward.module.dialog.newUser;

import android.view.KeyEvent;
import android.view.View;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBootstrap;
import unnamed.AnalyticsEvents2;
import unnamed.StringCipher;

/**
 * @Description: 轮盘奖励提示弹窗
 */

@Route(path = "/main/Dialog/WheelTipDialogActivity")
public class WheelTipDialogActivity extends BaseActivity {


    @Autowired
    public String sourceId;

    @Override
    public void initView() {
        findViewById(R.id.iv_wheel_tip_btn).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.iv_wheel_tip_close).setOnClickListener(this::onCloseClick);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wheel_tip_dialog;
    }


    @Override
    public boolean isCancelable() {
        return true;
    }

    private void onCloseClick(View view) {
        AnalyticsEvents2.trackPair(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        finish();
    }

    private void onConfirmClick(View view) {


        openWheelPage(sourceId);
        AnalyticsEvents2.trackPair(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        finish();

    }

    public final void openWheelPage(String id) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            JSONObject data = new JSONObject();
            data.put(StringCipher.decrypt(""), id);
            params.put(StringCipher.decrypt(""), data);
            AppBootstrap.openWebView(getApplicationContext(), params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() { }
}
