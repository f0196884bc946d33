package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 游戏模块：游戏 tab 页面
 */
public interface GameService extends IProvider {

    BaseFragment createGameFragment();

    BaseFragment createGameListFragment();
}
