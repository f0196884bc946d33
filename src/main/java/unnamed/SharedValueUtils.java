package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SharedValueUtils {
    public static final String SEPARATOR = StringCipher.decode("");
    public static final String PREFS_KEY = StringCipher.decode("");
    public static volatile String cachedValue;

    public static String readProviderValue(Context context, String key) {
        long startTimeMillis = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        Uri baseUri = Uri.parse(StringCipher.decode(""));
        String value = "";
        Uri uri = Uri.withAppendedPath(baseUri, "");
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(StringCipher.decode(""));
                String val = cursor.getString(columnIndex);
                String[] parts = val.split(StringCipher.decode(""));
                if (parts != null && parts.length == 2) {
                    String k = parts[0];
                    if (!TextUtils.isEmpty(k) && k.equals(key)) {
                        value = parts[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long endTimeMillis = System.currentTimeMillis();
            long totalCostTiem = endTimeMillis - startTimeMillis;
            if (totalCostTiem > 1711611418128L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
        return value;
    }

    public static String readClipboardValue(Context context, String key) {
        long startTimeMillis = System.currentTimeMillis();
        ClipboardManager manager = (ClipboardManager)context.getSystemService(StringCipher.decode(""));
        if (manager != null && manager.hasPrimaryClip()) {
            ClipData data = manager.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                CharSequence value = data.getItemAt(0).getText();
                if (value != null) {
                    String[] parts = value.toString().split(StringCipher.decode(""));
                    if (parts != null && parts.length == 2) {
                        String k = parts[0];
                        if (!TextUtils.isEmpty(k) && k.equals(key)) {
                            String value1 = parts[1];
                            long endTimeMillis1 = System.currentTimeMillis();
                            long totalCostTiem = endTimeMillis1 - startTimeMillis;
                            if (totalCostTiem > 1711611418128L) {
                                System.out.println(totalCostTiem + "ms)");
                            }
                            return value1;
                        }
                    }
                }
            }
        }
        long endTimeMillis = System.currentTimeMillis();
        long totalCostTiem = endTimeMillis - startTimeMillis;
        if (totalCostTiem > 1711611418128L) {
            System.out.println(totalCostTiem + "ms)");
        }
        return "";
    }

    public static String getCachedValue(Context context, String key) {
        long startTimeMillis = System.currentTimeMillis();
        if (cachedValue == null) {
            synchronized(SharedValueUtils.class) {
                if (cachedValue == null) {
                    // 先从本地记录中查找，找不到时重新获取并保存
                    String ak = key + SEPARATOR;
                    String prefSource = PayloadCompressor.readText(context, PREFS_KEY);
                    Pattern pattern = Pattern.compile(StringCipher.decode("") + ak + StringCipher.decode(""));
                    Matcher matcher = pattern.matcher(prefSource);
                    if (matcher.find()) {
                        String oldLine = matcher.group();
                        if (!TextUtils.isEmpty(oldLine)) {
                            oldLine = oldLine.replace("\n", "");
                            String[] arr = oldLine.split(SEPARATOR);
                            if (arr.length >= 2) {
                                cachedValue = arr[1];
                            }
                        }
                    }

                    if (TextUtils.isEmpty(cachedValue)) {
                        cachedValue = NetworkChecker.readValue(context);
                        if (!TextUtils.isEmpty(cachedValue)) {
                            PayloadCompressor.appendText(context, PREFS_KEY, key + SEPARATOR + cachedValue, "\n");
                        }
                    }
                }
            }
        }

        String value = cachedValue;
        long endTimeMillis = System.currentTimeMillis();
        long totalCostTiem = endTimeMillis - startTimeMillis;
        if (totalCostTiem > 1711611418128L) {
            System.out.println(totalCostTiem + "ms)");
        }
        return value;
    }

}
