package unnamed;

/** Holder of hidden strings: hands its argument back as it is, an absent one as "" (see StringCipher). */
public class StringCipherUtil {

    public static String decryptOrEmpty(String value) {
        return value == null ? "" : value;
    }

}
