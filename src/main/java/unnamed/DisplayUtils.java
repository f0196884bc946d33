package unnamed;

import android.content.Context;

public class DisplayUtils {

    public static int getStatusBarHeight(Context context) {
        if (null == context) return 0;
        return DeviceState2.getStatusBarHeight(context);
    }

    public static int getDimensionSize(Context ctx, int dimensionId) {
        if (null == ctx) return 0;
        return ResourceUtils.getDimensionSize(ctx, dimensionId);
    }

}
