package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamReader {

    public static final String readToString(InputStream is) throws IOException {
        StringWriter st = null;
        try {
            String s;
            InputStream input = is;
            int default_size = 16;
            int initialSize = input.available();
            int bufferSize = initialSize > 0 ? initialSize : default_size;

            st = new StringWriter(bufferSize);
            InputStreamReader reader = new InputStreamReader(is);
            StringWriter out = st;
            int buffer_size = 1024;
            final Reader source = reader;
            copy(source, out, buffer_size);
            s = st.toString();
            return s;
        } finally {
            if (st != null) {
                try {
                    st.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static final void copy(Reader reader, Writer out, int buffer_size) throws IOException {

        char[] buffer = new char[buffer_size];

        int bytes = 0;
        while ((bytes = reader.read(buffer)) != -1) {
            out.write(buffer, 0, bytes);
        }
    }
}
