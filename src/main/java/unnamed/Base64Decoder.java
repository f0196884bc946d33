package unnamed;

import android.util.Base64;

/** The bytes of Base64 text. */
public class Base64Decoder {

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
