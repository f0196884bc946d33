/*
 * Pull-to-refresh layout that finds its child web view by id after inflation and exposes it.
 * onRefreshComplete ends the refresh as successful.
 */
package com.velratix.oubin.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonPullToRefreshWebView extends SmartRefreshLayout {

    private ObservableWebView mRefreshableView;

    public CommonPullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        mRefreshableView = findViewById(com.velratix.kwy.web.R.id.swipe_target);
    }

    public <T extends WebView> T  getRefreshableView() {
        // Unchecked cast: the caller chooses T, a mismatch fails at the caller's assignment, and
        // the result is null before inflation.
        return (T) mRefreshableView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // 设置我们的 WebView
        init();
    }

    public void onRefreshComplete() {
        finishRefresh(true);
    }

}
