package unnamed;

/**
 * 一次请求的响应（Route2.send 交出它）。
 */
public class Response2 {
}
