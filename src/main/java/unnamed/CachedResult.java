package unnamed;

/**
 * 按主机名缓存的一条结果（ResultStore 存取它）。
 */
public class CachedResult {
}
