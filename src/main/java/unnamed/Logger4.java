package unnamed;

public interface Logger4 {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void fatal(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
