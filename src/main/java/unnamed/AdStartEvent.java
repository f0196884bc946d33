package unnamed;

/**
 * 高价广告唤醒检查开始（有监听者）或停止（没有监听者了）（EventBus 事件）。
 */
public class AdStartEvent {

    private final boolean start;

    public AdStartEvent(boolean start) {
        this.start = start;
    }

    public boolean isStart() {
        return start;
    }
}
