package unnamed;

/**
 * 视图样式的一段（ViewStyle 的子段与父段）。
 */
public class StyleSection {
}
