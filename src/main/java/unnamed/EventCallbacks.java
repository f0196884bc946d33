package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 按名称登记的回调：等着收到该名称下的一条 CodeMessage。
 */
public final class EventCallbacks {

    public static final Map<String, List<Function1<? super CodeMessage, Unit>>> callbacks = new HashMap<>();

    private EventCallbacks() {
    }

    public static synchronized void register(String name, Function1<? super CodeMessage, Unit> callback) {
        List<Function1<? super CodeMessage, Unit>> list = callbacks.get(name);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(name, list);
        }
        list.add(callback);
    }
}
