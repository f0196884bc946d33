// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's base dialog that the app's consent dialogs
// (AbPrivacyDialog and its styles) extend. It shows the subclass's getLayoutId() with a fade in and out and
// calls the subclass's initView() once the layout is set.
package com.xiang.yun.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.xiang.yun.R;

public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context) {
        super(context, R.style.SceneSdkCustomDialog);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(android.R.style.Animation_Dialog);
        }
        initView();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
