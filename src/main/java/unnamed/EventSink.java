package unnamed;

import org.json.JSONObject;

/** Where the SDK's own statistics events go: tracked one by one, sent on flush. */
public interface EventSink {

    void flush();

    void track(String name, JSONObject data);
}
