package unnamed;

import android.content.Context;

import com.renrilin.stepward.business.ab.floatwindow.FloatWindowABBean;
import com.blizzard.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FloatWindowManager {


    public static volatile FloatWindowManager instance;
    public FloatWindowStore store;
    public FloatWindowABBean bean;
    public List<FloatWindowCallback> callbackList = new ArrayList<>();
    public static final String logTag = StringCipher.decrypt( "");


    public interface FloatWindowCallback {

        void onBeanReady(FloatWindowABBean floatWindowABBean);
    }


    public boolean isPending = true;


    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public final void loadFromCache() {
        bean = store.readBean();
        dispatchCallbacks();
    }

    public final void dispatchCallbacks() {
        isPending = false;
        if (callbackList.size() > 0) {
            for (FloatWindowCallback callback : callbackList) {
                callback.onBeanReady(bean);
            }
            callbackList.clear();
        }
    }

    public final void storeBean(FloatWindowABBean floatWindowABBean) {
        store.saveBean(floatWindowABBean);
        store.saveToday();
    }

    public void addCallback(FloatWindowCallback callback) {
        if (isPending) {
            // 配置尚未就绪，等待回调
            callbackList.add(callback);
        } else {
            callback.onBeanReady(bean);
        }
    }

    public final boolean shouldFetch() {
        return !store.hasSavedToday();
    }

    public final void fetchConfig(Context context) {
        FloatWindowApi.fetchFloatWindowAb(new IResponse<FloatWindowABBean>() {
            @Override
            public void onSuccess(FloatWindowABBean floatWindowABBean) {
                bean = floatWindowABBean;
                storeBean(bean);
                dispatchCallbacks();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                loadFromCache();

            }
        });
    }

    public void init(Context context) {
        store = new FloatWindowStore(context.getApplicationContext());
        if (shouldFetch()) {
            fetchConfig(context);
        } else {
            loadFromCache();
        }
    }

    public boolean isOtherGroup(FloatWindowABBean bean) {
        if (bean == null) {
            return true;
        }
        return StringCipher.decrypt( "").equalsIgnoreCase(bean.getGroup());
    }

    public boolean isTargetGroup(FloatWindowABBean bean) {
        if (bean == null) {
            return false;
        }
        return StringCipher.decrypt( "").equalsIgnoreCase(bean.getGroup());
    }



    public static final class FloatWindowStore {

        public PrefsStore prefs;
        public static final String dayKey = StringCipher.decrypt( "");
        public static final String beanKey = StringCipher.decrypt( "");
        public static final String configKey = StringCipher.decrypt( "");

        public FloatWindowStore(Context context) {
            prefs = PrefsStore.open(context, StringCipher.decrypt( ""), Context.MODE_PRIVATE);
        }

        public final void saveBean(FloatWindowABBean bean) {
            prefs.putString(beanKey, bean.toJsonString());
            prefs.apply();
        }

        public final FloatWindowABBean readBean() {
            FloatWindowABBean bean = FloatWindowABBean.parse(prefs.getString(beanKey, ""));
            return bean;
        }

        public final void saveToday() {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            prefs.putInt(dayKey, day);
            prefs.apply();
        }

        public final boolean hasSavedToday() {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            int today = prefs.getInt(dayKey, -1);
            return day == today;
        }
    }
}
