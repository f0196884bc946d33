package unnamed;

/** Holder of hidden strings: hands its argument back as it is (see StringCipher). */
public class StringDecryptor {

    public static String decrypt(String value) {
        return value;
    }

}
