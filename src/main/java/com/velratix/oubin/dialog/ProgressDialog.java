/*
 * Shows a non-cancelable loading dialog whose layout holds an image with an animated background.
 * The layout and the window size are set up in onCreate. The animation runs between onStart and
 * onStop. show and dismiss discard any exception the framework throws.
 */
package com.velratix.oubin.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velratix.kwy.web.R;

public class ProgressDialog extends AlertDialog {
    private AnimationDrawable mAnimDrawable;

    public ProgressDialog(Context context) {
        super(context, R.style.ProgressDialog);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
            // ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStart() {
        // mAnimDrawable is set only once onCreate has run, hence the null check. The running check
        // avoids restarting an animation that is already playing.
        if (mAnimDrawable != null && !mAnimDrawable.isRunning()) {
            mAnimDrawable.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (mAnimDrawable != null && mAnimDrawable.isRunning()) {
            mAnimDrawable.stop();
        }
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        }catch (Exception e){
            // ignored
        }

    }

    private void init() {
        setContentView(R.layout.progress_dialog_layout);
        ImageView imageView = (ImageView) findViewById(R.id.sceneadsdk_loading_view);
        // The loading image's background must be an AnimationDrawable, or this cast throws.
        mAnimDrawable = (AnimationDrawable) imageView.getBackground();
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        final int size = getContext().getResources().getDimensionPixelSize(R.dimen.sceneadsdk_progress_loading_bg_width);
        // Width and height use the same dimension, so the window is square.
        lp.height = lp.width = size;
        win.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
