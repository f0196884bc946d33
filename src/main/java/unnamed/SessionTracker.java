package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SessionTracker {
    public static final String ALTERNATE_PATTERN = StringCipher.decrypt("");
    public static final String DEFAULT_PATTERN = StringCipher.decrypt("");
    public static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap();

    public static synchronized SimpleDateFormat getFormat(final String str, final Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(str);
        if (threadLocal == null) {
            threadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat createFormat = createFormat();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711611418959L) {
                        System.out.println(elapsed + "");
                    }
                    return createFormat;
                }

                public SimpleDateFormat createFormat() {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null) {
                            simpleDateFormat = new SimpleDateFormat(str, Locale.getDefault());
                        } else {
                            simpleDateFormat = new SimpleDateFormat(str, locale);
                        }
                    } catch (Exception e) {
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711611418959L) {
                        System.out.println(elapsed + "");
                    }
                    return simpleDateFormat;
                }
            };
            // Only patterns that produced a formatter are cached
            if (threadLocal.get() != null) {
                formatCache.put(str, threadLocal);
            }
        }
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418959L) {
            System.out.println(elapsed + "");
        }
        return simpleDateFormat;
    }

    public static String formatDate(final long j, final String str) {
        String str2 = "";
        final long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = getFormat(!TextUtils.isEmpty(str) ? str : DEFAULT_PATTERN, Locale.getDefault());
        if (format == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711611418959L) {
                System.out.println(elapsed + "");
            }
            return "";
        }
        try {
            str2 = format.format(Long.valueOf(j));
        } catch (IllegalArgumentException unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711611418959L) {
            System.out.println(elapsed + "");
        }
        return str2;
    }
}
