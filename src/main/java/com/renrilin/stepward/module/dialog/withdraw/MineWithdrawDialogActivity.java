package com.renrilin.stepward.module.dialog.withdraw;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringCipher;

@Route(path = "/main/Dialog/MineWithdrawDialogActivity")
public class MineWithdrawDialogActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //如果返回键按下
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_mine_withdraw_dialog);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        TextView tv_btn = findViewById(R.id.tv_btn);
        tv_btn.setText(StringCipher.decrypt(""));
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(StringCipher.decrypt(""));
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(StringCipher.decrypt(""));
        findViewById(R.id.tv_btn).setOnClickListener(this::onConfirmClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        ARouter.getInstance().build(StringCipher.decrypt(""))
                .withInt(StringCipher.decrypt(""),3)
                .navigation();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
