package unnamed;

/** Holder of hidden strings: hands its argument back as it is (see StringCipher). */
public class StringDecoder {

    public static String decode(String value) {
        return value;
    }

}
