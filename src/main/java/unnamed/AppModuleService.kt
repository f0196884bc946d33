package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * App模块服务实现
 * 
 * 服务注册：
 * 通过@Route注解将此服务注冊到ARouter路由系统中，
 * 各组件可通过ARouter获取此服务实例。
 * 
 * @see ServiceInfoProvider 服务提供者接口
 */
@Route(path = "/app/IModuleAppService")
class AppModuleService : ServiceInfoProvider {

    override fun init(context: Context?) {
    }

    override fun getServiceName(): String = StringDecryptor.decrypt("")
    override fun getServicePath(): String = StringDecryptor.decrypt("")
    override fun isEnabled(): Boolean = true
    override fun getDescription(): String = StringDecryptor.decrypt("")}
