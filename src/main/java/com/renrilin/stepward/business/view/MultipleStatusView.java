package com.renrilin.stepward.business.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrilin.stepward.business.R;

/**
 * 盖在网页上的状态层：加载中显示转圈，出错时显示提示与“重试”按钮，显示内容时整层隐藏。
 */
public class MultipleStatusView extends FrameLayout {

    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_ERROR = 2;

    private final View loadingView;
    private final View errorView;
    private final Button retryButton;
    private int status = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText(R.string.multiple_status_loading);
        loading.addView(loadingText);
        loadingView = loading;

        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        error.setBackgroundColor(Color.WHITE);
        TextView errorText = new TextView(context);
        errorText.setText(R.string.multiple_status_error);
        error.addView(errorText);
        retryButton = new Button(context);
        retryButton.setText(R.string.multiple_status_retry);
        error.addView(retryButton);
        errorView = error;

        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    private void show(int newStatus) {
        status = newStatus;
        loadingView.setVisibility(newStatus == STATUS_LOADING ? VISIBLE : GONE);
        errorView.setVisibility(newStatus == STATUS_ERROR ? VISIBLE : GONE);
        setVisibility(newStatus == STATUS_CONTENT ? GONE : VISIBLE);
    }
}
