package unnamed;

/**
 * 一次结果（ResultCallback7.onResult 收到它）。
 */
public class z8 {
}
