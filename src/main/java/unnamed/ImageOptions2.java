package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageOptions2 {
    public int priority;
    public int overrideWidth;
    public Drawable placeholderDrawable;
    public DownsampleStrategy downsampleStrategy;
    public DecodeFormat decodeFormat;
    public int errorResourceId;
    public Key transformation;
    public int overrideHeight;
    public int retryCount;
    public int fallbackResourceId;
    public Drawable fallbackDrawable;
    public boolean cacheable;
    public int timeoutMs;
    public float sizeMultiplier;
    public float thumbnailSizeMultiplier;
    public boolean transformationRequired;
    public int placeholderResourceId;
    public boolean onlyFromCache;
    public Resources.Theme theme;
    public boolean memoryCacheable;

    public int animationId;

    public int getPriority() {
        return this.priority;
    }

    public int getOverrideWidth() {
        return this.overrideWidth;
    }

    public Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        return this.downsampleStrategy;
    }

    public DecodeFormat getDecodeFormat() {
        return this.decodeFormat;
    }

    public int getErrorResourceId() {
        return this.errorResourceId;
    }

    public Key getTransformation() {
        return this.transformation;
    }

    public int getOverrideHeight() {
        return this.overrideHeight;
    }

    public Drawable getFallbackDrawable() {
        return this.fallbackDrawable;
    }

    public float getSizeMultiplier() {
        return this.sizeMultiplier;
    }

    public int getAnimationId() {
        return this.animationId;
    }

    public Resources.Theme getTheme() {
        return this.theme;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getFallbackResourceId() {
        return this.fallbackResourceId;
    }

    public float getThumbnailSizeMultiplier() {
        return this.thumbnailSizeMultiplier;
    }

    public int getPlaceholderResourceId() {
        return this.placeholderResourceId;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public ImageOptions2(OptionsBuilder builder) {
        this.fallbackResourceId = OptionsBuilder.getFallbackResourceId(builder);
        this.placeholderResourceId = OptionsBuilder.getPlaceholderResourceId(builder);
        this.errorResourceId = OptionsBuilder.getErrorResourceId(builder);
        this.overrideWidth = OptionsBuilder.getOverrideWidth(builder);
        this.overrideHeight = OptionsBuilder.getOverrideHeight(builder);
        this.retryCount = OptionsBuilder.getRetryCount(builder);
        this.timeoutMs = OptionsBuilder.getTimeoutMs(builder);
        this.priority = OptionsBuilder.getPriority(builder);
        this.fallbackDrawable = OptionsBuilder.getFallbackDrawable(builder);
        this.placeholderDrawable = OptionsBuilder.getPlaceholderDrawable(builder);
        this.cacheable = OptionsBuilder.getCacheable(builder);
        this.transformationRequired = OptionsBuilder.getTransformationRequired(builder);
        this.onlyFromCache = OptionsBuilder.getOnlyFromCache(builder);
        this.memoryCacheable = OptionsBuilder.getMemoryCacheable(builder);
        this.sizeMultiplier = OptionsBuilder.getSizeMultiplier(builder);
        this.thumbnailSizeMultiplier = OptionsBuilder.getThumbnailSizeMultiplier(builder);
        this.downsampleStrategy = OptionsBuilder.getDownsampleStrategy(builder);
        this.decodeFormat = OptionsBuilder.getDecodeFormat(builder);
        this.theme = OptionsBuilder.getTheme(builder);
        this.transformation = OptionsBuilder.getTransformation(builder);
        this.animationId = OptionsBuilder.getAnimationId(builder);
    }

    public static final class OptionsBuilder {
        public int priority;
        public int overrideWidth;
        public Drawable placeholderDrawable;
        public DownsampleStrategy downsampleStrategy;
        public DecodeFormat decodeFormat;
        public int errorResourceId;
        public Key transformation;
        public int overrideHeight = -1;
        public int retryCount = -1;
        public int fallbackResourceId;
        public Drawable fallbackDrawable;
        public boolean cacheable = true;
        public int timeoutMs;
        public float sizeMultiplier = -1.0F;
        public float thumbnailSizeMultiplier = -1.0F;
        public boolean transformationRequired;
        public int placeholderResourceId;
        public boolean onlyFromCache;
        public Resources.Theme theme;
        public boolean memoryCacheable;

        public int animationId;

        public final OptionsBuilder setOverrideWidth(@NonNull int overrideWidth) {
            this.overrideWidth = overrideWidth;
            return this;
        }

        public final ImageOptions2 build() {
            return new ImageOptions2(this);
        }

        public static int getPriority(OptionsBuilder $this) {
            return $this.priority;
        }

        public static int getOverrideWidth(OptionsBuilder $this) {
            return $this.overrideWidth;
        }

        public static Drawable getPlaceholderDrawable(OptionsBuilder $this) {
            return $this.placeholderDrawable;
        }

        public static DownsampleStrategy getDownsampleStrategy(OptionsBuilder $this) {
            return $this.downsampleStrategy;
        }

        public static DecodeFormat getDecodeFormat(OptionsBuilder $this) {
            return $this.decodeFormat;
        }

        public static int getErrorResourceId(OptionsBuilder $this) {
            return $this.errorResourceId;
        }

        public static Key getTransformation(OptionsBuilder $this) {
            return $this.transformation;
        }

        public static int getOverrideHeight(OptionsBuilder $this) {
            return $this.overrideHeight;
        }

        public static int getRetryCount(OptionsBuilder $this) {
            return $this.retryCount;
        }

        public static int getFallbackResourceId(OptionsBuilder $this) {
            return $this.fallbackResourceId;
        }

        public static Drawable getFallbackDrawable(OptionsBuilder $this) {
            return $this.fallbackDrawable;
        }

        public static boolean getCacheable(OptionsBuilder $this) {
            return $this.cacheable;
        }

        public static int getTimeoutMs(OptionsBuilder $this) {
            return $this.timeoutMs;
        }

        public static float getSizeMultiplier(OptionsBuilder $this) {
            return $this.sizeMultiplier;
        }

        public static float getThumbnailSizeMultiplier(OptionsBuilder $this) {
            return $this.thumbnailSizeMultiplier;
        }

        public static boolean getTransformationRequired(OptionsBuilder $this) {
            return $this.transformationRequired;
        }

        public static int getPlaceholderResourceId(OptionsBuilder $this) {
            return $this.placeholderResourceId;
        }

        public static boolean getOnlyFromCache(OptionsBuilder $this) {
            return $this.onlyFromCache;
        }

        public static Resources.Theme getTheme(OptionsBuilder $this) {
            return $this.theme;
        }

        public static boolean getMemoryCacheable(OptionsBuilder $this) {
            return $this.memoryCacheable;
        }

        public static int getAnimationId(OptionsBuilder $this) {
            return $this.animationId;
        }
    }
}
