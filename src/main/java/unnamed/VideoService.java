package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频模块：视频 tab 页面
 */
public interface VideoService extends IProvider {

    BaseFragment createVideoFragment();

    BaseFragment createShortVideoFragment();
}
