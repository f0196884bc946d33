package unnamed;

public class SharedState {
    public static String value = "";
}
