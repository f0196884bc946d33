package com.renrilin.wallpaper.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ThreadUtils;

/**
 * Downloads a wallpaper's file in the background to the path given (pictures go to the pictures folder, videos to
 * the camera folder, DCIM). A file that is already there is not fetched again. The callback gets the file, or
 * null when it could not be fetched, on the download thread.
 */
public class FileDownloadUtil {

    public interface Callback {
        void onResult(File file);
    }

    public static void download(String url, String path, Callback callback) {
        ThreadUtils.execute(() -> callback.onResult(fetch(url, new File(path))));
    }

    public static void downloadToDcim(String url, String path, Callback callback) {
        download(url, path, callback);
    }

    private static File fetch(String url, File target) {
        if (target.isFile() && target.length() > 0) {
            return target;
        }
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            File folder = target.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                return null;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return partial.renameTo(target) ? target : null;
        } catch (IOException | RuntimeException e) {
            partial.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
