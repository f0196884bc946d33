package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    public static final String CHANNEL_PREFIX = StringCipher.decrypt("");
    public static String channelEntry;
    public static String cachedChannel;

    public static synchronized void readChannelEntry(Context context) {
        long time = System.currentTimeMillis();
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefix = StringCipher.decrypt("");
        ZipFile apkFile = null;
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration<?> entries = apkFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.startsWith(prefix)) {
                    channelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntry == null) {
                channelEntry = "";
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1711611418921L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public static String getChannel(Context context) {
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(cachedChannel)) {
            String channel = cachedChannel;
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1711611418921L) {
                System.out.println(elapsed + "");
            }
            return channel;
        }
        cachedChannel = ChannelFinder.findChannel(context);
        if (TextUtils.isEmpty(cachedChannel)) {
            if (channelEntry == null) {
                readChannelEntry(context);
            }
            String[] values = channelEntry.split(StringCipher.decrypt(""));
            cachedChannel = "";
            if (values.length >= 2) {
                cachedChannel = values[1];
            }
            try {
                Integer.parseInt(cachedChannel);
            } catch (Exception e) {
                cachedChannel = "";
            }
        }
        String channel = cachedChannel;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1711611418921L) {
            System.out.println(elapsed + "");
        }
        return channel;
    }

    /** The channel entry the distribution put into the APK (empty when there is none). */
    public static String getChannelInfo(Context context) {
        if (channelEntry == null) {
            readChannelEntry(context);
        }
        return channelEntry;
    }

    /** What the channel entry carries after the channel number (empty when nothing). */
    public static String getChannelExtra(Context context) {
        String[] values = getChannelInfo(context).split(StringCipher.decrypt(""));
        StringBuilder extra = new StringBuilder();
        for (int i = 2; i < values.length; i++) {
            if (extra.length() > 0) {
                extra.append(',');
            }
            extra.append(values[i]);
        }
        return extra.toString();
    }
}
