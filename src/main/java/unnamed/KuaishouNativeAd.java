package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.xiang.yun.major.adunit.kuaishoucore.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends AdObject<KsNativeAd> {

	public KuaishouNativeAd(KsNativeAd adData, AdCallback listener) {
		super(adData, listener);
	}

	@Override
	public String getDescription() {
		String adDescription = null;

		long startMethod = System.currentTimeMillis();
		adDescription = ad.getAdDescription();

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return adDescription;
	}

	@Override
	public String getActionDescription() {
		String actionDescription = "";

		long startMethod = System.currentTimeMillis();
		actionDescription = ad.getActionDescription();
		if (TextUtils.isEmpty(actionDescription)) {
			actionDescription = StringDecryptor.decrypt("");
		}
		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return actionDescription;
	}

	@Override
	public void registerViews(@NonNull ViewGroup clickView, @NonNull List<View> clickViewList) {
		long startMethod = System.currentTimeMillis();
		if (ad != null && clickViewList != null && clickViewList.size() > 0) {
			if (clickView == null) {

				View view = clickViewList.get(0);
				if (view instanceof ViewGroup) {
					clickView = (ViewGroup) view;
				} else {

					if (view.getParent() != null) {
						clickView = (ViewGroup) view.getParent();
					} else {
						clickView = null;
					}
				}
			}
			ad.registerViewForInteraction(clickView, clickViewList, new KsNativeAd.AdInteractionListener() {
				@Override
				public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
					long startMethod = System.currentTimeMillis();

					long endMethod = System.currentTimeMillis();

					if (endMethod - startMethod > 1711611417621L) {
						System.out.println(endMethod - startMethod + "");
					}
					return false;
				}

				@Override
				public void onAdClicked(View view, KsNativeAd ksNativeAd) {
					long startMethod = System.currentTimeMillis();
					reportClick();
					long endMethod = System.currentTimeMillis();

					if (endMethod - startMethod > 1711611417621L) {
						System.out.println(endMethod - startMethod + "");
					}
				}

				@Override
				public void onAdShow(KsNativeAd ksNativeAd) {
					long startMethod = System.currentTimeMillis();
					reportShow();
					long endMethod = System.currentTimeMillis();

					if (endMethod - startMethod > 1711611417621L) {
						System.out.println(endMethod - startMethod + "");
					}
				}

				@Override
				public void onDownloadTipsDialogDismiss() {
					long startMethod = System.currentTimeMillis();

					long endMethod = System.currentTimeMillis();

					if (endMethod - startMethod > 1711611417621L) {
						System.out.println(endMethod - startMethod + "");
					}
				}

				@Override
				public void onDownloadTipsDialogShow() {
					long startMethod = System.currentTimeMillis();

					long endMethod = System.currentTimeMillis();

					if (endMethod - startMethod > 1711611417621L) {
						System.out.println(endMethod - startMethod + "");
					}
				}
			});
		}
		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
	}

	@Override
	public String getIconUrl() {
		String appIconUrl = "";

		long startMethod = System.currentTimeMillis();
		appIconUrl = ad.getAppIconUrl();

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return appIconUrl;
	}

	@Override
	public String getSource() {
		String adSource = "";

		long startMethod = System.currentTimeMillis();
		adSource = ad.getAdSource();

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return adSource;
	}

	@Override
	public List<String> getImageUrls() {
		long startMethod = System.currentTimeMillis();

		if (imageUrls == null) {
			imageUrls = new ArrayList<>();

			List<KsImage> imageList = ad.getImageList();
			if (imageList != null) {
				for (KsImage ksImage : imageList) {
					imageUrls.add(ksImage.getImageUrl());
				}
			}
		}
		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return imageUrls;
	}

	@Override
	public int getTagResId() {
		int resId = -1;

		long startMethod = System.currentTimeMillis();
		resId = R.drawable.xysdk_kuaishow_ks_ad_tag;

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return resId;
	}

	@Override
	public void registerView(@NonNull ViewGroup clickView, @NonNull View view) {
		long startMethod = System.currentTimeMillis();

		boolean hasMethod = false;
		try {
			AdObject.class.getDeclaredMethod(StringDecryptor.decrypt(""), ViewGroup.class, List.class);
			hasMethod = true;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		if (!hasMethod) {
			StringDecryptor.decrypt("");
			List<View> viewList = new ArrayList<View>();
			viewList.add(view);
			registerViews(clickView, viewList);
		}

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
	}

	@Override
	public boolean isDownloadAd() {
		boolean downloadAd = false;

		long startMethod = System.currentTimeMillis();
		downloadAd = ad.getInteractionType() == 1;

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return downloadAd;
	}

	@Override
	public String getTitle() {
		String appName = "";

		long startMethod = System.currentTimeMillis();
		appName = ad.getAppName();
		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return appName;
	}

	@Override
	public View getVideoView() {
		View videoView = null;

		long startMethod = System.currentTimeMillis();
		KSAdVideoPlayConfigImpl ksAdVideoPlayConfig = new KSAdVideoPlayConfigImpl();
		ksAdVideoPlayConfig.setVideoSoundEnable(false);
		videoView = ad.getVideoView(AppBootstrap.getApplication(), ksAdVideoPlayConfig);

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
		return videoView;
	}

	@Override
	public void release() {
		long startMethod = System.currentTimeMillis();

		long endMethod = System.currentTimeMillis();

		if (endMethod - startMethod > 1711611417622L) {
			System.out.println(endMethod - startMethod + "");
		}
	}
}
