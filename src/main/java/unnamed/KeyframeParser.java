package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

    public static SparseArrayCompat<WeakReference<Interpolator>> cache;

    public static final Interpolator defaultInterpolator = new LinearInterpolator();

    public static JsonReader.Options keyNames = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> parseKeyframe(LottieComposition composition, JsonReader reader,
                                                float scale, ValueParser<T> valueParser) throws IOException {
        reader.beginObject();

        float startFrame = 0;
        Interpolator interpolator = null;
        PointF cp1 = null;
        PointF cp2 = null;
        T startValue = null;
        T endValue = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        boolean hold = false;

        while (reader.hasNext()) {
            switch (reader.selectName(keyNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = PointParser.parsePoint(reader, scale);
                    break;
                case 4:
                    cp2 = PointParser.parsePoint(reader, scale);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hold) {
            interpolator = defaultInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            cp1.x = MiscUtils.clamp(cp1.x, -scale, scale);
            cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
            cp2.x = MiscUtils.clamp(cp2.x, -scale, scale);
            cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);
            int hash = BezierUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            if (interpolatorRef == null || interpolator == null) {
                interpolator = PathInterpolatorCompat.create(
                        cp1.x / scale,
                        cp1.y / scale,
                        cp2.x / scale,
                        cp2.y / scale);
                try {
                    putCachedInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Caching is optional; the created interpolator is used either way.
                }
            }
        } else {
            interpolator = defaultInterpolator;
        }

        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;

        return keyframe;
    }

    public static <T> Keyframe<T> parseSingleValue(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

    public static <T> Keyframe<T> parseKeyframeOrValue(JsonReader reader, LottieComposition composition, float scale,
                                                       ValueParser<T> valueParser, boolean isFirst) throws IOException {
        if(isFirst) return parseKeyframe(composition, reader, scale, valueParser);
        return parseSingleValue(reader, scale, valueParser);
    }

    public static SparseArrayCompat<WeakReference<Interpolator>> getCache() {
        if (cache == null) {
            cache = new SparseArrayCompat<>();
        }
        return cache;
    }

    @Nullable
    public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return getCache().get(hash);
        }
    }

    public static void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            cache.put(hash, interpolator);
        }
    }
}
