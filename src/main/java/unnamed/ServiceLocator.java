package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.business.web.OnlineCustomerServiceWebViewActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's services by type: the ones the SDK registered at its set-up, else ARouter's providers of that type;
 * and the app's desktop-widget and feedback services.
 */
public final class ServiceLocator {

    private static volatile ServiceLocator instance;

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    /** The feedback page. */
    public interface FeedbackService {
        void open(Context context);
    }

    public final FeedbackService feedbackService = context -> {
        Intent intent = new Intent(context, OnlineCustomerServiceWebViewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    };

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The service registered for the type (null when none is). */
    public static <T> T getService(Class<T> type) {
        Object service = services.get(type);
        return service != null ? type.cast(service) : ARouter.getInstance().navigation(type);
    }

    public WidgetManager mediaService() {
        return ServiceLocator2.getInstance().getWidgetManager();
    }

    public WidgetManager syncService() {
        return ServiceLocator2.getInstance().getWidgetManager();
    }

    public FeedbackService feedbackService() {
        return feedbackService;
    }
}
