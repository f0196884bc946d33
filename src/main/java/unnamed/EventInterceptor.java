package unnamed;

import org.json.JSONObject;

public interface EventInterceptor {
    boolean handle(String eventName, JSONObject params);
}
