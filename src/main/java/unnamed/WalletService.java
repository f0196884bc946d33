package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 钱包模块：钱包 tab 页面
 */
public interface WalletService extends IProvider {

    BaseFragment createWalletFragment();
}
