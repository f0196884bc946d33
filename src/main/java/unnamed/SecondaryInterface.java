package unnamed;

/**
 * CompositeInterface 合起来的两个接口之一。
 */
public interface SecondaryInterface {
}
