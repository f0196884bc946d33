// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the renderer of a native (feed) ad, which hands the
// SDK the views the ad's parts go into and takes the ad's data.
package com.xiang.yun.component.views.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AdShowWrapper;

public interface INativeAdRender {

    <T extends ViewGroup> T getAdContainer();

    int getAdContainerLayout();

    ImageView getAdTagIV();

    TextView getAdTitleTV();

    ViewGroup getBannerContainer();

    ImageView getBannerIV();

    TextView getBtnTV();

    View getClickView();

    View getCloseBtn();

    Context getContext();

    TextView getDesTV();

    ImageView getIconIV();

    void setDisplayMarquee(boolean displayMarquee);

    void setEnableDownloadGuide(boolean enableDownloadGuide);

    void setNativeDate(AdShowWrapper<?> data);

    void setWrapHeight(boolean wrapHeight);
}
