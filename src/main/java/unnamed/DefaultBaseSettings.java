package unnamed;

/**
 * 福利页设置变更事件
 */
public class DefaultBaseSettings {
}
