package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.jvm.functions.Function0;

/**
 * 桌面组件：添加提示与状态
 */
public interface WidgetManager extends IProvider {

    /**
     * 直接向桌面请求添加组件
     */
    void requestAddWidget(Activity activity);

    /**
     * 弹窗引导添加组件，弹窗结束后回调 onDismiss
     */
    void showAddWidgetDialog(Activity activity, boolean fromBack, Function0 onDismiss);

    boolean isWidgetAdded(Context context);

    void setActive(boolean active);
}
