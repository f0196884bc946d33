package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.xiang.yun.R;

public class BaseDialog extends Dialog {
    public static final String tag = StringDecoder.decode("");
    public Activity activity;
    public View contentView;
    public boolean stopped;
    public int layoutId;

    public BaseDialog(Context context, int layoutId) {
        this(context, R.style.SceneSdkCustomDialog, layoutId);
    }

    public BaseDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        activity = (Activity) context;
        this.layoutId = layoutId;
    }

    @Override
    public void dismiss() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (layoutId > 0) {
            setContentView(contentView = LayoutInflater.from(getContext()).inflate(layoutId, null));
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        stopped = false;
        super.onStart();
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

    @Override
    public void onStop() {
        long currentTimeMillis = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

    @Override
    public void setContentView(@NonNull View view) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setContentView(view);
        this.contentView = view;
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

    @Override
    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            e.getMessage();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418697L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }

    }

}
