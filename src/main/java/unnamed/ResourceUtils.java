package unnamed;

import android.content.Context;

/** Sizes from the app's resources. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** A dimension resource in whole pixels. */
    public static int getDimensionSize(Context context, int dimensionId) {
        return context.getResources().getDimensionPixelSize(dimensionId);
    }
}
