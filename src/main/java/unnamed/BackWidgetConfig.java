package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Whether leaving the main screen offers the desktop widget first. */
public interface BackWidgetConfig extends IProvider {

    boolean isBackWidgetEnabled();
}
