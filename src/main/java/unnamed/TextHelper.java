package unnamed;

public class TextHelper {

    public static String decrypt(String value) {
        return StringDecoder.decode(value);
    }

}
