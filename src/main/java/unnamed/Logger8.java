package unnamed;

public interface Logger8 {
    // 信息日志
    void info(String message);

    // 调试日志
    void debug(String message);

    // 警告日志
    void warn(String message, Throwable messageObj);

    // 错误日志
    void error(String message, Throwable messageObj);
}
