package unnamed;

/**
 * 普通组：加载器按配置的优先级排，第一个加载好的拿去展示。
 */
public class AdStrategy extends AdRequestContext {

    public AdStrategy(AdSession session) {
        super(session);
    }
}
