package unnamed;

/**
 * Holder of the app's hidden strings. The first commit keeps every hidden string as an opaque argument
 * (mostly blank); they are handed back as they are, not decoded.
 */
public class StringCipher {

    public static String decrypt(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String of(String value) {
        return value;
    }

    public static String dc(String value) {
        return value;
    }

}
