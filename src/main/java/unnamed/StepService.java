package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 走路模块：走路相关 tab 页面
 */
public interface StepService extends IProvider {

    BaseFragment createStepTaskFragment();

    BaseFragment createStepMineFragment();

    BaseFragment createStepRewardFragment();

    BaseFragment createStepFragment();
}
