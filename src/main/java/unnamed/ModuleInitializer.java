package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 模块初始化接口
 */
public interface ModuleInitializer extends IProvider {
    /**
     * 模块初始化方法
     *
     * @param app Context
     */
    void init(Context app);

    /** Starts what the module offers. */
    void open(Context context);
}
