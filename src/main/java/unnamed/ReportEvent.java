package unnamed;

/**
 * 全局广告配置已应用（EventBus 事件）；配置取不到时 config 为 null。
 */
public class ReportEvent {

    public final AdConfig config;

    public ReportEvent(AdConfig config) {
        this.config = config;
    }
}
