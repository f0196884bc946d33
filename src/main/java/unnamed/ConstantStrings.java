package unnamed;

public class ConstantStrings {

    public static String primaryText = StringDecryptor.decrypt("");


    public static String secondaryText = StringDecryptor.decrypt("");
}
