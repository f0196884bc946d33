package com.renrilin.stepward.base.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.base.activity.AbstractActivity;
import com.blizzard.tool.base.fragment.AbstractFragment;

import unnamed.FontScaleManager;
import unnamed.StatusBarUtils;
import unnamed.ViewBindingHelper;

public abstract class BaseBindActivity<VB extends ViewBinding> extends AbstractActivity<VB> {
    public Fragment currentFragment;

    @Override
    public Resources getResources() {
        return isLayoutEnabled() ? FontScaleManager.getInstance2().applyTargetScale(super.getResources()) : FontScaleManager.getInstance2().resetFontScale(super.getResources());
    }

    @Override
    public void onCreate(Bundle bundle) {
        onBeforeCreate();
        // the @Autowired fields, before super.onCreate runs the page's initView/initData
        ARouter.getInstance().inject(this);
        super.onCreate(bundle);
        if (isStatusBarEnabled()) {
            StatusBarUtils.setTransparentStatusBar(this, false);
        }
    }

    @Override
    public void onDestroy() {
        ViewBindingHelper.release(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.currentFragment;
        if (fragment == null || !(fragment instanceof AbstractFragment) || !((AbstractFragment) fragment).isBackHandled()) {
            super.onBackPressed();
        }
    }

    public void onBeforeCreate() {
    }

    public boolean isLayoutEnabled() {
        return true;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }
}
