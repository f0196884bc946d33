package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Where downloaded wallpapers go: the shared Pictures folder (pictures) and the camera folder, DCIM (videos).
 * A name given as a whole address keeps its last part.
 */
public class StoragePathUtils {

    public static String getPicturesFilePath(String name) {
        return pathIn(Environment.DIRECTORY_PICTURES, name);
    }

    public static String getDcimFilePath(String name) {
        return pathIn(Environment.DIRECTORY_DCIM, name);
    }

    private static String pathIn(String folder, String name) {
        String fileName = name.substring(name.lastIndexOf('/') + 1);
        return new File(Environment.getExternalStoragePublicDirectory(folder), fileName).getAbsolutePath();
    }
}
