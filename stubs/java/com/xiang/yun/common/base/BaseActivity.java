// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's base activity, which the app's activities
// (GeneralWinningDialog) extend for a loading indicator: showLoading puts up a plain progress dialog,
// hideLoading takes it down.
package com.xiang.yun.common.base;

import androidx.appcompat.app.AppCompatActivity;

import com.xiang.yun.component.views.ProgressDialog;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
