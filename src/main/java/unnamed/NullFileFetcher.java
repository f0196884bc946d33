package unnamed;

import java.io.File;

public class NullFileFetcher implements FileFetcher {
    @Override
    public File getFile(CharsetConstants requestor) {
        return null;
    }

    @Override
    public void loadFile(CharsetConstants key, FileFetcher.DataCallback callback) {

    }
}
