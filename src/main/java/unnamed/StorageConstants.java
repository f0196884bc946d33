package unnamed;

import android.os.Environment;

import java.io.File;

public interface StorageConstants {
    String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    String storagePath = externalStorageDir + File.separator + StringCipher.decrypt("");
}
