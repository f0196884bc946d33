package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.io.File;

public final class HardwareConfigChecker {
    public static final File FD_DIR = new File("/proc/self/fd");
    public static volatile int MAX_FILE_DESCRIPTORS = 700;
    public static volatile int MIN_HARDWARE_DIMENSION = 128;
    public static volatile HardwareConfigChecker instance;

    @GuardedBy("this")
    public int openCheckCount;

    @GuardedBy("this")
    public boolean hardwareAllowed = true;
    public final boolean hardwareModelAllowed;

    public static boolean isHardwareModelAllowed() {
        String model = Build.MODEL;
        if (model == null || model.length() < 7) {
            return true;
        }
        String prefix = model.substring(0, 7);
        switch (prefix) {
            case "SM-G930":
            case "SM-G935":
            case "SM-N935":
            case "SM-J720":
            case "SM-G960":
            case "SM-G965":
            case "SM-A520":
                return Build.VERSION.SDK_INT != 26;
            default:
                return true;
        }
    }

    public static HardwareConfigChecker getInstance() {
        if (instance == null) {
            synchronized (HardwareConfigChecker.class) {
                if (instance == null) {
                    instance = new HardwareConfigChecker();
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public HardwareConfigChecker() {
        hardwareModelAllowed = isHardwareModelAllowed();
    }

    public boolean isHardwareConfigAllowed(int targetWidth, int targetHeight,
            boolean isHardwareConfigSafe, boolean isExifOrientationRequired) {
        return isHardwareConfigSafe
                && hardwareModelAllowed
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !isExifOrientationRequired
                && targetWidth >= MIN_HARDWARE_DIMENSION
                && targetHeight >= MIN_HARDWARE_DIMENSION
                && isFdUnderLimit();
    }

    public final synchronized boolean isFdUnderLimit() {
        openCheckCount++;
        if (openCheckCount >= 50) {
            openCheckCount = 0;
            int fdCount = FD_DIR.list().length;
            hardwareAllowed = fdCount < MAX_FILE_DESCRIPTORS;
            if (!hardwareAllowed && Log.isLoggable("Downsampler", Log.WARN)) {
                String message =
                        "Excluding HARDWARE bitmap config because we're over the file descriptor limit, "
                                + "file descriptors "
                                + fdCount
                                + ", limit "
                                + MAX_FILE_DESCRIPTORS;
            }
        }
        return hardwareAllowed;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public boolean setHardwareConfigIfAllowed(int targetWidth, int targetHeight,
            BitmapFactory.Options optionsWithScaling, boolean isHardwareConfigSafe,
            boolean isExifOrientationRequired) {
        boolean result = isHardwareConfigAllowed(targetWidth, targetHeight,
                isHardwareConfigSafe, isExifOrientationRequired);
        if (result) {
            optionsWithScaling.inPreferredConfig = Bitmap.Config.HARDWARE;
            optionsWithScaling.inMutable = false;
        }
        return result;
    }
}
