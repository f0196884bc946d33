package unnamed;

public class Defaults {

    public static String defaultValue = StringCipher.decrypt("");

}
