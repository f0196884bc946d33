package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The drops (medal points) module: add one, and the count, medal picture and name they earn. */
public interface DropProvider extends IProvider {

    void addDrop(Context context);

    int getDropNum(Context context);

    Drawable getDropDrawable(Context context);

    String getMadelNameByDrop(Context context);
}
