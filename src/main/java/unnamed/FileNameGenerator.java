package unnamed;

import android.text.TextUtils;

public class FileNameGenerator implements NameGenerator {
    @Override
    public String generate(String url) {
        String extension = extractExtension(url);
        String file = FileNameUtils.computeBaseName(url);
        return !TextUtils.isEmpty(extension) ? (file + "." + extension) : file;
    }

    public final String extractExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        String ext = "";
        // only a dot after the last slash with at most four following characters counts as an extension
        if (dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + 4 > url.length()) {
            ext = url.substring(dotIndex + 1, url.length());
        }
        return ext;
    }
}
