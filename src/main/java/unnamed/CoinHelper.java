package unnamed;

/**
 * 金币展示的辅助对象；“我的”页创建并持有它
 */
public class CoinHelper {
}
