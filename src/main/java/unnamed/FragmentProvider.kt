package unnamed

import com.renrilin.stepward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface FragmentProvider:IProvider {
    fun getFragment():BaseFragment//提供fragment
}
