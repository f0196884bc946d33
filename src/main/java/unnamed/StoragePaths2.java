package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * 存储路径
 */
public interface StoragePaths2 {
    String PRIMARY_FOLDER = StringCipher.decrypt("");
    String CACHE_FOLDER = StringCipher.decrypt("");
    String DOWNLOAD_FOLDER = StringCipher.decrypt("");
    String IMAGE_FOLDER = StringCipher.decrypt("");
    String BASE_FOLDER = File.separator;

    class StoragePathHolder {
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();

        public static String baseDir = externalRoot + BASE_FOLDER + StringCipher.decrypt("");
        public static String primaryDir = baseDir + BASE_FOLDER + StringCipher.decrypt("");
        public static String downloadDir =
                baseDir + BASE_FOLDER + AppUtils.getAppPackageName() + StringCipher.decrypt("");
        public static String imageDir = baseDir + BASE_FOLDER + StringCipher.decrypt("");

        @TargetApi(Build.VERSION_CODES.R)
        public static void updateStoragePaths(Context applicationContext) {
            long startTime = System.currentTimeMillis();
            int targetSdkVersion = applicationContext.getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                // Without all-files access, fall back to the app's own documents directory
                if (!Environment.isExternalStorageManager()) {
                    File file = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    String path = file.getAbsolutePath();
                    externalRoot = path;
                    baseDir = externalRoot + BASE_FOLDER + StringCipher.decrypt("");
                    primaryDir = baseDir + BASE_FOLDER + StringCipher.decrypt("");
                    downloadDir =
                            baseDir + BASE_FOLDER + AppUtils.getAppPackageName() + StringCipher.decrypt("");
                    imageDir = baseDir + BASE_FOLDER + StringCipher.decrypt("");
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418093L) {
                System.out.println(elapsed + "");
            }
        }

    }
}
