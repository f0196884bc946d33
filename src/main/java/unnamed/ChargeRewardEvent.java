package unnamed;

/**
 * 充电奖励已发放（粘性事件）
 */
public class ChargeRewardEvent {
}
