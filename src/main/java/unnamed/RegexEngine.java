package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Enums;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible(emulated = true)
public final class RegexEngine {
    public static final Logger LOGGER = Logger.getLogger(RegexEngine.class.getName());

    public static <T extends Enum<T>> Optional<T> findEnum(
        Class<T> enumClass, String value) {
        return Enums.getIfPresent(enumClass, value);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }

    public static final ConfigSource ENGINE = createSource();

    public static ConfigSource createSource() {
        return new JdkConfigSource();
    }

    public static boolean isReady() {
        return ENGINE.isReady();
    }

    public static RegexPattern getConfig(String pattern) {
        ArgChecks.checkNotNull(pattern);
        return ENGINE.getConfig(pattern);
    }


    public static long currentNanos() {
        return System.nanoTime();
    }

    public static final class JdkConfigSource implements ConfigSource {
        @Override
        public RegexPattern getConfig(String pattern) {
            return new JdkPattern(Pattern.compile(pattern));
        }

        @Override
        public boolean isReady() {
            return true;
        }
    }

    public static boolean isNullOrEmpty(@NullableDecl String string) {
        return string == null || string.isEmpty();
    }

}
