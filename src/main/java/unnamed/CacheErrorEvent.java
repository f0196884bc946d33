package unnamed;

/**
 * 读写本地缓存出错：哪个存储（tag）、哪个键、读到的原文和出错原因。
 */
public class CacheErrorEvent {

    public String tag;
    public String key;
    public String content;
    public String message;

    @Override
    public String toString() {
        return "CacheErrorEvent{tag=" + tag + ", key=" + key + ", message=" + message + ", content=" + content + "}";
    }
}
