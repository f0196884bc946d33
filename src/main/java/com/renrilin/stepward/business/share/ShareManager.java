package com.renrilin.stepward.business.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLDecoder;
import java.util.ArrayList;

import unnamed.StringCipher;
import unnamed.ToastUtil;

/**
 * 分享管理
 */
public class ShareManager
{

    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType
    {
    }

    public String  shareJson;
    public ShareBean shareBean;
    public int platformType = 1;

    public static volatile ShareManager instance = null;

    public static ShareManager getInstance()
    {
        if (instance == null)
        {
            synchronized (ShareManager.class)
            {
                if (instance == null)
                {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * 分享
     */
    public void share2(final Activity activity, UMShareListener umShareListener) {
        if (activity == null || shareBean == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }

        if (shareBean.getContentType() == 0) {
            shareText(activity, umShareListener);
            return;
        }
        if (shareBean.getContentType() == 1) {
            if (!TextUtils.isEmpty(shareBean.getData())) {
                byte[] decodedString = Base64.decode(shareBean.getData(), Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                shareBitmap(activity, bitmap, umShareListener);
                return;
            }
            if (!TextUtils.isEmpty(shareBean.getUrl())) {
                shareImageUrl(activity, shareBean.getUrl(), umShareListener);
                return;
            }
            if (shareBean.getBitmap() != null) {
                shareBitmap(activity, shareBean.getBitmap(), umShareListener);
                return;
            }
        }
        if (shareBean.getContentType() == 2) {
            shareWeb(activity, umShareListener);
            return;
        }
        if (shareBean.getContentType() == 4 && shareBean.getUrlList() != null) {//分享多图
            shareImages(activity, shareBean.getUrlList(), shareBean.getTitle(), umShareListener);
        }
    }

    public final void attachBitmap(Activity activity, ShareContent shareContent, Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                return;
            }
            UMImage image = new UMImage(activity, bitmap);
            shareContent.mMedia = image;
            image.setThumb(new UMImage(activity, bitmap));
        }
    }

    public ShareManager setPlatformType(@ShareType int platformType) {
        this.platformType = platformType;
        return this;
    }

    public final void attachImageUrl(Activity activity, ShareContent shareContent, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {

            return;
        }
        UMImage image = new UMImage(activity, imageUrl);
        shareContent.mMedia = image;
        image.setThumb(new UMImage(activity, imageUrl));
    }

    public final void attachWebMedia(Activity activity, ShareContent shareContent, ShareBean shareBean) {
        String url = null;
        try {
            url = URLDecoder.decode(shareBean.getUrl(), StringCipher.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMWeb umWeb = new UMWeb(url);

        umWeb.setTitle(shareBean.getTitle());
        umWeb.setDescription(shareBean.getDetail());
        if (!TextUtils.isEmpty(shareBean.getThumbUrl())) {
            UMImage image = new UMImage(activity, shareBean.getThumbUrl());
            umWeb.setThumb(image);
        }
        shareContent.mMedia = umWeb;
    }

    public final void shareWeb(Activity activity, UMShareListener umShareListener) {
        if (activity == null || shareBean == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        ShareAction action = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        action.setShareContent(shareContent);

        ShareBean ds = shareBean;

        setPlatform(activity, action);
        attachWebMedia(activity, shareContent, ds);

        UMShareAPI.get(activity).doShare(activity, action, umShareListener);
    }

    public final void shareImageUrl(Activity activity, String url, UMShareListener umShareListener) {
        if (activity == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        ShareAction action = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        action.setShareContent(shareContent);

        setPlatform(activity, action);
        attachImageUrl(activity, shareContent, url);

        UMShareAPI.get(activity).doShare(activity, action, umShareListener);
    }

    public final void shareBitmap(Activity activity, Bitmap bitmap, UMShareListener umShareListener) {
        if (activity == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        ShareAction action = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        action.setShareContent(shareContent);

        setPlatform(activity, action);

        attachBitmap(activity, shareContent, bitmap);
        UMShareAPI.get(activity).doShare(activity, action, umShareListener);
    }

    public final void shareText(Activity activity, UMShareListener umShareListener) {
        if (activity == null || shareBean == null || TextUtils.isEmpty(shareJson)) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        ShareAction action = new ShareAction(activity);
        action.withText(shareBean.getDetail());
        setPlatform(activity, action);
        UMShareAPI.get(activity).doShare(activity, action, umShareListener);
    }

    public final void shareImages(Activity activity, ArrayList<String> mUrlList, String title, UMShareListener umShareListener) {
        if (activity == null) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            return;
        }
        ShareAction action = new ShareAction(activity);
        ShareContent shareContent = new ShareContent();
        action.setShareContent(shareContent);
        setPlatform(activity, action);


        int size = mUrlList.size();
        UMImage[] images = new UMImage[size];
        for (int i = 0; i < mUrlList.size(); i++) {
            UMImage image = new UMImage(activity, mUrlList.get(i));
            images[i] = image;
        }
        if (TextUtils.isEmpty(title)) {
            title = StringCipher.decrypt("");
        }

        action.withMedias(images)
                .withText(title)
                .setCallback(umShareListener)
                .share();
    }

    public void reset() {
    }

    public ShareManager setShareJson(String shareJson) {
        this.shareJson = shareJson;
        if (!TextUtils.isEmpty(shareJson)) {
            shareBean = JSON.parseObject(shareJson, ShareBean.class);
        }//为空的状态下分享
        if (shareBean != null) {
            setPlatformType(shareBean.getPlatformType());
        }
        return this;
    }

    /**
     * 设置分享在哪个平台
     */
    public final void setPlatform(Activity activity, ShareAction action) {
        if (activity == null) return;
        switch (platformType) {
            case 0:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
                    action.setPlatform(SHARE_MEDIA.SINA);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            case 1:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    action.setPlatform(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            case 2:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            case 3:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    action.setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            case 4:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    action.setPlatform(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            case 5:
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QZONE)) {
                    action.setPlatform(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.show2(activity, StringCipher.decrypt(""));
                }
                break;
            default:
                break;
        }

    }
}
