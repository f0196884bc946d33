package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 相册模块配置
 */
public interface AlbumConfig extends IProvider {

    String getAlbumId();
}
