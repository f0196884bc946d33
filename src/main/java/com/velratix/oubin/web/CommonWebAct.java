package com.velratix.oubin.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.velratix.oubin.CommonWebFragment;

import unnamed.ImageUtils;

/**
 * 网页模块的网页页：以 {@link CommonWebFragment} 打开 Intent 里 url 给出的网页；返回键先交给网页；
 * 网页选图（openSysPhoto）的结果交回 {@link PhotoSelDelegate}。
 */
public class CommonWebAct extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final int REQUEST_CODE_PICK_PHOTO = 131;

    private CommonWebFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        setContentView(content);
        fragment = CommonWebFragment.newInstance();
        fragment.setUrl(getIntent().getStringExtra(EXTRA_URL));
        getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = ImageUtils.INSTANCE.decodeSampledBitmap(data.getData());
            if (bitmap != null) {
                PhotoSelDelegate.INSTANCE.onPhotoPicked(bitmap);
            }
        }
    }
}
