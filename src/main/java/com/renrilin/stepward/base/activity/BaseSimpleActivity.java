package com.renrilin.stepward.base.activity;

import android.os.Bundle;

import unnamed.Destroyable;
import unnamed.BaseSubscriber;

public abstract class BaseSimpleActivity<T extends BaseSubscriber> extends BaseActivity {
    public T presenter;

    public abstract T createPresenter();

    @Override
    public void onCreate(Bundle bundle) {
        this.presenter = createPresenter();
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T t = this.presenter;
        if (t != null) {
            t.release();
            this.presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Destroyable t = this.presenter;
        if (t != null) {
            t.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Destroyable t = this.presenter;
        if (t != null) {
            t.resume();
        }
    }
}
