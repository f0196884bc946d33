package unnamed;

/**
 * 提供配置的类型（AppConfig5 是一种）。
 */
public interface ConfigProvider {
}
