package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {

    String externalDir = Environment.getExternalStorageDirectory().getPath();

    String filePath = externalDir + File.separator + StringCipher.decrypt("");
}
