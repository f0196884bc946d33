package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageLoadRequest {

	public final String uri;
	public final String cacheKey;
	public final String originalUri;
	public final ImageDisplayer displayer;
	public final Object extra;
	public final boolean syncLoading;
	public final ViewScaleType viewScaleType;
	public final ImageDownloader downloader;
	public final BitmapFactory.Options decodingOptions;
	public final ImageScaleType imageScaleType;


	public ImageLoadRequest(String uri, String cacheKey, String originalUri, ImageDisplayer displayer, ViewScaleType viewScaleType, ImageDownloader downloader, DisplayOptions options) {
		this.uri = uri;
		this.cacheKey = cacheKey;
		this.originalUri = originalUri;
		this.displayer = displayer;
		this.imageScaleType = options.getImageScaleType();
		this.viewScaleType = viewScaleType;
		this.downloader = downloader;
		this.extra = options.getExtra();
		this.syncLoading = options.isSyncLoading();
		this.decodingOptions = new BitmapFactory.Options();
		copyDecodingOptions(options.getDecodingOptions(), decodingOptions);
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public ImageScaleType getImageScaleType() {
		return imageScaleType;
	}

	public BitmapFactory.Options getDecodingOptions() {
		return decodingOptions;
	}

	public ImageDisplayer getDisplayer() {
		return displayer;
	}

	public boolean isSyncLoading() {
		return syncLoading;
	}

	public ViewScaleType getViewScaleType() {
		return viewScaleType;
	}

	public ImageDownloader getDownloader() {
		return downloader;
	}

	public final void copyDecodingOptions(BitmapFactory.Options source, BitmapFactory.Options target) {
		target.inDensity = source.inDensity;
		target.inDither = source.inDither;
		target.inInputShareable = source.inInputShareable;
		target.inJustDecodeBounds = source.inJustDecodeBounds;
		target.inPreferredConfig = source.inPreferredConfig;
		target.inPurgeable = source.inPurgeable;
		target.inSampleSize = source.inSampleSize;
		target.inScaled = source.inScaled;
		target.inScreenDensity = source.inScreenDensity;
		target.inTargetDensity = source.inTargetDensity;
		target.inTempStorage = source.inTempStorage;
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 10) {
			copyPreferQualityOptions(source, target);
		}
		if (sdkInt >= 11) {
			copyBitmapOptionsApi11(source, target);
		}
	}

	@TargetApi(10)
	public final void copyPreferQualityOptions(BitmapFactory.Options source, BitmapFactory.Options target) {
		target.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
	}

	@TargetApi(11)
	public final void copyBitmapOptionsApi11(BitmapFactory.Options source, BitmapFactory.Options target) {
		target.inBitmap = source.inBitmap;
		target.inMutable = source.inMutable;
	}

	public String getUri() {
		return uri;
	}

	public Object getExtra() {
		return extra;
	}

}
