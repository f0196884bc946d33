package unnamed;

import android.content.Context;

import java.io.File;

public class AdLibraryLoader {
    public static void startDownload(Context context, String downloadUrl, String storDirectory, DownloadListener3 listener) {
        new LibraryLoader().download(context, downloadUrl, storDirectory, listener);
    }
    
    public static void startDownloadDefault(Context context, String downloadUrl) {
        startDownload(context, downloadUrl, null, null);
    }

    public interface NativeLibrary {

        String[] getSupportedAbis();
        void deleteLibrary(String path);
        String getLibraryName(String name);
        String getLibraryPath(String name);
        void loadLibrary(String libraryName);
    }
    
    public interface Logger {
        void log(String message);
    }

    public interface DownloadListener3 {
        void success();
        void onError(Throwable t);
    }
    
    public interface DownloadCallback {
        void onComplete(Context context, String[] abiList, String libraryName, File destination, LibraryLoader loader);
    }
}
