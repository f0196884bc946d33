package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextFiles {
    public static final String DELIMITER = StringCipher.decrypt("");

    public static String readTextFile(String path) {
        File file = new File(path);
        String data = "";
        if (!file.isDirectory()) {
            InputStream fis = null;
            try {
                fis = new FileInputStream(file);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    data = data + line + "\n";
                }
            } catch (Exception e) {
                StringCipher.decrypt("");
                e.getMessage();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    public static String lastSegment(String path) {
        String[] segments = path.split(DELIMITER);
        if (segments == null || segments.length <= 0) {
            return null;
        }
        return segments[segments.length - 1];
    }
}
