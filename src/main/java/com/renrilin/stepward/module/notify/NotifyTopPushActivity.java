package com.renrilin.stepward.module.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blizzard.tool.base.activity.AbstractActivity;
import com.bumptech.glide.Glide;
import com.renrilin.stepward.databinding.ActivityNotifyTransplantBinding;

import unnamed.AppSdk;
import unnamed.PushNotifier;

/**
 * The timed push shown at the top of the screen over a transparent page: the push's image; a tap on it opens the
 * push's jump config, a tap elsewhere closes the page. The push is the one {@link PushNotifier} has just chosen.
 */
public class NotifyTopPushActivity extends AbstractActivity<ActivityNotifyTransplantBinding> {

    public ImageView pushView;

    public static Intent createIntent(Context context) {
        return new Intent(context, NotifyTopPushActivity.class);
    }

    @Override
    public ActivityNotifyTransplantBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityNotifyTransplantBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        PushBean push = PushNotifier.currentPush;
        pushView = new ImageView(this);
        pushView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(pushView, params);
        binding.getRoot().addView(frame, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        byte[] image = PushNotifier.pushImage;
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap != null) {
            pushView.setImageBitmap(bitmap);
        } else if (push != null && push.getImageUrl() != null) {
            Glide.with(this).load(push.getImageUrl()).into(pushView);
        }
        pushView.setOnClickListener(v -> {
            if (push != null) {
                AppSdk.handleAction(this, push.getJumpConfig());
            }
            finish();
        });
        frame.setOnClickListener(v -> finish());
    }
}
