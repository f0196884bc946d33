package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 资讯模块：资讯 tab 页面
 */
public interface NewsService extends IProvider {

    BaseFragment createNewsFragment();
}
