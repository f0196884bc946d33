package unnamed;

/**
 * 算法策略：广告位配置声明用算法策略时，确保策略文件是新的（请 AdConfigManager 拉一次，它自己防重复）。
 */
public final class AlgStrategyManager {

    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();

    private AlgStrategyManager() {
    }

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    public void notifyAlgStrategy() {
        AdConfigManager.getInstance().requestConfigLoad();
    }
}
