package unnamed;

import org.json.JSONException;

/**
 * 一条待上报的事件：子类在 buildJsonString 里把自己的内容写成 jsonString。
 */
public abstract class BaseEvent {

    public final String eventName;
    public final boolean flag;
    public final Object extra;
    public String jsonString;

    public BaseEvent(String eventName, boolean flag, Object extra) {
        this.eventName = eventName;
        this.flag = flag;
        this.extra = extra;
    }

    public abstract void buildJsonString() throws JSONException;
}
