package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Describes an app module's service. */
public interface ServiceInfoProvider extends IProvider {

    String getServiceName();

    String getServicePath();

    boolean isEnabled();

    String getDescription();
}
