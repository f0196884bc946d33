package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * 应用内事件总线：对象事件走 EventBus 默认实例，按 key 的字符串消息走 LiveData
 */
public class AppEventBus {

    public static final Map<String, MutableLiveData<String>> channels = new HashMap<>();

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    private static synchronized MutableLiveData<String> channel(String key) {
        MutableLiveData<String> live = channels.get(key);
        if (live == null) {
            live = new MutableLiveData<>();
            channels.put(key, live);
        }
        return live;
    }

    /**
     * 在 owner 的生命周期内接收 key 上发出的消息
     */
    public static void observe(String key, LifecycleOwner owner, Function1<? super String, kotlin.Unit> callback) {
        channel(key).observe(owner, callback::invoke);
    }

}
