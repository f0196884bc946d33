package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xiang.yun.component.views.style.INativeAdRender;

public class NativeAdRenderWrapper implements INativeAdRender {

    public final INativeAdRender mAdRender;
    public final NativeAdContainer mAdContainer;

    public NativeAdRenderWrapper(INativeAdRender adRender) {
        mAdRender = adRender;
        ViewGroup adContainer = adRender.getAdContainer();
        mAdContainer = new NativeAdContainer(adContainer.getContext());
        //将容器加入父容器，并且吧adContainer从原来的父布局移除
        if (adContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) adContainer.getParent();
            int index = parent.indexOfChild(adContainer);
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            parent.removeView(adContainer);
            parent.addView(mAdContainer, index, params);
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        mAdContainer.addView(adContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long startTime = System.currentTimeMillis();
        NativeAdContainer adContainer = mAdContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return (T) adContainer;
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int adContainerLayout = mAdRender.getAdContainerLayout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return adContainerLayout;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV = mAdRender.getAdTagIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV = mAdRender.getAdTitleTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return adTitleTV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = mAdRender.getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView bannerIV = mAdRender.getBannerIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV = mAdRender.getBtnTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return btnTV;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = mAdRender.getClickView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return clickView;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn = mAdRender.getCloseBtn();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return closeBtn;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = mAdRender.getContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return context;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView desTV = mAdRender.getDesTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView iconIV = mAdRender.getIconIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
        return iconIV;
    }

    @Override
    public void setDisplayMarquee(boolean isDisplayMarquee) {
        long startTime = System.currentTimeMillis();
        mAdRender.setDisplayMarquee(isDisplayMarquee);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean isEnableDownloadGuide) {
        long startTime = System.currentTimeMillis();
        mAdRender.setEnableDownloadGuide(isEnableDownloadGuide);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setNativeDate(AdShowWrapper<?> data) {
        long startTime = System.currentTimeMillis();
        mAdRender.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setWrapHeight(boolean isWrapHeight) {
        long startTime = System.currentTimeMillis();
        mAdRender.setWrapHeight(isWrapHeight);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611420355L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
