package unnamed;

import android.app.Activity;

/**
 * ViewBinding 的缓存。页面销毁时释放它的绑定；绑定只保存在页面自己的字段里，这里不缓存任何绑定，所以释放时无事可做。
 */
public class ViewBindingHelper {

    public static void release(Activity activity) {
    }
}
