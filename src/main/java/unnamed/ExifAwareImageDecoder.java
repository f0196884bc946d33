package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;

public class ExifAwareImageDecoder implements ImageDecoder {

    public final boolean loggingEnabled;

    public ExifAwareImageDecoder(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    @Override
    public Bitmap decode(ImageLoadRequest request) throws IOException {
        InputStream imageStream = getImageStream(request);
        if (imageStream == null) {
            Logger9.error("No stream for image [%s]", request.getUri());
            return null;
        }
        ImageFileInfo imageInfo;
        Bitmap decodedBitmap;
        try {
            imageInfo = readImageFileInfo(imageStream, request);
            imageStream = resetOrReopenStream(imageStream, request);
            decodedBitmap = BitmapFactory.decodeStream(imageStream, null, createDecodingOptions(imageInfo.imageSize, request));
        } finally {
            StreamUtils.closeSilently(imageStream);
        }

        if (decodedBitmap == null) {
            Logger9.error("Image can't be decoded [%s]", request.getUri());
        } else {
            decodedBitmap = rotateAndFlipImage(decodedBitmap, request, imageInfo.exifInfo.rotation, imageInfo.exifInfo.flipHorizontal);
        }
        return decodedBitmap;
    }

    public Bitmap rotateAndFlipImage(Bitmap bitmap, ImageLoadRequest request, int rotation, boolean flipHorizontal) {
        Matrix matrix = new Matrix();

        ImageScaleType scaleType = request.getImageScaleType();
        if (scaleType == ImageScaleType.EXACTLY || scaleType == ImageScaleType.EXACTLY_STRETCHED) {
            Size prevSize = new Size(bitmap.getWidth(), bitmap.getHeight(), rotation);
            float scale = SampleSizeCalculator.computeScale(prevSize, request.getDisplayer(), request.getViewScaleType(), scaleType == ImageScaleType.EXACTLY_STRETCHED);
            if (Float.compare(scale, 1f) != 0) {
                matrix.setScale(scale, scale);
                if (loggingEnabled) {
                    Logger9.debug("Scale subsampled image (%1$s) to %2$s (scale = %3$.5f) [%4$s]",
                            prevSize, prevSize.scale(scale), scale, request.getUri());
                }
            }
        }
        if (flipHorizontal) {
            matrix.postScale(-1, 1);
            if (loggingEnabled)
                Logger9.debug("Flip image horizontally [%s]", request.getUri());
        }
        if (rotation != 0) {
            matrix.postRotate(rotation);
            if (loggingEnabled) Logger9.debug("Rotate image on %1$d\u00b0 [%2$s]", rotation, request.getUri());
        }

        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    public InputStream resetOrReopenStream(InputStream imageStream, ImageLoadRequest request) throws IOException {
        if (imageStream.markSupported()) {
            try {
                imageStream.reset();
                return imageStream;
            } catch (IOException ignored) {
            }
        }

        StreamUtils.closeSilently(imageStream);
        return getImageStream(request);
    }

    public ExifInfo readExifInfo(String imageUri) {
        int rotation = 0;
        boolean flip = false;
        try {
            ExifInterface exif = new ExifInterface(ImageDownloader.Scheme.FILE.crop(imageUri));
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    rotation = 180;
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    rotation = 270;
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    rotation = 90;
                    flip = true;
                    break;
            }
        } catch (IOException e) {
            Logger9.warn("Can't read EXIF tags from file [%s]", imageUri);
        }
        return new ExifInfo(rotation, flip);
    }

    public final boolean isJpegFromFile(String imageUri, String mimeType) {
        return "image/jpeg".equalsIgnoreCase(mimeType)
                && ImageDownloader.Scheme.ofUri(imageUri) == ImageDownloader.Scheme.FILE;
    }

    public ImageFileInfo readImageFileInfo(InputStream imageStream, ImageLoadRequest request) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);

        final String imageUri = request.getCacheKey();
        ExifInfo exif = request.isSyncLoading() && isJpegFromFile(imageUri, options.outMimeType) ?
                readExifInfo(imageUri) : new ExifInfo();

        return new ImageFileInfo(new Size(options.outWidth, options.outHeight, exif.rotation), exif);
    }

    public BitmapFactory.Options createDecodingOptions(Size imageSize, ImageLoadRequest request) {
        ImageScaleType scaleType = request.getImageScaleType();

        int scale;
        if (scaleType == ImageScaleType.NONE) {
            scale = 1;
        } else if (scaleType == ImageScaleType.NONE_SAFE) {
            scale = SampleSizeCalculator.computeSafeSampleSize(imageSize);
        } else {
            Size originalTargetSize = request.getDisplayer();
            boolean powerOf2 = scaleType == ImageScaleType.IN_SAMPLE_POWER_OF_2;
            scale = SampleSizeCalculator.computeSampleSize(imageSize, originalTargetSize, request.getViewScaleType(), powerOf2);
        }

        if (scale > 1 && loggingEnabled) {
            Logger9.debug("Subsample original image (%1$s) to %2$s (scale = %3$d) [%4$s]", imageSize, imageSize.divide(scale), scale, request.getUri());
        }

        BitmapFactory.Options options = request.getDecodingOptions();
        options.inSampleSize = scale;
        return options;
    }

    public InputStream getImageStream(ImageLoadRequest request) throws IOException {
        ImageDownloader downloader = request.getDownloader();
        return downloader.getStream(request.getCacheKey(), request.getExtra());
    }

    public static class ExifInfo {

        public final int rotation;
        public final boolean flipHorizontal;

        public ExifInfo() {
            this.rotation = 0;
            this.flipHorizontal = false;
        }

        public ExifInfo(int rotation, boolean flipHorizontal) {
            this.rotation = rotation;
            this.flipHorizontal = flipHorizontal;
        }
    }

    public static class ImageFileInfo {

        public final Size imageSize;
        public final ExifInfo exifInfo;

        public ImageFileInfo(Size imageSize, ExifInfo exifInfo) {
            this.imageSize = imageSize;
            this.exifInfo = exifInfo;
        }
    }
}
