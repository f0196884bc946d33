package unnamed;

public class ConfigKeys {

    public static String firstValue= StringCipher.decrypt( "");
    public static String secondValue= StringCipher.decrypt( "");
}
