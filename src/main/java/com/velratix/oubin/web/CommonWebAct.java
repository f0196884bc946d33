package com.velratix.oubin.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velratix.oubin.CommonWebFragment;

import unnamed.ImageUtils;

/**
 * 网页模块的网页页：以 {@link CommonWebFragment} 打开 Intent 里 url 给出的网页；返回键先交给网页；
 * 网页选图（openSysPhoto，请求码 131）的结果交给等待它的回调。
 */
public class CommonWebAct extends AppCompatActivity {

    private CommonWebFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = CommonWebFragment.newInstance();
        fragment.setUrl(getIntent().getStringExtra("url"));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 131 && data != null) {
            Bitmap bitmap = ImageUtils.INSTANCE.decodeSampledBitmap(data.getData());
            if (ImageUtils.INSTANCE.getCallback() != null && bitmap != null) {
                ImageUtils.INSTANCE.getCallback().onLoaded(bitmap);
            }
        }
    }
}
