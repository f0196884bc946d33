package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xiang.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAdapter extends AdShowWrapper<NativeResponse> {

    public Context context;
    public XNativeView nativeView;

    public BaiduNativeAdapter(Context context, NativeResponse nativeResponse, AdCallback callback) {
        super(nativeResponse, callback);
        setContext(context);
    }

    public static Object responseOf(BaiduNativeAdapter adapter) {
        return adapter.response;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return isDownloadType()
                ? AppBootstrap.getApplication().getResources().getString(R.string.baidu_ad_btn_ad_download)
                : AppBootstrap.getApplication().getResources().getString(R.string.baidu_ad_btn_ad_detail);
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public List<String> getImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            String imageUrl = response.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrls.add(imageUrl);
            } else {
                List<String> multiPicUrls = response.getMultiPicUrls();
                if (multiPicUrls != null && multiPicUrls.size() > 0) {
                    imageUrls.addAll(multiPicUrls);
                }
            }
        }
        return imageUrls;
    }

    @Override
    public boolean isDownloadType() {
        return response.getAdActionType() == 2;
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.xysdk_module_baidu_ad_logo;
    }

    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> views) {
        if (response == null || views == null || views.size() <= 0) {
            return;
        }
        final ViewGroup clickView;
        if (container != null) {
            clickView = container;
        } else {
            View view = views.get(0);
            if (view instanceof ViewGroup) {
                clickView = (ViewGroup) view;
            } else if (view.getParent() != null) {
                clickView = (ViewGroup) view.getParent();
            } else {
                clickView = null;
            }
        }
        response.registerViewForInteraction(clickView, views, views, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                StringDecoder.decode("");
                ((NativeResponse) responseOf(BaiduNativeAdapter.this)).recordImpression(clickView);
                BaiduNativeAdapter.this.notifyExposed();
            }

            @Override
            public void onADExposureFailed(int i) {
                String message = StringDecoder.decode("");
                switch (i) {
                    case 1:
                        message = StringDecoder.decode("");
                        break;
                    case 3:
                        message = StringDecoder.decode("");
                        break;
                    case 4:
                        message = StringDecoder.decode("");
                        break;
                    case 5:
                        message = StringDecoder.decode("");
                        break;
                }
                BaiduNativeAdapter.this.notifyError(new AdError(i, message));
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode("");
                BaiduNativeAdapter.this.notifyClick();
            }

            @Override
            public void onADStatusChanged() {
                StringDecoder.decode("");
            }

            @Override
            public void onAdUnionClick() {
                StringDecoder.decode("");
            }
        });
    }

    @Override
    public void registerView(@NonNull ViewGroup container, @NonNull View view) {
        boolean success = false;
        // The single view is registered only when the looked-up method is missing from AdShowWrapper
        try {
            AdShowWrapper.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            success = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!success) {
            StringDecoder.decode("");
            List<View> views = new ArrayList<>();
            views.add(view);
            registerViews(container, views);
        }
    }

    @Override
    public String getBaiduLogoUrl() {
        String labeledUrl = StringDecoder.decode("") + response.getBaiduLogoUrl();
        return response.getBaiduLogoUrl();
    }

    @Override
    public View getVideoView() {
        if (TextUtils.isEmpty(response.getVideoUrl())
                || response.getDuration() <= 0) {
            StringDecoder.decode("");
            return null;
        }
        if (context == null) {
            StringDecoder.decode("");
            return null;
        }
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(response);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public void destroy() {
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
