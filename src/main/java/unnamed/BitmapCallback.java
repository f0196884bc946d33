package unnamed;

import android.graphics.Bitmap;

/**
 * 选图解码完成的回调
 */
public interface BitmapCallback {

    void onLoaded(Bitmap bitmap);
}
