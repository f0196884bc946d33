package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 工具模块：工具 tab 页面
 */
public interface ToolService extends IProvider {

    BaseFragment createToolFragment();

    BaseFragment createToolDetailFragment();

    BaseFragment createToolListFragment();
}
