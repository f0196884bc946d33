/*
 * Single-method callback that receives a File, a path string and an int total size.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFile(File currentFile, String filePath, int totalSize);
}
