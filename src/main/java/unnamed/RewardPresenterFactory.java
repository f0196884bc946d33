package unnamed;

/**
 * 为中奖弹窗创建领奖的 presenter。
 */
public final class RewardPresenterFactory {

    private RewardPresenterFactory() {
    }

    public static RewardPresenter create() {
        return new RewardPresenter();
    }
}
