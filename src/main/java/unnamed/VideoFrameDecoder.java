package unnamed;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class VideoFrameDecoder<T> implements ResourceDecoder<T, Bitmap> {
	/**
	 * A long indicating the time the frame will represent in microseconds.
	 */
	public static final Option<Long> TARGET_FRAME_KEY =
			Option.create(
					"com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L,
					new Option.CacheKeyUpdater<Long>() {
						private final ByteBuffer buffer = ByteBuffer.allocate(8);

						@Override
						public void update(@NonNull byte[] keyBytes, @NonNull Long value,
						                   @NonNull MessageDigest messageDigest) {
							messageDigest.update(keyBytes);
							synchronized (buffer) {
								buffer.position(0);
								messageDigest.update(buffer.putLong(value).array());
							}
						}
					});

	/**
	 * An integer {@link android.media.MediaMetadataRetriever} constant indicating what type of frame closest to the provided time to return.
	 *
	 * <p>For valid values see {@link MediaMetadataRetriever#OPTION_CLOSEST}, {@link
	 * MediaMetadataRetriever#OPTION_CLOSEST_SYNC}, {@link MediaMetadataRetriever#OPTION_NEXT_SYNC} and
	 * {@link MediaMetadataRetriever#OPTION_PREVIOUS_SYNC}.
	 */
	public static final Option<Integer> FRAME_OPTION = Option.create(
			"com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption",
			2,
			new Option.CacheKeyUpdater<Integer>() {
				private final ByteBuffer buffer = ByteBuffer.allocate(4);

				@Override
				public void update(@NonNull byte[] keyBytes, @NonNull Integer value,
				                   @NonNull MessageDigest messageDigest) {
					if (value == null) {
						return;
					}

					messageDigest.update(keyBytes);
					synchronized (buffer) {
						buffer.position(0);
						messageDigest.update(buffer.putInt(value).array());
					}
				}
			});

	public static final RetrieverFactory DEFAULT_RETRIEVER_FACTORY = new RetrieverFactory();

	public final BitmapPool bitmapPool;
	public final DataSourceSetter<T> dataSourceSetter;
	public final RetrieverFactory retrieverFactory;

	public VideoFrameDecoder(BitmapPool bitmapPool, DataSourceSetter<T> dataSourceSetter) {
		this(bitmapPool, dataSourceSetter, DEFAULT_RETRIEVER_FACTORY);
	}

	/**
	 * Create the decoder for decoding frames of video from {@link AssetFileDescriptor}s.
	 *
	 * @param bitmapPool {@link BitmapPool} to create bitmap from.
	 */
	public static ResourceDecoder<AssetFileDescriptor, Bitmap> createAssetFileDescriptorDecoder(
			BitmapPool bitmapPool) {
		return new VideoFrameDecoder<>(bitmapPool, new AssetFileDescriptorDataSourceSetter());
	}

	@Nullable
	public static Bitmap getFrame(
			MediaMetadataRetriever mediaMetadataRetriever,
			long frameTimeMicros,
			int frameOption,
			int outWidth,
			int outHeight,
			DownsampleStrategy strategy) {
		Bitmap result = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
				&& outWidth != Integer.MIN_VALUE
				&& outHeight != Integer.MIN_VALUE
				&& strategy != DownsampleStrategy.NONE) {
			result =
					getScaledFrame(
							mediaMetadataRetriever, frameTimeMicros, frameOption, outWidth, outHeight, strategy);
		}
		if (result == null) {
			result = getFrameAtTime(mediaMetadataRetriever, frameTimeMicros, frameOption);
		}

		return result;
	}

	public static Bitmap getFrameAtTime(
			MediaMetadataRetriever mediaMetadataRetriever, long frameTimeMicros, int frameOption) {
		return mediaMetadataRetriever.getFrameAtTime(frameTimeMicros, frameOption);
	}

	/**
	 * Create the decoder for decoding frames of video from {@link ParcelFileDescriptor}s.
	 *
	 * @param bitmapPool {@link BitmapPool} to create bitmap from.
	 */
	public static ResourceDecoder<ParcelFileDescriptor, Bitmap> createParcelFileDescriptorDecoder(
			BitmapPool bitmapPool) {
		return new VideoFrameDecoder<>(bitmapPool, new ParcelFileDescriptorDataSourceSetter());
	}

	@TargetApi(Build.VERSION_CODES.O_MR1)
	public static Bitmap getScaledFrame(
			MediaMetadataRetriever mediaMetadataRetriever,
			long frameTimeMicros,
			int frameOption,
			int outWidth,
			int outHeight,
			DownsampleStrategy strategy) {
		try {
			int originalWidth =
					Integer.parseInt(
							mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
			int originalHeight =
					Integer.parseInt(
							mediaMetadataRetriever.extractMetadata(
									MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
			int orientation =
					Integer.parseInt(
							mediaMetadataRetriever.extractMetadata(
									MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
			if (orientation == 90 || orientation == 270) {
				int temp = originalWidth;
				originalWidth = originalHeight;
				originalHeight = temp;
			}

			float exactScaleFactor = strategy.getScaleFactor(originalWidth, originalHeight, outWidth,
					outHeight);
			int scaledWidth = Math.round(originalWidth * exactScaleFactor);
			int scaledHeight = Math.round(originalHeight * exactScaleFactor);

			return mediaMetadataRetriever.getScaledFrameAtTime(
					frameTimeMicros, frameOption, scaledWidth, scaledHeight);
		} catch (Throwable t) {
			Log.isLoggable("VideoDecoder", Log.DEBUG);
			return null;
		}
	}

	@Override
	public boolean handles(@NonNull T source, @NonNull DecodeOptions options) {
		return true;
	}

	@Override
	public Resource<Bitmap> decode(
			@NonNull T resource, int outWidth, int outHeight, @NonNull DecodeOptions options)
			throws IOException {
		long frameTimeMicros = options.get(TARGET_FRAME_KEY);
		if (frameTimeMicros < 0 && frameTimeMicros != -1L) {
			throw new IllegalArgumentException(
					"Requested frame must be non-negative, or DEFAULT_FRAME, given: " + frameTimeMicros);
		}
		Integer defaultFrameOption = options.get(FRAME_OPTION);
		if (defaultFrameOption == null) {
			defaultFrameOption = 2;
		}
		DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
		if (strategy == null) {
			strategy = DownsampleStrategy.DEFAULT;
		}

		MediaMetadataRetriever mediaMetadataRetriever = retrieverFactory.build();
		Bitmap result;
		try {
			dataSourceSetter.setDataSource(mediaMetadataRetriever, resource);
			result =
					getFrame(
							mediaMetadataRetriever,
							frameTimeMicros,
							defaultFrameOption,
							outWidth,
							outHeight,
							strategy);
		} catch (RuntimeException e) {
			throw new IOException(e);
		} finally {
			mediaMetadataRetriever.release();
		}
		return BitmapResource.obtain(result, bitmapPool);
	}

	@VisibleForTesting
	public VideoFrameDecoder(
			BitmapPool bitmapPool,
			DataSourceSetter<T> dataSourceSetter,
			RetrieverFactory retrieverFactory) {
		this.bitmapPool = bitmapPool;
		this.dataSourceSetter = dataSourceSetter;
		this.retrieverFactory = retrieverFactory;
	}

	@VisibleForTesting
	public static class RetrieverFactory {
		public MediaMetadataRetriever build() {
			return new MediaMetadataRetriever();
		}
	}

	@VisibleForTesting
	public interface DataSourceSetter<T> {
		void setDataSource(MediaMetadataRetriever retriever, T data);
	}

	public static final class ParcelFileDescriptorDataSourceSetter
			implements DataSourceSetter<ParcelFileDescriptor> {
		@Override
		public void setDataSource(MediaMetadataRetriever retriever, ParcelFileDescriptor data) {
			retriever.setDataSource(data.getFileDescriptor());
		}
	}

	public static final class AssetFileDescriptorDataSourceSetter
			implements DataSourceSetter<AssetFileDescriptor> {

		public AssetFileDescriptorDataSourceSetter() {
		}

		@Override
		public void setDataSource(MediaMetadataRetriever retriever, AssetFileDescriptor data) {
			retriever.setDataSource(data.getFileDescriptor(), data.getStartOffset(), data.getLength());
		}
	}
}
