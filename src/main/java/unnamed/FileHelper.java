package unnamed;

import java.io.File;

public class FileHelper {
    public long getFileLength(File file) {
        return file.length();
    }

    public File createFile(String path) {
        return new File(path);
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

}
