package unnamed;

/**
 * 领奖请求的进度事件，what 表示阶段（ApiManager 发出，中奖弹窗据此收起加载框、刷新金额）。
 */
public class StatEvent {

    private final int what;

    public StatEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
