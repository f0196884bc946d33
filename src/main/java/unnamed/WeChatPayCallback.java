package unnamed;

/** The answer of the SDK's WeChat pay to one order. */
public interface WeChatPayCallback {

    void onPaySucceeded();

    void onPayFailed(int errCode, String errMsg);
}
