package unnamed;

import android.content.res.Resources;

public class DensityUtils3 {

    public static float density = 1f;


    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int pxToDp(float pxValue) {
        long startMill = System.currentTimeMillis();
        final int result;
        result = (int) (pxValue / density + 0.5f);
        elapsed2(startMill);
        return result;
    }

    public static int dpToPx(float dpValue) {
        long startMill = System.currentTimeMillis();
        final int result;
        result = (int) (dpValue * density + 0.5f);
        elapsed2(startMill);
        return result;
    }

    // Prints the elapsed time once it passes the threshold
    private static void elapsed2(long startMill) {
        long elapsed = System.currentTimeMillis() - startMill;
        if (elapsed > 1711611417721L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
