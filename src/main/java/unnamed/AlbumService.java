package unnamed;

import com.renrilin.stepward.base.fragment.BaseFragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 相册模块：按相册 id 创建 tab 页面
 */
public interface AlbumService extends IProvider {

    BaseFragment createAlbumDetailFragment(String albumId);

    BaseFragment createAlbumFragment(String albumId);
}
