package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载回调：调用方按需覆盖开始、完成、失败、取消中的几个。
 */
public class ImageLoadListener extends SimpleImageLoadingListener {
}
