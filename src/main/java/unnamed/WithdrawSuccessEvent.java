package unnamed;

/**
 * 网页通知提现成功
 */
public class WithdrawSuccessEvent {

    public WithdrawSuccessEvent() {
    }
}
