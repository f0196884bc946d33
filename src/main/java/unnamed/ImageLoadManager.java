package unnamed;

import com.blankj.utilcode.util.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 按地址加载图片：第一次使用时以默认配置初始化 Universal Image Loader，之后交给它加载。
 */
public final class ImageLoadManager {

    private static volatile ImageLoadManager instance;

    private final ImageLoader imageLoader = ImageLoader.getInstance();

    private ImageLoadManager() {
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(Utils.getApp()));
        }
    }

    public static ImageLoadManager getInstance() {
        if (instance == null) {
            synchronized (ImageLoadManager.class) {
                if (instance == null) {
                    instance = new ImageLoadManager();
                }
            }
        }
        return instance;
    }

    public void loadImage(String url, ImageLoadListener listener) {
        imageLoader.loadImage(url, listener);
    }
}
