package unnamed;

/**
 * 带结果码的一条消息（EventRegistry 登记的回调收到它）。
 */
public class CodeMessage {

    private int code;

    public int getCode() {
        return code;
    }
}
